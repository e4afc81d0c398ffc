package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.utilities.customfields.PinEntryEditText;
import premiumcard.app.views.otp.VerifyCodeViewModel;

/**
 * Binding of fragment_otp.xml, the phone verification screen. Its fields are named for their
 * roles: the title's image closes the screen, the two options (call, SMS) are the tabs, the
 * loading view is the progress bar, the tick row leads back once the phone is verified.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final LinearLayout optionsLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout requestLayout;
    public final View progressBar;
    public final LinearLayout backButton;
    public final RelativeLayout infoLayout;
    public final TextView timerText;
    public final TextView tabTwo;
    public final PinEntryEditText otpInput;
    public final TextView tabOne;

    @Bindable
    protected VerifyCodeViewModel mViewModel;

    /**
     * Views in the order of their ids: image_back, layout_buttons, layout_code, layout_exp,
     * layout_loading, layout_tick, layout_title, text_counter, text_email, the pin entry, text_sms.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout layoutButtons
        , LinearLayout layoutCode
        , LinearLayout layoutExp
        , View layoutLoading
        , LinearLayout layoutTick
        , RelativeLayout layoutTitle
        , TextView textCounter
        , TextView textEmail
        , PinEntryEditText pinEntry
        , TextView textSms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = imageBack;
        this.optionsLayout = layoutButtons;
        this.contentLayout = layoutCode;
        this.requestLayout = layoutExp;
        this.progressBar = layoutLoading;
        this.backButton = layoutTick;
        this.infoLayout = layoutTitle;
        this.timerText = textCounter;
        this.tabTwo = textSms;
        this.otpInput = pinEntry;
        this.tabOne = textEmail;
    }

    public abstract void setViewModel(VerifyCodeViewModel viewModel);

    public VerifyCodeViewModel getViewModel() {
        return mViewModel;
    }
}
