/*
 * Starts HomeActivity under Robolectric against the fake backend and checks its five tabs: 0 home,
 * 1 catalogue, 2 offers, 3 money groups and 4 menu. Other test classes share its public helpers:
 * start() builds a new activity, tab() returns the view behind a pager page, select() taps a home
 * tab and returns that tab's view, and texts() and text() read what lists and text views show. The
 * tests run as guests or log in fake accounts first, and they wait on screens with waitUntil
 * because loading is asynchronous. The backend class rule is shared, and whileDown makes it
 * unreachable for one block.
 */
package premiumcard.app.views.parents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.databinding.ActivityHomeBinding;

/**
 * The home screen as the app starts it: its five tabs, each tab's first screen, the gating by
 * account and the hand-offs between tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    public static HomeActivity start() {
        // setup() drives the new activity through create, start and resume, so its tabs are built
        // when it returns.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static View tab(HomeActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Returns the view of the fragment the adapter gives for that position; it can be null
        // until that fragment has a view, so callers that wait on it check for null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * The home screen's own tabs (the money-group lists have a tab_layout of their own).
     */
    static TabLayout tabs(HomeActivity activity) {
        // The binding is read from fragment_container, so this is the activity's own TabLayout and
        // never a tab_layout nested inside a tab.
        return ((ActivityHomeBinding) DataBindingUtil.getBinding(activity.findViewById(R.id.fragment_container))).tabLayout;
    }

    public static View select(HomeActivity activity, int position) {
        // Selecting the tab moves the view pager, and the tab's view is read afterwards.
        tabs(activity).getTabAt(position).select();
        return tab(activity, position);
    }

    /**
     * The texts a list shows: of each row's view textId, or of the row itself for 0.
     */
    public static List<String> texts(View screen, int listId, int textId) {
        RecyclerView list = screen.findViewById(listId);
        List<String> texts = new ArrayList<>();
        // Only the rows laid out are read: rows scrolled off screen are missing and loading
        // placeholders are included.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row or view that is not a TextView throws ClassCastException, and a textId not
            // found in a row throws NullPointerException.
            texts.add(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText().toString());
        }
        return texts;
    }

    public static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(View screen, int layoutId, String text) {
        // The search layout's first child is taken to be its EditText.
        EditText input = (EditText) ((ViewGroup) screen.findViewById(layoutId)).getChildAt(0);
        input.setText(text);
        // Sends the search action, as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeShowsTheFeedAndTheFavouritesTheWelcomeStored() {
        BackendTesting.logIn("mona", "mona1234");
        // Logging in through LoginActivity makes it start the next activity; the home screen is
        // built from that intent, so whatever the welcome put into it reaches the activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        View home = tab(activity, 0);

        // The welcome stored two favourite categories, and home lists exactly those.
        waitUntil(() -> texts(home, R.id.favorites_recycler, R.id.category_name).size() == 2);
        assertEquals(List.of("Restaurants", "Cinemas"), texts(home, R.id.favorites_recycler, R.id.category_name));
        waitUntil(() -> texts(home, R.id.categories_recycler, R.id.category_name).contains("Food & Drinks"));
        assertEquals("Mega offers of the month", text(home, R.id.mega_offers_title));
        ViewPager slides = (ViewPager) ((ViewGroup) home.findViewById(R.id.slider)).getChildAt(0);
        // The slider's first child is its ViewPager, holding three slides.
        assertEquals(3, slides.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.slider).getVisibility());

        home.findViewById(R.id.video_card).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=gMCbniKUnYI", video.getDataString());
    }

    @Test
    public void aGuestHasNoFavouritesNorMoneyGroupsAndLogsOutFromTheMenu() {
        HomeActivity activity = start();
        TabLayout tabs = tabs(activity);
        // A guest sees no favourites, and the money-group tab is hidden.
        assertEquals(View.GONE, tab(activity, 0).findViewById(R.id.favorites_layout).getVisibility());
        assertEquals(View.GONE, tabs.getTabAt(3).view.getVisibility());

        View menu = select(activity, 4);
        assertEquals("V3.0.21122612", text(menu, R.id.version_text));
        // The account-only buttons are gone from a guest's menu.
        for (int id : new int[]{R.id.profile_button, R.id.account_button, R.id.balance_button})
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        menu.findViewById(R.id.logout_button).performClick();
        // A guest's logout button opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVerifiedMemberHasTheMoneyGroupsAndTheirAccountInTheMenu() {
        BackendTesting.logIn("mona", "mona1234");
        HomeActivity activity = start();
        // accountVerified is static LiveData on ParentViewModel, set once the account check
        // returns; idling then lets the tab's visibility and the snackbar follow it.
        waitUntil(() -> ParentViewModel.accountVerified.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs(activity).getTabAt(3).view.getVisibility());
        // A verified member gets no snackbar.
        assertTrue(activity.findViewById(com.google.android.material.R.id.snackbar_text) == null);

        View menu = select(activity, 4);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.profile_button).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.logout_button).getVisibility());
    }

    @Test
    public void anUnverifiedMemberVerifiesTheirPhoneWithTheCode() {
        BackendTesting.logIn("karim", "karim1234");
        HomeActivity activity = start();
        // An unverified member gets a snackbar with an action, and the money-group tab stays
        // hidden.
        waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(View.GONE, tabs(activity).getTabAt(3).view.getVisibility());

        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The verification dialog is a fragment tagged verify_code.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("verify_code") != null);
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("verify_code").getView();
        ((TextInputLayout) ((ViewGroup) dialog.findViewById(R.id.layout_exp)).getChildAt(0)).getEditText().setText("01001112223");
        dialog.findViewById(R.id.text_sms).performClick();
        // Sending the SMS reveals the code field.
        waitUntil(() -> dialog.findViewById(R.id.layout_code).getVisibility() == View.VISIBLE);
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.layout_code)).getChildAt(0)).setText(backend.otpFor("01001112223"));

        // A correct code shows the tick, sets accountVerified to true and removes the snackbar.
        waitUntil(() -> dialog.findViewById(R.id.layout_tick).getVisibility() == View.VISIBLE);
        waitUntil(() -> Boolean.TRUE.equals(ParentViewModel.accountVerified.getValue()));
        waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) == null);
    }

    @Test
    public void backGoesThroughTheTabsHistoryThenOut() {
        BackendTesting.logIn("mona", "mona1234");
        HomeActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        select(activity, 2);
        select(activity, 4);
        activity.onBackPressed();
        // Back returns to the tab selected before, 2, rather than to the tab to the left.
        assertEquals(2, pager.getCurrentItem());

        // the menu tab, left at its first screen, still works
        select(activity, 4).findViewById(R.id.language_button).performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.save_button) != null);
        activity.onBackPressed();
        // The first back leaves the language screen for the menu's first screen instead of
        // changing tabs.
        waitUntil(() -> tab(activity, 4).findViewById(R.id.version_text) != null);
        activity.onBackPressed();
        // From there back retraces the tabs 4, 2, 0, and one more back on home finishes the
        // activity.
        assertEquals(2, pager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCategoryTappedOnHomeOpensTheCatalogueOnItWithAVendorOpenThere() {
        HomeActivity activity = start();
        View home = tab(activity, 0);
        View catalogue = select(activity, 1);
        // the 8 loading placeholders are rows too, with no click listener
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).size() == 2);
        ((RecyclerView) catalogue.findViewById(R.id.vendors_list)).getChildAt(0).performClick();
        waitUntil(() -> catalogue.findViewById(R.id.vendor_info_layout) != null);
        select(activity, 0);
        RecyclerView categories = home.findViewById(R.id.categories_recycler);
        // Home lists three categories.
        waitUntil(() -> categories.getAdapter().getItemCount() == 3);
        // Scrolling to position 1 brings the Shopping row among the laid-out children before it is
        // looked up by name.
        categories.scrollToPosition(1);
        waitUntil(() -> texts(home, R.id.categories_recycler, R.id.category_name).contains("Shopping"));
        categories.getChildAt(texts(home, R.id.categories_recycler, R.id.category_name).indexOf("Shopping")).performClick();

        // Tapping a category on home switches the pager to the catalogue, which leaves the vendor
        // screen and shows that category's vendors under the Fashion subcategory.
        waitUntil(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        waitUntil(() -> catalogue.findViewById(R.id.vendors_list) != null
                && texts(catalogue, R.id.vendors_list, R.id.name_text).equals(List.of("Urban Threads")));
        assertEquals("Fashion", text(catalogue, R.id.title_text));
    }

    @Test
    public void theCatalogueShowsASubcategorysVendorsAndSearchesThem() {
        View catalogue = select(start(), 1);
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(List.of("Nile Grill", "Corner Bistro")));
        // Passing 0 reads the category and subcategory rows' own texts.
        assertEquals(List.of("Food & Drinks", "Health & Leisure", "Shopping"), texts(catalogue, R.id.categories_list, 0));
        assertEquals(List.of("Restaurants", "Cafes"), texts(catalogue, R.id.subcategories_list, 0));
        assertEquals("Restaurants", text(catalogue, R.id.title_text));

        catalogue.findViewById(R.id.search_button).performClick();
        search(catalogue, R.id.search_layout, "books");
        // A search replaces the list with its matches, under the search-results title.
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(List.of("Page Turner Books")));
        assertEquals("Search results", text(catalogue, R.id.title_text));
        catalogue.findViewById(R.id.cancel_search_button).performClick();
        // Cancelling restores the two restaurants and hides the search field.
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).size() == 2);
        assertEquals(View.GONE, catalogue.findViewById(R.id.search_layout).getVisibility());

        ((RecyclerView) catalogue.findViewById(R.id.subcategories_list)).getChildAt(1).performClick();
        // Cafes has no vendors, so the empty view shows, under that subcategory's title.
        waitUntil(() -> catalogue.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("Cafes", text(catalogue, R.id.title_text));
    }

    @Test
    public void offersShowExpandAndAreSearched() {
        View offers = select(start(), 2);
        // the loading placeholders are rows too, with no text
        waitUntil(() -> texts(offers, R.id.offers_recycler, R.id.description_text).size() > 0
                && texts(offers, R.id.offers_recycler, R.id.description_text).get(0).trim().equals("20% off the whole bill"));
        RecyclerView list = offers.findViewById(R.id.offers_recycler);
        list.getChildAt(0).findViewById(R.id.description_text).performClick();
        // Tapping the description expands it, and its toggle then reads "show less".
        assertEquals("show less", texts(offers, R.id.offers_recycler, R.id.show_more_text).get(0));

        offers.findViewById(R.id.search_button).performClick();
        search(offers, R.id.search_layout, "coffee");
        // Waiting on both the adapter's count and the laid-out children makes sure the text read
        // below belongs to the one match.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Second coffee free", texts(offers, R.id.offers_recycler, R.id.description_text).get(0).trim());
        search(offers, R.id.search_layout, "no such offer");
        // A search with no matches shows the empty view.
        waitUntil(() -> offers.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMoneyGroupIntroCountsUpTheAmounts() {
        // frames only as the clock goes, so the amounts take their time
        ShadowChoreographer.setPaused(true);
        BackendTesting.logIn("mona", "mona1234");
        HomeActivity activity = start();
        select(activity, 3);
        // With frames paused, the count-up passes 5,000 before it reaches 10,000, so both values
        // are seen in order.
        waitUntil(() -> tab(activity, 3) != null && text(tab(activity, 3), R.id.text_amount).equals("5,000"));
        waitUntil(() -> text(tab(activity, 3), R.id.text_amount).equals("10,000"));
    }

    @Test
    public void aLostConnectionIsTold() {
        HomeActivity activity = start();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // After the active network is cleared, broadcasting the change again makes the activity
        // show the connection snackbar.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Please check your internet connection",
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void eachTabTellsWhenTheServerCannotBeReached() {
        // whileDown runs the block with the backend unreachable, so every request from the new
        // activity fails.
        backend.whileDown(() -> {
            HomeActivity activity = start();
            // at least the slides and categories of home, the catalogue's categories, the offers and their slides
            waitUntil(() -> ShadowToast.shownToastCount() >= 5);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
            // After its request fails, home hides the slider's progress indicator.
            assertEquals(View.GONE, tab(activity, 0).findViewById(R.id.slider_progress).getVisibility());
        });
    }
}
