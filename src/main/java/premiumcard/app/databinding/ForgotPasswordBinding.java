/*
 * Abstract binding for the forgot-password screen: a subclass passes in the six views, which are
 * stored as public final fields, and it implements setViewModel for the bindable view model.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryEditText;
import premiumcard.app.utilities.customfields.ErrorTextView;
import premiumcard.app.views.forgot.ForgotPasswordViewModel;

/**
 * Binding of fragment_forgot_password.xml: the card number and expiry, the server's message, the
 * reset button (text_reset), the back image and the loading view.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final View layoutLoading;
    public final CardEditText cardNumberEdit;
    public final ErrorTextView errorMessageText;
    public final CardExpiryEditText expiryEdit;
    public final TextView textReset;

    /**
     * Marked Bindable so that property-change listeners can follow it by its BR id.
     */
    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same role, so the argument order here must match
     * the subclass's call.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , View layoutLoading
        , CardEditText cardNumberEdit
        , ErrorTextView errorMessageText
        , CardExpiryEditText expiryEdit
        , TextView textReset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutLoading = layoutLoading;
        this.cardNumberEdit = cardNumberEdit;
        this.errorMessageText = errorMessageText;
        this.expiryEdit = expiryEdit;
        this.textReset = textReset;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
