/*
 * Exercises three view-model rules directly, with no screen involved. Login validation reports the
 * first missing field, username before password. A session counts as a guest exactly when
 * LocalStorage holds no access token. Money groups are parsed only from a JSON object's
 * money_groups array. Each test builds its view model on the Robolectric application and reads the
 * results straight back.
 */
package premiumcard.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premiumCard.app.R;
import premiumcard.app.modules.AccessToken;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListViewModel;
import premiumcard.app.views.login.LoginViewModel;
import premiumcard.app.views.parents.ParentViewModel;

/**
 * The view models' own rules that the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {

    /**
     * Used as the Context for every view-model constructor and for resolving the expected error
     * strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginAsksForTheUsernameThenThePassword() {
        LoginViewModel login = new LoginViewModel(app);
        assertFalse(login.validateInputs(app));
        assertEquals(app.getString(R.string.username_field_is_required), login.getErrorMessage().get());

        // The username is filled, but a null password still fails, and the error moves on to the
        // password field.
        login.username.set("mona");
        login.password.set(null);
        assertFalse(login.validateInputs(app));
        assertEquals(app.getString(R.string.password_field_is_required), login.getErrorMessage().get());

        // A password of one space is accepted, and a passing validation clears the error message
        // to an empty string rather than null.
        login.password.set(" ");
        assertTrue(login.validateInputs(app));
        assertEquals("", login.getErrorMessage().get());
    }

    @Test
    public void aGuestIsWhoeverHoldsNoAccessToken() {
        ParentViewModel session = new ParentViewModel(app);
        assertTrue(session.isAccessTokenMissing());
        // Any AccessToken, even a freshly constructed one with no fields set, is enough to stop
        // counting as a guest.
        LocalStorage.getInstance().put(LocalStorage.SessionKey.ACCESS_TOKEN, new AccessToken());
        assertFalse(session.isAccessTokenMissing());
    }

    @Test
    public void moneyGroupsAreReadFromTheirKeyOrNotAtAll() {
        AllGam3yatListViewModel groups = new AllGam3yatListViewModel(app);
        MoneyGroup[] parsed = groups.parseMoneyGroups(JsonParser.parseString(
                "{\"money_groups\":[{\"UUID\":\"g1\",\"Status\":\"Available\",\"type\":\"Double\"}]}"));
        // The single object under money_groups becomes one MoneyGroup whose type "Double" makes
        // isDouble true.
        assertEquals(1, parsed.length);
        assertTrue(parsed[0].isDouble());
        // A missing money_groups key and a top-level array both give null, not an empty array.
        assertNull(groups.parseMoneyGroups(JsonParser.parseString("{\"groups\":[]}")));
        assertNull(groups.parseMoneyGroups(JsonParser.parseString("[1, 2]")));
    }
}
