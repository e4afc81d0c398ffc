/*
 * Holds the three inputs of the change-password form and sends them to the API. The confirm field
 * is built around newPassword so it can check against it. isFormValid checks all three fields, and
 * requestChangePassword sends whatever text they hold at the moment it is called.
 */
package premiumcard.app.views.profile.changepassword;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.formfields.PasswordConfirmField;
import premiumcard.app.utilities.formfields.ValidatedTextField;
import premiumcard.app.views.profile.ProfileViewModel;

public class ChangePasswordViewModel extends ProfileViewModel {

    /**
     * Old and new password fields differ only in the second constructor flag, which is passed as
     * it stands.
     */
    public ValidatedTextField oldPassword = new ValidatedTextField(true, false);
    public ValidatedTextField newPassword = new ValidatedTextField(true, true);
    public PasswordConfirmField confirmPassword = new PasswordConfirmField(true, newPassword);

    public ChangePasswordViewModel(Application application) {
        super(application);
    }


    /**
     * Returns the API's LiveData as it is, so the caller observes the result and handles any
     * error.
     */
    public MutableLiveData<MainApiResponse<User>> requestChangePassword() {
        return apiService.changePassword(oldPassword.text.get(),
                newPassword.text.get(),
                confirmPassword.text.get());

    }

    public boolean isFormValid() {
        return oldPassword.isValid() && newPassword.isValid() && confirmPassword.isValid();
    }
}
