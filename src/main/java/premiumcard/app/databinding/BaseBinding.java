/*
 * Declares the views of fragment_change_password.xml that a subclass finds and passes in, together
 * with an abstract hook for attaching a ChangePasswordViewModel.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.views.profile.changepassword.ChangePasswordViewModel;

/**
 * Binding of fragment_change_password.xml (its Impl is ChangePasswordBinding): the back image,
 * the fields' container, the loading view and the save button (text_update).
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final LinearLayout layoutFields;
    public final View layoutLoading;
    public final TextView textUpdate;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageBack
        , LinearLayout layoutFields
        , View layoutLoading
        , TextView textUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutFields = layoutFields;
        this.layoutLoading = layoutLoading;
        this.textUpdate = textUpdate;
    }

    /**
     * This class stores no view model; holding it and applying it to the views is left to the
     * subclass.
     */
    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
