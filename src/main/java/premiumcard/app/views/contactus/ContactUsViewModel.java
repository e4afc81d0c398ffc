/*
 * Backs the contact form: five field objects hold the name, phone, email, subject and message text
 * that the screen binds to, and the constructor builds them before injection supplies the network
 * repository and API service. loadUser pre-fills name and phone from the stored user, and
 * isFormValid gates sending. sendMessage packs the current field texts into a Message request.
 * fetchAbout and fetchBranches return live data for the company details and the branch list.
 */
package premiumcard.app.views.contactus;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.Message;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.utilities.fields.PhoneInputField;
import premiumcard.app.utilities.fields.RequiredMessageField;
import premiumcard.app.utilities.fields.RequiredTextField;
import premiumcard.app.utilities.fields.TextInputField;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * contact us view model
 */
public class ContactUsViewModel extends ViewBindingAdapters {

    @Inject
    ApiRepositoryNetwork apiRepository;

    @Inject
    ApiService apiService;

    public RequiredTextField nameField;
    public PhoneInputField phoneField;
    public TextInputField emailField;
    public RequiredMessageField subjectField;
    public RequiredMessageField messageField;

    public ContactUsViewModel(Application application) {
        super(application);

        this.nameField = new RequiredTextField(true, true, false);
        this.phoneField = new PhoneInputField(true, false, "");
        this.emailField = new TextInputField(true, false);
        this.subjectField = new RequiredMessageField(true, R.string.please_fill_the_subject);
        this.messageField = new RequiredMessageField(true, R.string.please_fill_the_message);

        // Injection has to come after the fields are built and before any fetch or send call uses
        // apiRepository or apiService.
        BaseApplication.getAppComponent().injectContactUs(this);
    }

    /**
     * load current user information to fill in
     * the form
     */
    public void loadUser() {
        // Pre-fill runs only when an access token is present; without one, or when no user is
        // stored, every field keeps its current text.
        if (!isAccessTokenMissing()) {
            User user = LocalStorage.getInstance()
                    .getObject(LocalStorage.SessionKey.USER, User.class);

            if (user != null) {
                this.nameField.text.set(user.getFullname());
                this.phoneField.text.set(user.getMobile_number());
            }
        }
    }

    /**
     * create and send message
     *
     * @return live data
     */
    public LiveData<MainApiResponse> sendMessage() {
        // Field texts are read when this method is called, and the argument order puts email last,
        // after subject and message, unlike the order of the fields above.
        return new Message(
                this.nameField.getText().get(),
                this.phoneField.getText().get(),
                this.subjectField.getText().get(),
                this.messageField.getText().get(),
                this.emailField.getText().get()
        ).builder(this.apiService).create(null);
    }

    /**
     * fetch company information
     *
     * @return live data
     */
    public MutableLiveData<MainApiResponse<KeyResponse[]>> fetchAbout() {
        // Unlike the other requests here, the about data comes through the repository rather than
        // straight from the API service.
        return apiRepository.getAbout();
    }

    /**
     * fetch pc branches
     *
     * @return pc branches
     */
    public LiveData<MainApiResponse<PcBranch[]>> fetchBranches() {
        // A new, empty PcBranch is used only as the entry point to its builder for the list
        // request.
        return new PcBranch().builder(this.apiService).get();
    }

    /**
     * validate the contact us form
     *
     * @return form valid
     */
    public boolean isFormValid() {
        // The && chain stops at the first field that fails, so later fields are not checked in
        // that call.
        return this.nameField.isValid()
                && this.phoneField.isValid()
                && this.emailField.isValid()
                && this.subjectField.isValid()
                && this.messageField.isValid();
    }

}
