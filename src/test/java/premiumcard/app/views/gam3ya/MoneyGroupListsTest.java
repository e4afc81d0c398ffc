/*
 * Covers the money-group tab, home tab 3, once its intro is passed. openLists logs a member in,
 * builds a HomeActivity, opens tab 3 and taps the intro's amount to reach a ViewPager2 with all
 * groups at page 0 and the member's own groups at page 1. page() digs a page's view out of the
 * pager's inner RecyclerView and returns null at any step that does not exist yet, so callers wait
 * on it. refresh() sets Gam3yaListsFragment's static flag and then pauses and resumes the activity
 * so the lists reload. OneMoneyGroupTest reuses openLists and page.
 */
package premiumcard.app.views.gam3ya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.parents.HomeActivityTest.select;
import static premiumcard.app.views.parents.HomeActivityTest.tab;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.views.gam3ya.list.Gam3yaListsFragment;
import premiumcard.app.views.parents.HomeActivity;

/**
 * The money-group tab past its intro: the lists of all groups and of the member's, and the video.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyGroupListsTest {

    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * A member's home screen on the money-group tab, its intro tapped through to the lists.
     */
    static ActivityController<HomeActivity> openLists(String member) {
        // Each fake account's password is its name followed by "1234".
        BackendTesting.logIn(member, member + "1234");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        View intro = select(home.get(), 3);
        // Tapping the intro's amount text is what hands on to the lists.
        intro.findViewById(R.id.text_amount).performClick();
        waitUntil(() -> page(home.get(), 0) != null);
        return home;
    }

    /**
     * The list page (0 all, 1 mine) once it is there.
     */
    static View page(HomeActivity activity, int position) {
        View lists = tab(activity, 3);
        // ViewPager2 keeps its pages in a RecyclerView that is its only child, hence
        // getChildAt(0).
        ViewPager2 pager = lists == null ? null : lists.findViewById(R.id.pager);
        RecyclerView pages = pager == null ? null : (RecyclerView) pager.getChildAt(0);
        // Null until the page at that adapter position has been laid out, for example before the
        // second tab is selected.
        RecyclerView.ViewHolder page = pages == null ? null : pages.findViewHolderForAdapterPosition(position);
        return page == null ? null : page.itemView;
    }

    private static void refresh(ActivityController<HomeActivity> home) {
        // The flag is set before the pause and resume, so the resume finds it already set.
        Gam3yaListsFragment.shouldRefresh = true;
        home.pause().resume();
    }

    @Test
    public void theIntroHandsOnToAllGroupsUnderTheirCloseDates() {
        BackendTesting.logIn("mona", "mona1234");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(activity, 3);
        // the amounts' animations take 4.2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Requiring more than three laid-out rows makes sure that getChildAt(3) below exists.
        waitUntil(() -> page(activity, 0) != null && ((RecyclerView) page(activity, 0).findViewById(R.id.recycler_view)).getChildCount() > 3);

        TabLayout tabs = tab(activity, 3).findViewById(R.id.tab_layout);
        assertEquals("All groups", tabs.getTabAt(0).getText());
        assertEquals("My groups", tabs.getTabAt(1).getText());
        RecyclerView list = page(activity, 0).findViewById(R.id.recycler_view);
        // Eight items: close-date headers and groups alternate, each group right after its header,
        // so the rows at 1 and 3 are groups.
        assertEquals(8, list.getAdapter().getItemCount());
        // the full group closes first (in 10 days), then the one the member is in (20)
        assertEquals("Closes on " + LocalDate.now().plusDays(10), text(list.getChildAt(0), R.id.text_close_date));
        assertEquals("Completed", text(list.getChildAt(1), R.id.text_money_group_status_included_cell));
        assertEquals("10/10", text(list.getChildAt(1), R.id.text_members_count_included_cell));
        assertEquals("Closes on " + LocalDate.now().plusDays(20), text(list.getChildAt(2), R.id.text_close_date));
        assertEquals(List.of("EGP 10000", "Single", "2/10", "Available"), List.of(
                text(list.getChildAt(3), R.id.text_group_price_included_cell), text(list.getChildAt(3), R.id.text_type_included_cell),
                text(list.getChildAt(3), R.id.text_members_count_included_cell), text(list.getChildAt(3), R.id.text_money_group_status_included_cell)));
        // In the list of all groups the row's actions stay hidden even for the member's own group;
        // the member's list shows them, as the next tests check.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.layout_actions).getVisibility());
    }

    @Test
    public void allGroupsTellWhenTheyAreClosedOrThereIsNoneOrTheServerFails() {
        // With false, the empty header says the groups are closed; with true, further down, it
        // says there are none yet.
        backend.endMoneyGroups(false);
        ActivityController<HomeActivity> home = openLists("mona");
        View all = page(home.get(), 0);
        waitUntil(() -> all.findViewById(R.id.empty_header_text).isShown());
        assertEquals("Money groups are closed", text(all, R.id.empty_header_text));

        backend.endMoneyGroups(true);
        refresh(home);
        // refresh reuses the same page view, so the header's text changes in place on the view
        // already held.
        waitUntil(() -> text(all, R.id.empty_header_text).equals("No money groups yet"));

        // While the backend is down the reload fails: the error text shows and the empty header
        // hides.
        backend.whileDown(() -> {
            refresh(home);
            waitUntil(() -> all.findViewById(R.id.error_text).isShown() && !all.findViewById(R.id.empty_header_text).isShown());
        });
    }

    @Test
    public void myGroupsShowTheMembersGroupOrThatThereIsNone() {
        ActivityController<HomeActivity> home = openLists("mona");
        ((TabLayout) tab(home.get(), 3).findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(() -> page(home.get(), 1) != null
                && texts(page(home.get(), 1), R.id.recycler_view, R.id.text_group_price_included_cell).equals(List.of("EGP 10000")));
        View row = ((RecyclerView) page(home.get(), 1).findViewById(R.id.recycler_view)).getChildAt(0);
        // On the member's own list, the group's row shows its actions.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_actions).getVisibility());

        // The second account has no group, so its list shows a message instead of rows.
        HomeActivity sara = openLists("sara").get();
        ((TabLayout) tab(sara, 3).findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(() -> page(sara, 1) != null && text(page(sara, 1), R.id.message_text).equals("You have not joined any money group yet."));
    }

    @Test
    public void theVideoPlaysFromTheIntroAndFromTheLists() {
        BackendTesting.logIn("mona", "mona1234");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The video image sits on the intro and again above the lists; both start an activity
        // whose data is the same video address.
        select(activity, 3).findViewById(R.id.image_video).performClick();
        String video = "https://www.youtube.com/watch?v=gMCbniKUnYI";
        // getNextStartedActivity removes the intent it returns, so the second assert sees only the
        // second click's intent.
        assertEquals(video, shadowOf(activity).getNextStartedActivity().getDataString());

        tab(activity, 3).findViewById(R.id.text_amount).performClick();
        waitUntil(() -> page(activity, 0) != null);
        tab(activity, 3).findViewById(R.id.image_video).performClick();
        assertEquals(video, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
