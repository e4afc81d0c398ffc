/*
 * Opens the profile from tab 4 of HomeActivity as the member mona and checks it and the screens it
 * leads to. These are edit profile, change password, favourite categories, collection method, log
 * out and a favourite category that opens tab 1. freshBackend resets the shared BackendTesting
 * before each test, since several tests change mona's data on the server. start either builds
 * HomeActivity directly or goes through LoginActivity first so the welcome step stores her
 * favourites. After a save, each test waits for edit_profile_button to be back in tab 4 before
 * reading the profile again.
 */
package premiumcard.app.views.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.waitUntil;
import static premiumcard.app.views.parents.HomeActivityTest.select;
import static premiumcard.app.views.parents.HomeActivityTest.tab;
import static premiumcard.app.views.parents.HomeActivityTest.text;
import static premiumcard.app.views.parents.HomeActivityTest.texts;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.databinding.EditProfileBinding;
import premiumcard.app.databinding.FragmentProfileBinding;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.parents.HomeActivity;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.signup.VendorCategoryAdapter;

/**
 * The profile from the menu tab, and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * Each test starts from the seed, whatever the previous one changed, such as mona's password,
     * city or favourite categories.
     */
    @Before
    public void freshBackend() {
        backend.reset();
    }

    /**
     * Mona's home screen; through the login and welcome screens when her favourites are wanted.
     */
    private static HomeActivity start(boolean throughWelcome) {
        BackendTesting.logIn("mona", "mona1234");
        if (!throughWelcome)
            return Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With a stored session LoginActivity moves on by itself. The intent it starts next is
        // awaited and handed to HomeActivity, as the app itself would start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * The profile, once it shows the member's name.
     */
    private static FragmentProfileBinding openProfile(HomeActivity activity, String name) {
        // The profile counts as ready once its edit button exists in tab 4 and the full name from
        // the server is shown.
        select(activity, 4).findViewById(R.id.profile_button).performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.edit_profile_button) != null);
        FragmentProfileBinding profile = DataBindingUtil.findBinding(tab(activity, 4).findViewById(R.id.edit_profile_button));
        waitUntil(() -> profile.fullNameText.getText().toString().equals(name));
        return profile;
    }

    private static View row(RecyclerView list, String name) {
        // The list is laid out tall enough for its rows to become children; the row whose
        // category_name matches is returned, and a missing name fails the test.
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.category_name)).getText().toString().equals(name))
                return list.getChildAt(i);
        throw new AssertionError("no " + name);
    }

    private static List<String> names(List<VendorCategory> categories) {
        List<String> names = new ArrayList<>();
        categories.forEach(category -> names.add(category.getName()));
        return names;
    }

    private static String error(EditText input) {
        // The error is held by the TextInputLayout two parents up from the field; null means no
        // error is set.
        CharSequence error = ((TextInputLayout) input.getParent().getParent()).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theProfileShowsTheMemberHerCollectionMethodAndFavourites() {
        // start(true) goes through the welcome step, so the stored favourites are there for the
        // categories list.
        FragmentProfileBinding profile = openProfile(start(true), "Mona Adel");
        assertEquals("mona", profile.usernameText.getText().toString());
        assertEquals("01001234567", profile.mobileText.getText().toString());
        waitUntil(() -> profile.cashOutMethodText.getText().toString().equals("Cash"));
        assertEquals(View.VISIBLE, profile.moneyGroupLayout.getVisibility());
        waitUntil(() -> texts(profile.getRoot(), R.id.categories_list, 0).equals(List.of("Restaurants", "Cinemas")));

        // The cards list starts empty. Show cards fills it with two vendors and hides its own
        // button, and hide cards empties it again.
        assertEquals(0, profile.cardsList.getAdapter().getItemCount());
        profile.showCardsButton.performClick();
        waitUntil(() -> profile.cardsList.getChildCount() == 2);
        assertEquals(List.of("Nile Grill", "Bluebird Cinema"), texts(profile.getRoot(), R.id.cards_list, R.id.name_text));
        assertEquals(View.GONE, profile.showCardsButton.getVisibility());
        profile.hideCardsButton.performClick();
        waitUntil(() -> profile.cardsList.getChildCount() == 0);
    }

    @Test
    public void logOutAsksThenEndsTheSession() {
        FragmentProfileBinding profile = openProfile(start(false), "Mona Adel");
        // Logging out asks first; only the positive button ends the session. LoginActivity is then
        // started from the application, and a new ParentViewModel finds no access token.
        profile.logoutButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new ParentViewModel(RuntimeEnvironment.getApplication()).isAccessTokenMissing());
    }

    @Test
    public void editProfileRefusesAnEmptyNameThenSavesWithTheLastCity() {
        HomeActivity activity = start(false);
        FragmentProfileBinding profile = openProfile(activity, "Mona Adel");
        profile.editProfileButton.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.text_update) != null);
        EditProfileBinding form = DataBindingUtil.findBinding(tab(activity, 4).findViewById(R.id.text_update));
        // The form is used only once it holds the stored name and three cities.
        waitUntil(() -> form.nameEditText.getText().toString().equals("Mona Adel") && form.citySpinner.getCount() == 3);

        // An empty name is refused with a required-field error on its layout, and nothing is
        // saved.
        form.nameEditText.setText("");
        form.textUpdate.performClick();
        waitUntil(() -> "This field is required".equals(error(form.nameEditText)));

        // the last city is Alexandria: its districts are offered
        form.citySpinner.setSelection(2);
        // The districts follow the chosen city; the third of them is picked before the save.
        waitUntil(() -> form.districtSpinner.getCount() == 3);
        assertEquals("Sidi Gaber", form.districtSpinner.getItemAtPosition(2).toString());
        form.districtSpinner.setSelection(2);
        form.nameEditText.setText("Mona Adel Hassan");
        form.textUpdate.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.edit_profile_button) != null);
        waitUntil(() -> profile.fullNameText.getText().toString().equals("Mona Adel Hassan"));
        // the stored member is the saved one: contact us fills in the new name
        ContactUsViewModel contactUs = new ContactUsViewModel(RuntimeEnvironment.getApplication());
        contactUs.loadUser();
        assertEquals("Mona Adel Hassan", contactUs.nameField.text.get());
    }

    @Test
    public void changePasswordChecksTheConfirmationThenShowsTheServersAnswer() {
        HomeActivity activity = start(false);
        openProfile(activity, "Mona Adel").changePasswordButton.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.text_update) != null);
        ViewGroup form = tab(activity, 4).findViewById(R.id.layout_fields);
        // The three fields are the first three children of layout_fields, in the order old, new,
        // confirm.
        EditText old = ((TextInputLayout) form.getChildAt(0)).getEditText();
        EditText fresh = ((TextInputLayout) form.getChildAt(1)).getEditText();
        EditText confirm = ((TextInputLayout) form.getChildAt(2)).getEditText();

        // A new password and confirmation that differ are reported on the confirm field first,
        // even though the old password is also wrong.
        old.setText("wrong1234");
        fresh.setText("mona5678");
        confirm.setText("mona5679");
        form.findViewById(R.id.text_update).performClick();
        waitUntil(() -> "The passwords do not match".equals(error(confirm)));

        // Once they match, the wrong old password reaches the server, and its refusal comes back
        // in a dialog.
        confirm.setText("mona5678");
        form.findViewById(R.id.text_update).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The old password is wrong.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // With the right old password the change succeeds. Logging in with the new one shows the
        // server took it, and freshBackend brings back the old one for the next test.
        old.setText("mona1234");
        form.findViewById(R.id.text_update).performClick();
        waitUntil(() -> "Your password is changed".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> tab(activity, 4).findViewById(R.id.edit_profile_button) != null);
        BackendTesting.logIn("mona", "mona5678");
    }

    @Test
    public void favouriteCategoriesAreEditedFromTheMembersOwn() {
        HomeActivity activity = start(false);
        FragmentProfileBinding profile = openProfile(activity, "Mona Adel");
        profile.editFavoritesButton.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.save_button) != null);
        RecyclerView list = tab(activity, 4).findViewById(R.id.categories_list);
        waitUntil(() -> list.getAdapter() != null);
        VendorCategoryAdapter adapter = (VendorCategoryAdapter) list.getAdapter();
        // The editor lists all nine categories, with mona's two already selected.
        assertEquals(9, adapter.getItemCount());
        assertEquals(List.of("Restaurants", "Cinemas"), names(adapter.getSelected()));

        // Clicking Cafes adds it and clicking Cinemas removes it, so Restaurants and Cafes remain.
        row(list, "Cafes").performClick();
        row(list, "Cinemas").performClick();
        tab(activity, 4).findViewById(R.id.save_button).performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.edit_profile_button) != null);
        waitUntil(() -> texts(profile.getRoot(), R.id.categories_list, 0).equals(List.of("Restaurants", "Cafes")));

        // the server has them too
        profile.editFavoritesButton.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.save_button) != null);
        RecyclerView again = tab(activity, 4).findViewById(R.id.categories_list);
        waitUntil(() -> again.getAdapter() != null);
        assertEquals(List.of("Restaurants", "Cafes"), names(((VendorCategoryAdapter) again.getAdapter()).getSelected()));
    }

    @Test
    public void theCollectionMethodIsChanged() {
        HomeActivity activity = start(false);
        FragmentProfileBinding profile = openProfile(activity, "Mona Adel");
        waitUntil(() -> profile.cashOutMethodText.getText().toString().equals("Cash"));
        // Settings offers the methods as options; choosing the third and confirming turns Cash
        // into Bank transfer on the profile that comes back.
        profile.settingsButton.performClick();
        waitUntil(() -> tab(activity, 4).findViewById(R.id.method_three_option) != null);
        tab(activity, 4).findViewById(R.id.method_three_option).performClick();
        tab(activity, 4).findViewById(R.id.confirm_button).performClick();

        waitUntil(() -> tab(activity, 4).findViewById(R.id.edit_profile_button) != null);
        waitUntil(() -> profile.cashOutMethodText.getText().toString().equals("Bank transfer"));
    }

    @Test
    public void aFavouriteCategoryOpensTheCatalogueOnIt() {
        HomeActivity activity = start(true);
        FragmentProfileBinding profile = openProfile(activity, "Mona Adel");
        // Clicking the second favourite, Cinemas, switches the view pager to item 1, which shows
        // that category and its single vendor.
        waitUntil(() -> profile.categoriesList.getChildCount() == 2);
        profile.categoriesList.getChildAt(1).performClick();

        waitUntil(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);
        waitUntil(() -> text(tab(activity, 1), R.id.title_text).equals("Cinemas"));
        waitUntil(() -> texts(tab(activity, 1), R.id.vendors_list, R.id.name_text).equals(List.of("Bluebird Cinema")));
    }
}
