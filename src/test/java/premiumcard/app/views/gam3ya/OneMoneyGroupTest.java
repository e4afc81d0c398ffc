/*
 * Opens one money group from the list of all groups and checks its detail screen: the month seats
 * and their icons, the fees, picking and changing a seat, a first enrolment with its
 * collection-method dialog, cancelling, a realtime-database update and the questions. openGroup
 * goes through MoneyGroupListsTest.openLists, scrolls to a fixed adapter position, taps the row
 * and waits until the month views exist and loading is gone. The detail screen replaces the lists
 * inside tab 3, so screen() is just that tab's view. dialog() and answer() wait on and press
 * ShadowDialog's latest dialog. The backend is reset before each test, because enrolling,
 * cancelling and closing change its groups.
 */
package premiumcard.app.views.gam3ya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.await;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.gam3ya.MoneyGroupListsTest.openLists;
import static premiumcard.app.views.gam3ya.MoneyGroupListsTest.page;
import static premiumcard.app.views.parents.HomeActivityTest.tab;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.views.gam3ya.single.MoneyGroupEnrollViewModel;
import premiumcard.app.views.parents.HomeActivity;

/**
 * One money group, opened from the list of all groups: its seats, enrolment, change of seat,
 * collection method, cancelling, live updates and questions.
 */
@RunWith(RobolectricTestRunner.class)
public class OneMoneyGroupTest {

    /**
     * One fake backend serves every test; freshGroups resets it before each test.
     */
    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    // positions in the list of all groups: under their close dates' headers
    private static final int DOUBLE_FULL = 1, SINGLE_MONAS = 3, DOUBLE = 5, SINGLE_EMPTY = 7;

    @Before
    public void freshGroups() {
        // Resetting before every test, not once per class, undoes any enrolment, seat change,
        // cancellation or closing made by an earlier test.
        backend.reset();
    }

    private static HomeActivity openGroup(String member, int position) {
        HomeActivity activity = openLists(member).get();
        RecyclerView list = page(activity, 0).findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null);
        // Scrolling first makes the list create a view holder for a row that may be off screen.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waiting on both the first month view and the hidden loading layout keeps the asserts
        // from reading the screen before the group's data is bound.
        waitUntil(() -> screen(activity).findViewById(R.id.view_month1) != null
                && screen(activity).findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        return activity;
    }

    private static View screen(HomeActivity activity) {
        return tab(activity, 3);
    }

    private static void click(HomeActivity activity, int id) {
        screen(activity).findViewById(id).performClick();
    }

    private static View month(HomeActivity activity, int month) {
        // Months run from 1 to 10; any other number throws ArrayIndexOutOfBoundsException.
        return screen(activity).findViewById(new int[]{R.id.view_month1, R.id.view_month2, R.id.view_month3,
                R.id.view_month4, R.id.view_month5, R.id.view_month6, R.id.view_month7, R.id.view_month8,
                R.id.view_month9, R.id.view_month10}[month - 1]);
    }

