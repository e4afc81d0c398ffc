/*
 * Shows WelcomeFragment alone in a bare FragmentActivity and checks its greeting, what it stores
 * in FavoritesDB and when it starts HomeActivity. With a session and a network, it greets the
 * member by name and stores two favourite categories and two vendors. HomeActivity is expected
 * only once the main looper has been advanced three seconds. Offline, it greets generically and
 * has already started HomeActivity when show returns.
 */
package premiumcard.app.views.parents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.awaitWhere;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.room.FavoritesDB;

/**
 * The welcome screen greets the member, stores the favourites and then opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    @ClassRule
    public static final BackendTesting backend = new BackendTesting();


    /**
     * commitNow adds the fragment synchronously, so its views exist as soon as show returns.
     */
    private static FragmentActivity show(WelcomeFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void storesTheFavouritesThenOpensHome() {
        BackendTesting.logIn("mona", "mona1234");
        FragmentActivity activity = show(new WelcomeFragment());

        assertEquals("Welcome, Mona Adel", ((TextView) activity.findViewById(R.id.welcome_text)).getText().toString());
        // the favourites are stored once the server has answered
        awaitWhere(FavoritesDB.getInstance().favoriteCategoriesDao().getAll(), list -> list.size() == 2);
        awaitWhere(FavoritesDB.getInstance().favoriteVendorsDao().getAll(), list -> list.size() == 2);

        // Advancing the main looper's clock by three seconds runs the work posted with a delay,
        // including the start of HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineGoesHomeAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the fragment neither greets by name nor waits: HomeActivity is
        // already started when show returns.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FragmentActivity activity = show(new WelcomeFragment());

        assertEquals("Welcome back", ((TextView) activity.findViewById(R.id.welcome_text)).getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
