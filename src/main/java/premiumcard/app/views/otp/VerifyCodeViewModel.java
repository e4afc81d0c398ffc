/*
 * Holds the phone input and the typed code that VerifyCodeFragment binds to, and turns them into
 * OTP repository calls. requestOTP sends the phone with separators removed, together with the
 * called flag chosen by the tab; validateOTP sends the code as typed. The timer values set the
 * length and tick of the fragment's resend countdown, and the fragment checks isValid before it
 * requests a code.
 */
package premiumcard.app.views.otp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.customfields.CardExpiryFormat;
import premiumcard.app.utilities.validation.ValidatedInput;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class VerifyCodeViewModel extends ViewBindingAdapters {
    @Inject
    OTPRepository otpRepository;
    public ValidatedInput phoneField = new ValidatedInput(true, false);
    public ObservableField<String> otpCode = new ObservableField<>();

    /**
     * This sets the countdown length: 2 minutes gives 2 * 60 * 1000 = 120000 ms in getTimerMillis.
     */
    private int timeoutMinutes =2;
    public VerifyCodeViewModel(@NonNull Application application) {
        super(application);
        BaseApplication.getAppComponent().injectVerifyCode(this);
    }

    private String getPhoneNumber() {
        String phone = phoneField.getInput().getValue();
        // Removes characters matching CardExpiryFormat.SEPARATOR_REGEX, so formatted input is
        // sent without separators.
        return phone.replaceAll(CardExpiryFormat.SEPARATOR_REGEX, "");
    }
    public long getTickInterval(){
        // A one-second tick matches the seconds shown in the countdown text.
        return 1000;
    }
    public long getTimerMillis(){
        // The product is computed in int and widened to long on return, which is well within range
        // for small minute counts.
        return timeoutMinutes *60 * 1000;
    }
    public MutableLiveData<MainApiResponse> requestOTP(boolean called) {
        return otpRepository.requestOTP(
                getPhoneNumber(),called
        );
    }

    public boolean isValid(){
        return  phoneField.isValid();
    }

    public MutableLiveData<MainApiResponse> validateOTP() {

        return otpRepository.validateOTP(
                otpCode.get()
        );
    }
}
