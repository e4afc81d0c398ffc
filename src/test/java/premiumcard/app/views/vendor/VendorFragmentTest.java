/*
 * Robolectric tests that drive the vendor screen through its real views: each test starts the home
 * activity and reaches a vendor through the catalogue tab, the offers tab or a notification's
 * content intent. The lists may not be filled yet when a screen appears, so the tests poll with
 * waitUntil rather than asserting at once. Results are read from the views, from dialogs recorded
 * by ShadowDialog, from intents the activity started, or from the favourite flag loaded again
 * through VendorViewModel.
 */
package premiumcard.app.views.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.await;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.parents.HomeActivityTest.select;
import static premiumcard.app.views.parents.HomeActivityTest.start;
import static premiumcard.app.views.parents.HomeActivityTest.tab;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.onesignal.NotificationExtenderService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.services.NotificationService;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.LoginActivity;

/**
 * A vendor's screen, opened from the catalogue, an offer or a push: its offers, related vendors,
 * branches by district, favourite button, share and links.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorFragmentTest {

    /**
     * JUnit applies a class rule once around the whole class, so one backend instance serves every
     * test here.
     */
    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * Robolectric's application for the running test, used to build intents and the view model and
     * to read string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The catalogue's tab once the vendor at this row of the first sub-category is shown.
     */
    private static View openFromCatalogue(HomeActivity activity, int row) {
        // Tab index 1 is the catalogue, and the vendor opens inside that same tab.
        View catalogue = select(activity, 1);
        // Waiting for exactly two name texts makes sure the rows exist before one is clicked; row
        // must be 0 or 1, since getChildAt past the laid-out children gives null.
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).size() == 2);
        ((RecyclerView) catalogue.findViewById(R.id.vendors_list)).getChildAt(row).performClick();
        // The catalogue view is replaced, so the helper waits on the tab's vendor info layout and
        // then looks the tab up again instead of returning the catalogue view.
        waitUntil(() -> shown(tab(activity, 1)));
        return tab(activity, 1);
    }

    private static boolean shown(View tab) {
        // The null check covers a tab that still shows a list rather than a vendor, whose layout
        // has no such view.
        View info = tab.findViewById(R.id.vendor_info_layout);
        return info != null && info.getVisibility() == View.VISIBLE;
    }

    private boolean isFavourite(String vendorId) {
        // await blocks until the LiveData answers, so the flag comes from a fresh load rather than
        // from the button's state.
        return await(new VendorViewModel(app).loadVendor(vendorId)).getData().isIs_favorite();
    }

    @Test
    public void aVendorOpensFromTheCatalogueWithItsOffersAndRelatedVendors() {
        HomeActivity activity = start();
        View vendor = openFromCatalogue(activity, 0);
        assertEquals("Nile Grill", text(vendor, R.id.vendor_name));
        assertEquals(2, texts(vendor, R.id.offers_recycler, R.id.description_text).size());
        // The related list is polled because it may fill later than the vendor's own details.
        waitUntil(() -> texts(vendor, R.id.vendors_recycler, R.id.name_text).equals(List.of("Corner Bistro")));

        ((RecyclerView) vendor.findViewById(R.id.vendors_recycler)).getChildAt(0).performClick();
        // The related vendor replaces the current one in tab 1, so the wait re-reads the tab and
        // checks both visibility and the new name.
        waitUntil(() -> shown(tab(activity, 1)) && text(tab(activity, 1), R.id.vendor_name).equals("Corner Bistro"));
    }

    @Test
    public void aVendorOpensFromAnOffer() {
        HomeActivity activity = start();
        View offers = select(activity, 2);
        // the loading placeholders are rows too, with no text and no click listener
        waitUntil(() -> texts(offers, R.id.offers_recycler, R.id.description_text).size() > 0
                && !texts(offers, R.id.offers_recycler, R.id.description_text).get(0).trim().isEmpty());
        // Only the first child of content_layout is clicked, as that is the part of the row that
        // opens the vendor.
        View offer = ((RecyclerView) offers.findViewById(R.id.offers_recycler)).getChildAt(0);
        ((ViewGroup) offer.findViewById(R.id.content_layout)).getChildAt(0).performClick();
        // A vendor opened from an offer shows in tab 2, the offers tab.
        waitUntil(() -> shown(tab(activity, 2)));
        assertEquals("Nile Grill", text(tab(activity, 2), R.id.vendor_name));
    }

    @Test
    public void aPushOpensItsVendorOnHomeAndItsMessageShowsOnce() {
        // The payload carries a title and body plus additionalData with the vendor id that the
        // opened screen should show.
        Intent push = new Intent(app, NotificationService.class).putExtra(NotificationExtenderService.EXTRA_PAYLOAD,
                "{\"title\":\"New offer\",\"body\":\"15% off today\",\"additionalData\":{\"vendor_id\":\"3\"}}");
        // Creating the service and starting one command runs it on the push intent, which posts a
        // notification.
        Robolectric.buildService(NotificationService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent saved in the first notification's content PendingIntent is what a tap on it
        // would send.
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // Holds the number of shown dialogs after the first opening, to compare with the count
        // after the second.
        int dialogs = 0;
        // The same notification intent is opened twice to check that its message dialog appears
        // only the first time.
        for (int time = 0; time < 2; time++) {
            // The notification intent goes to LoginActivity, and the home activity is built from
            // the intent that login started next.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            // A vendor from a push opens in tab 0, the home tab.
            waitUntil(() -> shown(tab(activity, 0)));
            assertEquals("Urban Threads", text(tab(activity, 0), R.id.vendor_name));
            if (time == 0) {
                TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                assertEquals("15% off today", message.getText().toString());
                dialogs = ShadowDialog.getShownDialogs().size();
            }
        }
        // An unchanged count shows that the second opening added no dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aMemberUnlikesAndLikesAVendor() {
        // The logged-in member starts with the first catalogue vendor as a favourite, as the next
        // assertion checks.
        BackendTesting.logIn("mona", "mona1234");
        LikeButton like = openFromCatalogue(start(), 0).findViewById(R.id.favorite_button);
        assertTrue(like.isSelected());
        // Each click toggles the favourite; polling isFavourite confirms that the change was
        // saved, not just drawn on the button.
        like.performClick();
        waitUntil(() -> !isFavourite("1"));
        // Liking it again leaves the favourite as it was at the start.
        like.performClick();
        waitUntil(() -> isFavourite("1"));
    }

    @Test
    public void aGuestIsAskedToLogInAndTheButtonGoesBack() {
        // No one logs in during this test, and row 1 is used.
        LikeButton like = openFromCatalogue(start(), 1).findViewById(R.id.favorite_button);
        like.performClick();
        // Checked right after the click, without waiting: the button is set back at once and a
        // dialog asks to log in.
        assertFalse(like.isSelected());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.login_to_continue), message.getText().toString());
    }

    @Test
    public void pickingADistrictShowsItsBranches() {
        View vendor = openFromCatalogue(start(), 0);
        Spinner districts = vendor.findViewById(R.id.district_spinner);
        // Three entries, with entry 0 disabled in the adapter, so it cannot be picked as a
        // district.
        assertEquals(3, districts.getCount());
        assertFalse(((ArrayAdapter<?>) districts.getAdapter()).isEnabled(0));
        // Before any pick, one branch is already listed.
        waitUntil(() -> texts(vendor, R.id.branches_recycler, R.id.address_text).equals(List.of("12 Road 9")));

        // Choosing entry 2 replaces the list with that district's single branch.
        districts.setSelection(2);
        waitUntil(() -> texts(vendor, R.id.branches_recycler, R.id.address_text).equals(List.of("40 Fouad St")));
    }

    @Test
    public void aBranchIsCalledAndFoundOnTheMap() {
        HomeActivity activity = start();
        RecyclerView branches = openFromCatalogue(activity, 0).findViewById(R.id.branches_recycler);
        waitUntil(() -> branches.getChildCount() == 1);
        View branch = branches.getChildAt(0);

        branch.findViewById(R.id.call_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so each later assertion sees only
        // the intent from the click just before it.
        assertEquals("tel:0223581111", shadowOf(activity).getNextStartedActivity().getDataString());
        branch.findViewById(R.id.directions_button).performClick();
        // The geo URI gives the branch's coordinates both as the position and as the query.
        assertEquals("geo:29.960,31.257?q=29.960,31.257", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aVendorIsSharedAndItsLinksOpen() {
        HomeActivity activity = start();
        View vendor = openFromCatalogue(activity, 0);
        vendor.findViewById(R.id.share_button).performClick();
        // Sharing starts a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/merchants/1"));

        // The icon for a link the vendor lacks is removed from the layout with GONE, not just
        // hidden.
        assertEquals(View.GONE, vendor.findViewById(R.id.instagram_icon).getVisibility());
        vendor.findViewById(R.id.facebook_icon).performClick();
        assertEquals("https://facebook.com/nilegrill", shadowOf(activity).getNextStartedActivity().getDataString());
        vendor.findViewById(R.id.website_icon).performClick();
        assertEquals("https://nilegrill.example", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
