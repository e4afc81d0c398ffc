/*
 * Builds HomeActivity for a member or a guest, opens tab 4 and clicks one of its buttons, then
 * checks the screen that tab shows next against data served by the shared BackendTesting rule. The
 * helpers select, tab, text and texts come from HomeActivityTest. tab(activity, 4) is looked up
 * again after each navigation because the view in that tab changes. Some tests change the backend
 * by redeeming, removing chips or taking it down, and put it back before finishing. Backend
 * replies are awaited with waitUntil, while purely local reactions are asserted right after a
 * click or an idle.
 */
package premiumcard.app.views.parents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.parents.HomeActivityTest.select;
import static premiumcard.app.views.parents.HomeActivityTest.tab;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.utilities.LanguagePrefs;

/**
 * The menu tab's screens, each opened from the menu of a home screen as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Created once for the class, which is why tests that alter the backend restore it before they
     * finish.
     */
    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * The menu tab, for the member (whose password is their name and 1234) or a guest (null),
     * moved on to the screen its button opens.
     */
    private static HomeActivity open(String member, int button) {
        // A guest passes null, so no login is made; a session stored by an earlier call stays in
        // place, which the whileDown block below relies on.
        if (member != null)
            BackendTesting.logIn(member, member + "1234");
        // HomeActivity is built without an intent. select(activity, 4) returns the view on which
        // the button is looked up and clicked, and idling lets the opened screen settle.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        select(activity, 4).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The id must name a TextInputLayout; its EditText and error are what the contact test reads.
     */
    private static TextInputLayout field(View screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void theAccountShowsTheBalanceAndTheTransactions() {
        // The two lists are filled by separate backend replies, so the test waits for two rows in
        // each before reading any.
        View account = tab(open("mona", R.id.account_button), 4);
        waitUntil(() -> texts(account, R.id.transactions_list, R.id.value_text).size() == 2
                && texts(account, R.id.balances_list, R.id.value_text).size() == 2);
        assertEquals(List.of("12000", "180.0 EGP"), texts(account, R.id.balances_list, R.id.value_text));
        // A transaction's label joins the vendor name and the date with a newline.
        assertEquals("Nile Grill\n2025-05-02", texts(account, R.id.transactions_list, R.id.label_text).get(0));
        assertEquals(List.of("350.00 EGP", "120.00 EGP"), texts(account, R.id.transactions_list, R.id.value_text));
        // With transactions present, the empty-list message stays hidden.
        assertEquals(View.GONE, account.findViewById(R.id.transactions_message).getVisibility());
    }

    @Test
    public void anAccountWithoutTransactionsSaysSoAndFailuresShowInPlace() {
        // karim has no transactions, so the message shows in place of rows, and his balance reads
        // 0.0 EGP.
        View account = tab(open("karim", R.id.account_button), 4);
        waitUntil(() -> account.findViewById(R.id.transactions_message).getVisibility() == View.VISIBLE);
        assertEquals("No transactions yet", text(account, R.id.transactions_message));
        waitUntil(() -> texts(account, R.id.balances_list, R.id.value_text).contains("0.0 EGP"));

        // With the backend down, both requests fail. Each failure is shown in its own message
        // view, and the loading layout is hidden rather than left showing.
        backend.whileDown(() -> {
            // karim's session is still stored
            View failed = tab(open(null, R.id.account_button), 4);
            waitUntil(() -> failed.findViewById(R.id.transactions_message).getVisibility() == View.VISIBLE
                    && failed.findViewById(R.id.balance_message).getVisibility() == View.VISIBLE);
            assertTrue(text(failed, R.id.balance_message).startsWith("Failed to connect"));
            assertEquals(View.GONE, failed.findViewById(R.id.loading_layout).getVisibility());
        });
    }

    @Test
    public void theWholeBalanceIsRedeemedAlsoAfterAVisitToTheChips() {
        HomeActivity activity = open("mona", R.id.balance_button);
        View balance = tab(activity, 4);
        // The balance text comes from the backend; the four chips are awaited before their alpha
        // is read.
        waitUntil(() -> text(balance, R.id.balance_text).equals("180.0 EGP"));
        RecyclerView chips = balance.findViewById(R.id.chips_list);
        waitUntil(() -> chips.getChildCount() == 4);
        // Chips are drawn in two states: the second fully opaque, the first at half alpha.
        assertEquals(1f, chips.getChildAt(1).getAlpha(), 0);
        assertEquals(0.5f, chips.getChildAt(0).getAlpha(), 0);
        // A visit to the chips list and back through onBackPressed before redeeming checks that
        // the balance screen still works once shown again.
        balance.findViewById(R.id.chips_button).performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.list) != null);
        activity.onBackPressed();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.balance_text) != null);

        // Redeeming takes the whole balance. The success toast follows the server's reply, then
        // the balance reloads as 0.0 EGP and the progress view is hidden again.
        balance.findViewById(R.id.redeem_button).performClick();
        waitUntil(() -> "Successful process".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> text(balance, R.id.balance_text).equals("0.0 EGP"));
        assertEquals(View.GONE, balance.findViewById(R.id.redeem_progress).getVisibility());
        // the chips shown again keep one spacing
        assertEquals(1, ((RecyclerView) balance.findViewById(R.id.chips_list)).getItemDecorationCount());
        // the seed again, balance and all, for the other tests
        backend.whileDown(() -> { });
    }

    @Test
    public void aZeroBalanceIsNotRedeemed() {
        // A zero balance is refused on the spot: the toast is there right after the click with no
        // waiting, and the progress view stays hidden.
        View balance = tab(open("karim", R.id.balance_button), 4);
        waitUntil(() -> text(balance, R.id.balance_text).equals("0.0 EGP"));
        balance.findViewById(R.id.redeem_button).performClick();
        assertEquals("User cant redeem with value 0", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, balance.findViewById(R.id.redeem_progress).getVisibility());
    }

    @Test
    public void theBalanceShowsWithNoChipsToPick() {
        // Chips are removed before the screen opens. The adapter is still set but holds no items,
        // and reset() restores the seed for the other tests.
        backend.removeChips();
        View balance = tab(open("karim", R.id.balance_button), 4);
        waitUntil(() -> text(balance, R.id.balance_text).equals("0.0 EGP"));
        assertEquals(0, ((RecyclerView) balance.findViewById(R.id.chips_list)).getAdapter().getItemCount());
        backend.reset();
    }

    @Test
    public void theChipsTellWhatAThousandIsWorth() {
        HomeActivity activity = open("mona", R.id.balance_button);
        // The chips button is pressed only once the four chips are shown; the list screen then
        // shows one rate text per chip.
        waitUntil(() -> ((RecyclerView) tab(activity, 4).findViewById(R.id.chips_list)).getChildCount() == 4);
        tab(activity, 4).findViewById(R.id.chips_button).performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.list) != null
                && texts(tab(activity, 4), R.id.list, R.id.rate_text).size() == 4);
        // Each rate is stated per 1000 chips, one line per chip, in the order the list shows them.
        assertEquals(List.of("1000 chips = 10 EGP", "1000 chips = 15 EGP", "1000 chips = 20 EGP", "1000 chips = 25 EGP"),
                texts(tab(activity, 4), R.id.list, R.id.rate_text));
    }

    @Test
    public void aboutShowsTheTextThePartnersAndTheReviews() {
        // About is open to a guest; its text and both partners come from the backend, so they are
        // awaited together.
        View about = tab(open(null, R.id.about_button), 4);
        waitUntil(() -> text(about, R.id.about_text).equals("A discount card for hundreds of vendors.")
                && texts(about, R.id.partners_list, R.id.partner_name).size() == 2);
        assertEquals(List.of("Acme Bank", "Globex Telecom"), texts(about, R.id.partners_list, R.id.partner_name));
        ViewPager reviews = about.findViewById(R.id.reviews_pager);
        // The reviews pager gets its adapter later, so that is awaited; the text is read from the
        // first child of the pager's first page.
        waitUntil(() -> reviews.getAdapter() != null);
        assertEquals(2, reviews.getAdapter().getCount());
        assertEquals("I saved a lot on dining out.", ((TextView) ((ViewGroup) reviews.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aMemberSendsAMessageOnceEveryFieldIsFilled() {
        HomeActivity activity = open("mona", R.id.contact_us_button);
        View contact = tab(activity, 4);
        // Contact details load from the backend; social_links then holds five child views.
        waitUntil(() -> text(contact, R.id.phone_link).equals("19000"));
        assertEquals("info@card.example.com", text(contact, R.id.email_link));
        assertEquals(5, ((ViewGroup) contact.findViewById(R.id.social_links)).getChildCount());
        // The phone button starts an activity whose data is a tel: URI of the shown number,
        // recorded on the activity's shadow.
        contact.findViewById(R.id.phone_button).performClick();
        assertEquals("tel:19000", shadowOf(activity).getNextStartedActivity().getDataString());
        RecyclerView branches = contact.findViewById(R.id.branches_list);
        waitUntil(() -> branches.getChildCount() == 2);
        // Each branch row's map button starts a geo: URI that repeats the coordinates as its
        // query.
        branches.getChildAt(0).findViewById(R.id.map_button).performClick();
        assertEquals("geo:30.027,31.491?q=30.027,31.491", shadowOf(activity).getNextStartedActivity().getDataString());

        // Name and phone are prefilled from the stored member, so only the email is typed before
        // the first submit.
        assertEquals("Mona Adel", field(contact, R.id.name_layout).getEditText().getText().toString());
        assertEquals("01001234567", field(contact, R.id.phone_layout).getEditText().getText().toString());
        field(contact, R.id.email_layout).getEditText().setText("mona@example.com");
        contact.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the first empty field is told, the next not yet
        assertEquals("Please fill in the subject", field(contact, R.id.subject_layout).getError().toString());
        assertNull(field(contact, R.id.message_layout).getError());
        // No dialog has appeared yet, because the submit stopped at the empty subject.
        assertNull(ShadowDialog.getLatestDialog());

        // Typing into the subject clears its error once the looper is idled.
        field(contact, R.id.subject_layout).getEditText().setText("Vendors");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(field(contact, R.id.subject_layout).getError());
        field(contact, R.id.message_layout).getEditText().setText("Where is the nearest vendor?");
        contact.findViewById(R.id.submit_button).performClick();
        // With every field filled the message is sent, the success dialog appears, and afterwards
        // tab 4 again holds a view with version_text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Your message sent successfully",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        waitUntil(() -> tab(activity, 4).findViewById(R.id.version_text) != null);
    }

    @Test
    public void theQuestionsOpenToTheirAnswers() {
        // The questions are open to a guest. Clicking the first row and idling makes its answer
        // view visible.
        View faq = tab(open(null, R.id.faq_button), 4);
        waitUntil(() -> texts(faq, R.id.list, R.id.question_text).size() == 2);
        assertEquals(List.of("How do I use my card?", "Where is my balance?"), texts(faq, R.id.list, R.id.question_text));
        ((RecyclerView) faq.findViewById(R.id.list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((RecyclerView) faq.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.answer_text).getVisibility());
    }

    @Test
    public void anotherLanguageSavedFromTheMenuReloadsTheApp() {
        // The same language screen, reached from the menu; the reload of LoginActivity is recorded
        // on the application's shadow.
        View language = tab(open(null, R.id.language_button), 4);
        language.findViewById(R.id.second_language_button).performClick();
        language.findViewById(R.id.save_button).performClick();
        assertFalse(LanguagePrefs.isFirstLanguage());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
