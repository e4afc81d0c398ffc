package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.BR;

import premiumCard.app.R;

/**
 * Binds the verify-code layout to a VerifyCodeViewModel. otpCode is two-way on pinEntry and
 * phoneField.text is two-way on mboundView2. phoneField.error is shown on mboundView1, and
 * phoneField's text watcher goes on mboundView2. Bits: 0x1 otpCode, 0x2 phone field text,
 * 0x4 phone field error, 0x8 view model, 0x10 setup.
 */
public class VerifyCodeBindingImpl extends FragmentOtpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views fill slots 4 to 13. With the root and three expression-bound views, 14
        // slots are requested below.
        sViewsWithIds.put(R.id.layout_loading, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.layout_exp, 7);
        sViewsWithIds.put(R.id.layout_code, 8);
        sViewsWithIds.put(R.id.text_counter, 9);
        sViewsWithIds.put(R.id.layout_buttons, 10);
        sViewsWithIds.put(R.id.text_sms, 11);
        sViewsWithIds.put(R.id.text_email, 12);
        sViewsWithIds.put(R.id.layout_tick, 13);
    }
    // views
    private final android.widget.RelativeLayout rootView;
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final premiumcard.app.utilities.customfields.CardExpiryEditText mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener phoneFieldListener = new androidx.databinding.InverseBindingListener() {
        // Writes the mboundView2 text into viewModel.phoneField.text. It is dropped when the view
        // model, phoneField or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField.text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneField != null
            boolean viewModelPhoneFieldJavaLangObjectNull = false;
            // viewModel.phoneField.text != null
            boolean viewModelPhoneFieldTextJavaLangObjectNull = false;
            // viewModel.phoneField
            premiumcard.app.utilities.input.InputField viewModelPhoneField = null;
            // viewModel
            premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;
            // viewModel.phoneField.text
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFieldText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the phoneField field directly rather than through a getter, so it sees
                // whatever the field holds when the event fires.
                viewModelPhoneField = viewModel.phoneField;

                viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {


                    viewModelPhoneFieldText = viewModelPhoneField.getText();

                    viewModelPhoneFieldTextJavaLangObjectNull = (viewModelPhoneFieldText) != (null);
                    if (viewModelPhoneFieldTextJavaLangObjectNull) {




                        viewModelPhoneFieldText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener otpCodeListener = new androidx.databinding.InverseBindingListener() {
        // Writes the pinEntry text into viewModel.otpCode. It is dropped when the view model or
        // otpCode is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpInput);
            // localize variables for thread safety
            // viewModel.otpCode != null
            boolean viewModelOtpCodeJavaLangObjectNull = false;
            // viewModel.otpCode
            androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpCode = viewModel.otpCode;

                viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
                if (viewModelOtpCodeJavaLangObjectNull) {




                    viewModelOtpCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields match cases 0 to 2 in onFieldChange. The view arguments are positional, in the
        // base class parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (premiumcard.app.utilities.customfields.PinEntryEditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Although typed CardExpiryEditText, this view is the phone number input (phoneField.text).
        this.mboundView2 = (premiumcard.app.utilities.customfields.CardExpiryEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.otpInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit 0x10 is kept. Because every mask in executeBindings includes it, a reset
                // re-reads all expressions and re-attaches both inverse listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration indices in executeBindings: 0 otpCode, 1 phone field
        // text, 2 phone field error.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneFieldText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneFieldError((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode(androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFieldText(androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFieldText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneFieldError(androidx.databinding.ObservableField<java.lang.Object> viewModelPhoneFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.otp.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(premiumcard.app.views.otp.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read otpCode and phoneField from the newly stored view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets its bit again for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpCodeValue = null;
        premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneFieldText = null;
        java.lang.String viewModelPhoneFieldValue = null;
        premiumcard.app.utilities.input.InputField viewModelPhoneField = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelPhoneFieldError = null;
        java.lang.Object viewModelPhoneFieldErrorValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode = null;
        android.text.TextWatcher viewModelPhoneFieldTextWatcher = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1. otpCode is read on its own change, a view model change or
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCode
                        viewModelOtpCode = viewModel.otpCode;
                    }
                    updateRegistration(0, viewModelOtpCode);


                    if (viewModelOtpCode != null) {
                        // read viewModel.otpCode value
                        viewModelOtpCodeValue = viewModelOtpCode.get();
                    }
            }
            // 0x1e = 0x10|0x8|0x4|0x2. phoneField is read when its field (0x1a), error (0x1c) or
            // text watcher (0x18) is dirty.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneField
                        viewModelPhoneField = viewModel.phoneField;
                    }


                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.text
                                viewModelPhoneFieldText = viewModelPhoneField.getText();
                            }
                            updateRegistration(1, viewModelPhoneFieldText);


                            if (viewModelPhoneFieldText != null) {
                                // read viewModel.phoneField.text value
                                viewModelPhoneFieldValue = viewModelPhoneFieldText.get();
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.error
                                viewModelPhoneFieldError = viewModelPhoneField.getError();
                            }
                            updateRegistration(2, viewModelPhoneFieldError);


                            if (viewModelPhoneFieldError != null) {
                                // read viewModel.phoneField.error value
                                viewModelPhoneFieldErrorValue = viewModelPhoneFieldError.get();
                            }
                    }
                    // The text watcher is re-read only on a view model change or reset, not when
                    // phoneField's contents change.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModelPhoneField != null) {
                                // read viewModel.phoneField.textWatcher
                                viewModelPhoneFieldTextWatcher = viewModelPhoneField.getTextWatcher();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.showError(this.mboundView1, viewModelPhoneFieldErrorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneFieldValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.addTextWatcher(this.mboundView2, viewModelPhoneFieldTextWatcher);
        }
        // Inverse listeners are attached only on the setup bit and read mViewModel when each event
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, phoneFieldListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, otpCodeListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput, viewModelOtpCodeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otpCode
        flag 1 (0x2L): viewModel.phoneField.text
        flag 2 (0x4L): viewModel.phoneField.error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
