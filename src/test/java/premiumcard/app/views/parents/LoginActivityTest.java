/*
 * Drives LoginActivity under Robolectric the way the launcher would and checks where each session
 * or network state lands. The backend is the BackendTesting class rule. The private helpers
 * launch, click and done each end by idling the main looper, so work posted by a launch, click or
 * key has run before a test reads the screen. Replies from the backend arrive later and are
 * awaited with waitUntil instead. Sessions are stored with BackendTesting.logIn before a fresh
 * launch, and the landing place is read as the current destination of the nav controller in
 * nav_host_fragment.
 */
package premiumcard.app.views.parents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static premiumcard.app.LiveDataTesting.await;
import static premiumcard.app.LiveDataTesting.waitUntil;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.OneSignal;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import premiumCard.app.R;
import premiumcard.app.BackendTesting;
import premiumcard.app.databinding.ForgotPasswordBinding;
import premiumcard.app.databinding.FragmentSignupBinding;
import premiumcard.app.databinding.LoginFragmentBinding;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.LanguagePrefs;

/**
 * The app as its launcher starts it: routing by the stored session, the login screen and the
 * screens it opens (guest, sign-up, forgotten password, language).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * As a ClassRule, a single BackendTesting instance is set up once around all tests of this
     * class rather than once per test.
     */
    @ClassRule
    public static final BackendTesting backend = new BackendTesting();

    /**
     * Robolectric's application, used for the package manager, strings, system services and,
     * through its shadow, activities started outside a given activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity from the app's own launcher intent, so it starts with what the home
     * screen would send. setup() takes it through create, start and resume, and idling the looper
     * then runs whatever it posted, such as navigation to its first destination.
     */
    private LoginActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Id of the destination shown now by the nav controller hosted in nav_host_fragment, compared
     * with R.id.loginFragment or R.id.welcomeFragment.
     */
    private static int destination(LoginActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * Clicks the view with this id anywhere in the activity, then runs the main looper's queue so
     * any navigation the click posted is done before the caller asserts.
     */
    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends the keyboard's done action to the field, which submits the login form without its
     * button; the idle lets the resulting error or request start.
     */
    private static void done(EditText input) {
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Message of the dialog Robolectric last saw, read from the standard android.R.id.message view
     * of an alert dialog.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startsAtLoginWithoutASessionAndAtWelcomeWithOne() {
        // With no stored session the first launch ends on the login fragment.
        assertEquals(R.id.loginFragment, destination(launch()));
        // the login screen sends the push id, with no member yet
        waitUntil(() -> backend.knowsPlayer(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId()));
        // Once a session is stored, a second launch routes past login to the welcome fragment.
        BackendTesting.logIn("mona", "mona1234");
        assertEquals(R.id.welcomeFragment, destination(launch()));
    }

    @Test
    public void logInAsksForEachFieldThenShowsTheServersAnswer() {
        LoginActivity activity = launch();
        // The first-time users dialog is already showing when the login screen first opens.
        assertEquals(app.getString(R.string.first_time_users_message), dialogMessage());
        // Any view inside the login layout leads to its binding; the login button is the one used.
        LoginFragmentBinding login = DataBindingUtil.findBinding(activity.findViewById(R.id.login_button));

        // Fields are checked in order: both empty reports the username, and a username alone
        // reports the password.
        click(activity, R.id.login_button);
        assertEquals("Please enter your username", login.errorText.getText().toString());

        login.usernameInput.setText("mona");
        done(login.passwordInput);
        assertEquals("Please enter your password", login.errorText.getText().toString());

        // A wrong password does reach the server, so its answer arrives asynchronously and is
        // awaited rather than asserted right after the idle.
        login.passwordInput.setText("wrong");
        done(login.passwordInput);
        waitUntil(() -> login.errorText.getText().toString().equals("The username or password is wrong."));

        login.passwordInput.setText("mona1234");
        done(login.passwordInput);
        waitUntil(() -> destination(activity) == R.id.welcomeFragment);
    }

    @Test
    public void aGuestGoesHomeAndOfflineSkipsTheForm() {
        LoginActivity activity = launch();
        // Skip starts HomeActivity directly; the activity's shadow records the started intent.
        click(activity, R.id.skip_button);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With no active network reported, a new launch skips the login form and lands on the
        // welcome fragment.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(R.id.welcomeFragment, destination(launch()));
    }

    @Test
    public void signUpRefusesABadFieldThenKeepsThePickedCategories() {
        LoginActivity activity = launch();
        click(activity, R.id.signup_button);
        FragmentSignupBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.signup_button));
        // The form is filled only after the categories list and the city spinner both have
        // adapters, which depend on backend data.
        waitUntil(() -> form.categoriesList.getAdapter() != null && form.citySpinner.getAdapter() != null);

        // The seven values go into fieldInputs by index; the fourth, nour9999, differs from the
        // third, nour1234, which is what raises the mismatch error on fieldInputs[3].
        String[] values = {"Nour Hassan", "nour", "nour1234", "nour9999", "4000999988887777", "0730", "1995-05-20"};
        for (int i = 0; i < values.length; i++)
            form.fieldInputs[i].setText(values[i]);
        form.citySpinner.setSelection(1);
        // The looper is idled between the city and district choices, so work posted by the city
        // choice has run before the district is set.
        shadowOf(Looper.getMainLooper()).idle();
        form.districtSpinner.setSelection(2);
        // The list is laid out by hand so it has child views; clicking the first one picks the
        // category later read back from FavoritesDB with id 1.
        form.categoriesList.layout(0, 0, 1000, 200);
        form.categoriesList.getChildAt(0).performClick();

        click(activity, R.id.signup_button);
        // The error is held by the TextInputLayout two parents up from the EditText.
        assertEquals("The passwords do not match", ((TextInputLayout) form.fieldInputs[3].getParent().getParent()).getError().toString());

        form.fieldInputs[3].setText("nour1234");
        // With matching passwords the form passes its own checks, so the taken username mona is
        // refused by the server and its message is awaited.
        form.fieldInputs[1].setText("mona");
        click(activity, R.id.signup_button);
        waitUntil(() -> "The username has already been taken.".equals(String.valueOf(
                ((TextInputLayout) form.fieldInputs[1].getParent().getParent()).getError())));

        form.fieldInputs[1].setText("nour");
        click(activity, R.id.signup_button);
        waitUntil(() -> destination(activity) == R.id.welcomeFragment);
        // After a successful sign-up the picked category is stored locally, read back through the
        // FavoritesDB dao.
        assertEquals("1", await(FavoritesDB.getInstance().favoriteCategoriesDao().getAll()).get(0).getId());
    }

    @Test
    public void forgottenPasswordIsAskedForByCard() {
        LoginActivity activity = launch();
        click(activity, R.id.forgot_password_button);
        // The binding is reached through the reset button's view.
        ForgotPasswordBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.text_reset));

        // Only card number and expiry are filled; the server's confirmation lands in
        // errorMessageText.
        form.cardNumberEdit.setText("4000123412341234");
        form.expiryEdit.setText("0829");
        click(activity, R.id.text_reset);
        waitUntil(() -> form.errorMessageText.getText().toString().equals("A new password is on its way to you."));
    }

    @Test
    public void savingAnotherLanguageReloadsTheAppWhileTheSameOneGoesBack() {
        LoginActivity activity = launch();
        click(activity, R.id.language_button);
        // Saving without picking another language returns to the login fragment in the same
        // activity.
        click(activity, R.id.save_button);
        assertEquals(R.id.loginFragment, destination(activity));

        // Second case on a fresh launch: picking the second language and saving clears the
        // first-language flag and starts LoginActivity again, recorded on the application's shadow
        // rather than the activity's.
        activity = launch();
        click(activity, R.id.language_button);
        click(activity, R.id.second_language_button);
        click(activity, R.id.save_button);
        assertFalse(LanguagePrefs.isFirstLanguage());
        Intent reload = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), reload.getComponent().getClassName());
    }
}
