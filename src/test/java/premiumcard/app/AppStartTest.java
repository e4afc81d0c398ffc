/*
 * Drives the app's view models against the local backend replacement that the class rule starts,
 * logging in as a seeded member through BackendTesting.logIn before each check. The first test
 * loads the user through ParentViewModel; the second walks BalanceViewModel from an unloaded
 * balance through loading chips to a redeem. Every answer is read with LiveDataTesting, which runs
 * the main looper until a value arrives from the network thread.
 */
package premiumcard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static premiumcard.app.LiveDataTesting.await;

import android.app.Application;
import android.util.Pair;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumcard.app.modules.Chip;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.balance.BalanceViewModel;
import premiumcard.app.views.parents.ParentViewModel;

/**
 * The application starts with its component, whose view models reach the server through the
 * client that AppModule builds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    private final Application app = RuntimeEnvironment.getApplication();


    @Test
    public void theComponentGivesViewModelsWhatReachesTheServer() {
        assertSame(app, BaseApplication.getInstance());
        BackendTesting.logIn("mona", "mona1234");

        ParentViewModel session = new ParentViewModel(app);
        session.loadData();
        MainApiResponse<User> user = await(session.getUser());

        assertTrue(user.isSuccessful());
        assertEquals("Mona Adel", user.getData().getFullname());
        assertEquals(1, user.getData().getAccount_verified());
        // loading is read through the class, so its value is shared by every ParentViewModel
        // rather than kept per instance; after the user arrives it still holds TRUE.
        assertEquals(Boolean.TRUE, ParentViewModel.loading.getValue());
    }

    @Test
    public void theBalanceIsZeroUntilLoadedAndOnceRedeemed() {
        BackendTesting.logIn("mona", "mona1234");
        BalanceViewModel balance = new BalanceViewModel(app);
        // Before any chips are loaded the balance reads as zero.
        assertTrue(balance.isBalanceZero());

        // The chips answer pairs the raw response with one chosen chip, here the seeded chip with
        // id "2"; once it has loaded, the balance is no longer zero.
        Pair<MainApiResponse<Chip[]>, Chip> chips = await(balance.getChips());
        assertEquals("2", chips.second.getId());
        assertFalse(balance.isBalanceZero());

        assertTrue(await(balance.redeem()).isSuccessful());
        balance.onRedeemSucceeded();
        // awaitChange compares by reference, so this waits until getChips holds a new pair object,
        // the reload that follows onRedeemSucceeded, rather than returning the pair read earlier.
        LiveDataTesting.awaitChange(balance.getChips(), chips);
        assertTrue(balance.isBalanceZero());
    }
}
