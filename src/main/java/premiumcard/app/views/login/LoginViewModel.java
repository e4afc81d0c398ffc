package premiumcard.app.views.login;

import android.app.Application;
import android.content.Context;

import androidx.databinding.l;
import androidx.lifecycle.r;

import com.onesignal.x1;

import java.util.HashMap;

import k.a.a;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Holds the login form fields and the error text that the screen binds to.
 */
public class LoginViewModel extends ViewBindingAdapters {

    UserRepository userRepository;
    private l<String> errorMessage;
    public l<String> username;
    public l<String> password;

    public LoginViewModel(Application app) {
        super(app);
        errorMessage = new l<>();
        // The fields start as empty strings, but validation still treats null as empty.
        username = new l<>("");
        password = new l<>("");

        // userRepository is null until this injection runs.
        BaseApplication.getComponent().inject(this);
    }

    /**
     * The keys "username" and "password" are sent as they are. Values are not trimmed.
     */
    private HashMap<String, String> buildCredentials() {
        return new HashMap<String, String>() {
            {
                put("username", username.e());
                put("password", password.e());
            }
        };
    }

    public l<String> getErrorMessage() {
        return errorMessage;
    }

    public boolean isOffline() {
        return !AppUtils.isOnline();
    }

    public r<MainApiResponse<LoginResponse>> loginUser() {
        // Clears any previous error before each request.
        errorMessage.f("");
        return userRepository.loginUser(buildCredentials());
    }

    public void showError(String message) {
        // A null message keeps the current error text.
        if (message != null)
            errorMessage.f(message);
    }

    public void registerPushToken() {
        String playerId = x1.e0().a().b();

        a.b("Player ID : %s", playerId);

        userRepository.updatePushToken(playerId);
    }

    /**
     * Returns false at the first empty field. Username is checked before password, so only one
     * message shows at a time.
     */
    public boolean validateInputs(Context context) {
        errorMessage.f("");

        if (username.e() == null || username.e().equals("")) {
            errorMessage.f(context.getString(R.string.username_field_is_required));
            return false;
        }

        if (password.e() == null || password.e().equals("")) {
            errorMessage.f(context.getString(R.string.password_field_is_required));
            return false;
        }

        return true;
    }
}
