package premiumcard.app.views.forgot;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MetaError;
import premiumcard.app.utilities.fields.CardExpiryField;
import premiumcard.app.utilities.fields.CardField;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * this view model serves Forgot Password screen
 */
public class ForgotPasswordViewModel extends ViewBindingAdapters {

    /**
     * Set by injectForgot in the constructor.
     */
    @Inject
    UserRepository userRepository;

    private MutableLiveData<MetaError> metaError;
    private ObservableField<String> messageData;
    private CardField cardField;
    private CardExpiryField expiryField;

    public ForgotPasswordViewModel(Application application) {
        super(application);

        this.metaError = new MutableLiveData<>();
        this.messageData = new ObservableField<>();
        this.cardField = new CardField(true, false);
        this.expiryField = new CardExpiryField(true, false);

        BaseApplication.getAppComponent().injectForgot(this);

        // Observed without a lifecycle owner, so this observer stays registered for the life of
        // metaError.
        this.metaError.observeForever(this::onMetaError);
    }

    /**
     * triggered when MetaError is provided
     *
     * @param error MetaError item
     */
    private void onMetaError(MetaError error) {
        showError(error.getMessage());
    }

    /**
     * validate the password reset form
     *
     * @return is form valid
     */
    public boolean isFormValid() {
        return this.cardField.isValid()
                && this.expiryField.isValid();
    }

    public CardExpiryField getExpiryField() {
        return expiryField;
    }

    public CardField getCardField() {
        return cardField;
    }

    public ObservableField<String> getMessageData() {
        return messageData;
    }

    /**
     * request password reset by card number and expiry date
     *
     * @param cardNumber   card number
     * @param expiryDate   expiry date
     * @return live response data
     */
    public MutableLiveData<MainApiResponse> requestPasswordReset(String cardNumber, String expiryDate) {
        return this.userRepository.resetPassword(cardNumber, expiryDate);
    }

    /**
     * displayed provided error
     *
     * @param message error message
     */
    public void showError(String message) {
        // A null message changes nothing on screen.
        if (message == null) {
            return;
        }

        // "expiry" is checked before "card", so a message like "card expiry invalid" goes to the
        // expiry field, not the card field.
        if (message.toLowerCase().contains("expiry")) {
            this.expiryField.setError(message);

        } else if (message.toLowerCase().contains("card")) {
            this.cardField.setError(message);

        } else {
            // Any message mentioning neither word becomes the general message text.
            this.messageData.set(message);
        }
    }

}
