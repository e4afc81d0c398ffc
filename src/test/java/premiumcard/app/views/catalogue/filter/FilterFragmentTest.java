/*
 * Drives the catalogue tab's filter dialog against the fake backend. catalogue() opens tab 1 and
 * waits for the unfiltered restaurant list, openFilter() opens the dialog and waits for its three
 * lists to fill, and pickCategory() taps a category row by its text. The tests apply category,
 * chip and city choices, then check the catalogue's list, title and clear button. They also check
 * that close keeps the applied filter while back and a new home screen drop it. The backend is a
 * class rule shared by every test, so a test that changes it resets it at its end.
 */
package premiumcard.app.views.catalogue.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.parents.HomeActivityTest.select;
import static premiumcard.app.views.parents.HomeActivityTest.start;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;

/**
 * The catalogue's filter: picked there, applied to the catalogue's list; cleared by the
 * catalogue's clear button or the filter's back, kept by its close.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {

    /**
     * One fake backend serves the whole class; its data decides the counts that openFilter and the
     * tests wait for.
     */
    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * The catalogue's unfiltered list, which is its first subcategory's vendors; every cleared
     * filter must bring it back.
     */
    private static final List<String> RESTAURANTS = List.of("Nile Grill", "Corner Bistro");

    private static View catalogue() {
        // start() builds a new HomeActivity on each call, so each call gives a fresh home screen
        // on the catalogue tab.
        View catalogue = select(start(), 1);
        // Waiting for exactly these names, not just a row count, also outlasts the catalogue's
        // loading placeholder rows.
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(RESTAURANTS));
        return catalogue;
    }

    /**
     * The filter's dialog, once its categories, chips and cities are listed.
     */
    private static View openFilter(View catalogue) {
        // the catalogue opens it only from its own screen, so a closed filter must be off the stack
        waitUntil(() -> Navigation.findNavController(catalogue).getCurrentDestination().getId() == R.id.catalogueFragment);
        // The dialog showing before the click is remembered, so the wait below only passes for a
        // newly opened dialog and not for one left from an earlier opening.
        Dialog before = ShadowDialog.getLatestDialog();
        catalogue.findViewById(R.id.filter_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The fake backend serves three categories, four chips and eight cities; waiting on all
        // three keeps the later clicks from hitting rows that are not yet bound.
        waitUntil(() -> texts(filter, R.id.categories_list, 0).size() == 3
                && ((RecyclerView) filter.findViewById(R.id.chips_list)).getChildCount() == 4
                && ((Spinner) filter.findViewById(R.id.city_selector)).getCount() == 8);
        return filter;
    }

    private static void pickCategory(View filter, String name) {
        // Passing 0 reads each row's own text; a name that is not shown gives -1, getChildAt then
        // returns null, and the click throws.
        int row = texts(filter, R.id.categories_list, 0).indexOf(name);
        ((RecyclerView) filter.findViewById(R.id.categories_list)).getChildAt(row).performClick();
    }

    @Test
    public void theCatalogueIsFilteredByCategoryCityAndChipThenCleared() {
        View catalogue = catalogue();
        View filter = openFilter(catalogue);
        pickCategory(filter, "Shopping");
        ((RecyclerView) filter.findViewById(R.id.chips_list)).getChildAt(2).performClick();
        ((Spinner) filter.findViewById(R.id.city_selector)).setSelection(5);
        // Idling the main looper delivers the chip click and the spinner's selection before apply
        // reads the choices.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.apply_button).performClick();

        // Shopping, the third chip and the sixth city together narrow the list to one vendor, and
        // the title switches to the filter-results heading.
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(List.of("Urban Threads")));
        assertEquals("Filter results", text(catalogue, R.id.title_text));
        catalogue.findViewById(R.id.clear_filter_button).performClick();
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(RESTAURANTS));
        // Clearing also hides the clear button, which shows only while a filter is applied.
        assertEquals(View.GONE, catalogue.findViewById(R.id.clear_filter_button).getVisibility());
    }

    @Test
    public void closeKeepsTheFilterAndBackClearsIt() {
        View catalogue = catalogue();
        // Only the category is picked here, so the list becomes every Shopping vendor.
        pickCategory(openFilter(catalogue), "Shopping");
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        List<String> shopping = List.of("Urban Threads", "Page Turner Books");
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(shopping));

        openFilter(catalogue).findViewById(R.id.close_button).performClick();
        // Idling runs the dismissal, so the dialog is no longer showing by the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(shopping, texts(catalogue, R.id.vendors_list, R.id.name_text));
        // The clear button still showing proves that the filter itself survived the close, not
        // just the list on screen.
        assertEquals(View.VISIBLE, catalogue.findViewById(R.id.clear_filter_button).getVisibility());

        // Back from the dialog, unlike close, drops the filter, and the list returns to the
        // restaurants.
        openFilter(catalogue).findViewById(R.id.back_button).performClick();
        waitUntil(() -> texts(catalogue, R.id.vendors_list, R.id.name_text).equals(RESTAURANTS));
        assertEquals(View.GONE, catalogue.findViewById(R.id.clear_filter_button).getVisibility());
    }

    @Test
    public void theFilterOpensWithNoChipsToPick() {
        View catalogue = catalogue();
        // With the chips removed before the filter opens, the chips list still gets an adapter,
        // but it has zero items.
        backend.removeChips();
        Dialog before = ShadowDialog.getLatestDialog();
        catalogue.findViewById(R.id.filter_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView chips = ShadowDialog.getLatestDialog().findViewById(R.id.chips_list);
        waitUntil(() -> chips.getAdapter() != null);
        assertEquals(0, chips.getAdapter().getItemCount());
        // Restores the chips for the tests that follow, since the backend is shared by the class.
        backend.reset();
    }

    @Test
    public void aNewSessionOpensTheCatalogueWithNoFilter() {
        pickCategory(openFilter(catalogue()), "Shopping");
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // catalogue() calls start() again, so the filter applied on the earlier home screen must
        // not carry over into the new activity.
        View next = catalogue(); // a new home screen, as after a log-out and a log-in
        assertEquals("Restaurants", text(next, R.id.title_text));
        assertEquals(View.GONE, next.findViewById(R.id.clear_filter_button).getVisibility());
    }
}