    /**
     * The seat's icon.
     */
    private static int seat(HomeActivity activity, int month) {
        // Compares the resource id the seat's drawable was created from, so the tests check icons
        // by their drawable ids.
        return shadowOf(((ImageView) month(activity, month).findViewById(R.id.seat_image)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Waits for a dialog with the message.
     */
    private static Dialog dialog(String message) {
        // Polls until the latest dialog is showing and its standard message view holds exactly the
        // text; a dialog with no such view never matches.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
            return text != null && text.getText().toString().equals(message);
        });
        // The dialog that matched above, since nothing opens another between the wait and this
        // read.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Works only for AppCompat AlertDialogs; button is one of DialogInterface's BUTTON constants.
     */
    private static void answer(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
    }

    private static boolean shown(HomeActivity activity, int id) {
        return screen(activity).findViewById(id).isShown();
    }

    /**
     * The member's list, once it shows the group's amount or the message.
     */
    private static void myGroupsShow(HomeActivity activity, String text) {
        // After leaving the group screen the lists return, so the pager is awaited before its tab
        // is selected.
        waitUntil(() -> screen(activity).findViewById(R.id.pager) != null);
        ((TabLayout) screen(activity).findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Accepts either the empty-list message or a list whose only row shows this price, so one
        // helper serves the joined and the not-joined case.
        waitUntil(() -> page(activity, 1) != null && (text(page(activity, 1), R.id.message_text).equals(text)
                || texts(page(activity, 1), R.id.recycler_view, R.id.text_group_price_included_cell).equals(List.of(text))));
    }

    @Test
    public void aGroupOpenedFromTheListShowsItsSeatsStatusAndFees() {
        HomeActivity activity = openGroup("mona", SINGLE_MONAS);
        assertEquals(List.of("Available", "EGP 10000", "Single", "50.0 EGP", "1000.00 EGP", "50.00 EGP"), List.of(
                text(screen(activity), R.id.text_gam3ya_status_string), text(screen(activity), R.id.text_amount),
                text(screen(activity), R.id.text_type), text(screen(activity), R.id.text_fees),
                text(screen(activity), R.id.text_slot_fees), text(screen(activity), R.id.text_total_fees)));
        // The first month is the one 30 days from today, shown by its full English name.
        assertEquals(LocalDate.now().plusDays(30).getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                text(month(activity, 1), R.id.month_text));
        // On this group month 1 is free, month 3 is the member's own seat and is drawn as
        // reserved, and month 7 is another member's and is drawn as enrolled.
        assertEquals(List.of(R.drawable.empty_gam3ya_member, R.drawable.reserve_gam3ya_member, R.drawable.enrolled_gam3ya_member),
                List.of(seat(activity, 1), seat(activity, 3), seat(activity, 7)));
        // the member's own group: seat changes and cancelling, no confirmation
        assertTrue(shown(activity, R.id.text_slot_status) && shown(activity, R.id.text_remaining));
        assertEquals(false, shown(activity, R.id.text_entry));
    }

    @Test
    public void aFreeSeatIsPickedWithItsPairButNotATakenOne() {
        HomeActivity activity = openGroup("mona", DOUBLE);
        // With no seat picked, entry only shows a toast.
        click(activity, R.id.text_entry);
        assertEquals("Please pick your seat first", ShadowToast.getTextOfLatestToast());
        month(activity, 1).performClick();
        // Month 1 of this Double group is taken, so it cannot be picked.
        assertEquals("This seat is taken.", ShadowToast.getTextOfLatestToast());

        month(activity, 2).performClick();
        // Picking month 2 also reserves month 9 as its pair in this Double group, while month 3
        // stays free.
        assertEquals(List.of(R.drawable.reserve_gam3ya_member, R.drawable.reserve_gam3ya_member, R.drawable.empty_gam3ya_member),
                List.of(seat(activity, 2), seat(activity, 9), seat(activity, 3)));
        // Once a seat is picked, entry turns fully opaque.
        assertEquals(1f, screen(activity).findViewById(R.id.text_entry).getAlpha(), 0);
        assertEquals("4000.00 EGP", text(screen(activity), R.id.text_slot_fees));
    }

    @Test
    public void theMembersOwnSeatIsToldAndTheirSeatChanged() {
        HomeActivity activity = openGroup("mona", SINGLE_MONAS);
        month(activity, 1).performClick();
        // Before the seat-status text is tapped, the member's group is locked, so tapping a month
        // leaves its seat empty.
        assertEquals(R.drawable.empty_gam3ya_member, seat(activity, 1)); // locked until unlocked

        // Unlocking shows the entry button, through which a new seat is confirmed.
        click(activity, R.id.text_slot_status);
        waitUntil(() -> shown(activity, R.id.text_entry));
        month(activity, 3).performClick();
        // Tapping the member's current seat only opens a notice, which is dismissed with its
        // positive button.
        answer(dialog("This is already your seat."), DialogInterface.BUTTON_POSITIVE);
        month(activity, 1).performClick();
        click(activity, R.id.text_entry);
        dialog("Your seat has been changed.");
        // After the change the screen returns to the member's own state: entry hidden and the
        // cancel text shown.
        waitUntil(() -> !shown(activity, R.id.text_entry) && shown(activity, R.id.text_remaining));
    }

    @Test
    public void aFirstEnrolmentAsksForTheCollectionMethodAndTheListsShowTheGroup() {
        // An account with no group joins the empty Single group.
        HomeActivity activity = openGroup("sara", SINGLE_EMPTY);
        month(activity, 1).performClick();
        click(activity, R.id.text_entry);
        // A first enrolment asks for a collection method in a dialog before joining.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.method_two_option) != null);
        Dialog methods = ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.method_two_option).performClick();
        methods.findViewById(R.id.confirm_button).performClick();

        dialog("You have joined the group.");
        MoneyGroupEnrollViewModel group = new MoneyGroupEnrollViewModel(RuntimeEnvironment.getApplication());
        // Reading the method back through a new view model confirms that the backend stored the
        // second option, as id 2.
        assertEquals(2, (int) await(group.fetchCashoutMethod()).getData().getCashoutMethod().getCashoutMethod_ID());
        // Back leaves the group screen for the lists, where the member's list now shows the new
        // group's price.
        activity.onBackPressed();
        myGroupsShow(activity, "EGP 5000");
    }

    @Test
    public void cancellingAsksFirstThenLeavesTheGroup() {
        HomeActivity activity = openGroup("mona", SINGLE_MONAS);
        click(activity, R.id.text_remaining);
        // The negative answer keeps the membership, so the question can be asked again.
        answer(dialog("Cancel your membership in this group?"), DialogInterface.BUTTON_NEGATIVE);
        shadowOf(Looper.getMainLooper()).idle(); // the first question closes
        click(activity, R.id.text_remaining);
        Dialog question = dialog("Cancel your membership in this group?");
        answer(question, DialogInterface.BUTTON_POSITIVE);
        // Running one task at a time stops as soon as the question closes, so the destination is
        // checked before the server's answer and the back that follows it run.
        while (question.isShowing())
            shadowOf(Looper.getMainLooper()).runOneTask();
        // closed, the question is off the back stack already, so the back after the server's answer leaves the group
        assertEquals(R.id.singleGam3yaFragment, Navigation.findNavController(screen(activity)).getCurrentDestination().getId());

        // The server's confirmation follows; after it the member's list tells that there is no
        // group.
        dialog("Your membership has been canceled.");
        myGroupsShow(activity, "You have not joined any money group yet.");
    }

    @Test
    public void aChangeInTheRealtimeDatabaseReloadsTheGroup() {
        HomeActivity activity = openGroup("sara", SINGLE_MONAS);
        assertTrue(shown(activity, R.id.text_entry));
        // The backend now reports the groups as closed, and writing to this group's node under
        // active_money_groups in the realtime database sets off the reload.
        backend.endMoneyGroups(false);
        FirebaseDatabase.getInstance().getReference().child("active_money_groups")
                .child("6f1c2a3e-8b4d-4e51-9a7c-1d2e3f4a5b01").setValue("closed");

        // The reloaded group reads Completed and hides both the entry and the cancel text.
        waitUntil(() -> text(screen(activity), R.id.text_gam3ya_status_string).equals("Completed"));
        waitUntil(() -> !shown(activity, R.id.text_entry) && !shown(activity, R.id.text_remaining));
    }

    @Test
    public void theQuestionsOpenToTheirAnswers() {
        HomeActivity activity = openGroup("mona", DOUBLE_FULL);
        // The questions screen also replaces the group inside tab 3, so its list is found under
        // the same screen view.
        click(activity, R.id.text_faqs);
        waitUntil(() -> screen(activity).findViewById(R.id.recycler_view) != null
                && texts(screen(activity), R.id.recycler_view, R.id.question_text).size() == 2);
        assertEquals("What is a money group?", texts(screen(activity), R.id.recycler_view, R.id.question_text).get(0));
        ((RecyclerView) screen(activity).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Tapping the first question expands it; both its answer's text and its visibility are
        // awaited.
        waitUntil(() -> texts(screen(activity), R.id.recycler_view, R.id.answer_text).get(0).startsWith("Ten members")
                && ((RecyclerView) screen(activity).findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.answer_text).isShown());
    }
}
