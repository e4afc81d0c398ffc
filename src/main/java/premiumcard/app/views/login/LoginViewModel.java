/*
 * Holds the login form state and calls the user repository for the login screen. The username and
 * password fields are bound two-way from the layout. validateInputs and showError write into
 * errorMessage, which the view displays. loginUser clears the error and returns the repository's
 * LiveData for the credentials, and registerPushToken forwards the OneSignal player id.
 */
package premiumcard.app.views.login;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.onesignal.OneSignal;

import java.util.HashMap;

import timber.log.Timber;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class LoginViewModel extends ViewBindingAdapters {

    /**
     * Package-private and filled by injectLogin in the constructor, so it is null until
     * construction finishes.
     */
    UserRepository userRepository;
    private ObservableField<String> errorMessage;
    public ObservableField<String> username;
    public ObservableField<String> password;

    public LoginViewModel(Application app) {
        super(app);
        errorMessage = new ObservableField<>();
        username = new ObservableField<>("");
        password = new ObservableField<>("");

        BaseApplication.getAppComponent().injectLogin(this);
    }

    /**
     * Builds the map with a double-brace anonymous subclass, using the keys "username" and
     * "password" and the current field values.
     */
    private HashMap<String, String> buildCredentials() {
        return new HashMap<String, String>() {
            {
                put("username", username.get());
                put("password", password.get());
            }
        };
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public boolean isOffline() {
        return !AppUtils.isNetworkAvailable(getApplication());
    }

    /**
     * Clears any previous error before starting a new request.
     */
    public MutableLiveData<MainApiResponse<LoginResponse>> loginUser() {
        errorMessage.set("");
        return userRepository.loginUser(buildCredentials());
    }

    /**
     * A null message is ignored, which leaves the error empty after loginUser has cleared it.
     */
    public void showError(String message) {
        if (message != null)
            errorMessage.set(message);
    }

    public void registerPushToken() {
        String playerId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();

        Timber.d("Player ID : %s", playerId);

        userRepository.updatePushToken(playerId);
    }

    /**
     * Username is checked before password, so only one message shows at a time. A null field and
     * an empty field are treated alike.
     */
    public boolean validateInputs(Context context) {
        errorMessage.set("");

        if (username.get() == null || username.get().equals("")) {
            errorMessage.set(context.getString(R.string.username_field_is_required));
            return false;
        }

        if (password.get() == null || password.get().equals("")) {
            errorMessage.set(context.getString(R.string.password_field_is_required));
            return false;
        }

        return true;
    }
}
