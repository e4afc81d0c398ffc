package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binds the verify-code layout to a VerifyCodeViewModel. smsText is two-way on pinEntry and
 * codeField.field is two-way on mboundView2. codeField.error is shown on mboundView1, and
 * codeField's text watcher goes on mboundView2. Bits: 0x1 smsText, 0x2 code field, 0x4 code error,
 * 0x8 view model, 0x10 setup.
 */
public class VerifyCodeBindingImpl extends FragmentOtpBinding  {

    private static final ViewDataBinding.f_2 sIncludes = null;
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
    private androidx.databinding.g_2 codeListener = new androidx.databinding.g_2() {
        // Writes the mboundView2 text into viewModel.codeField.field. It is dropped when the view
        // model, codeField or its field is null.
        @Override
        public void a() {
            // Inverse of viewModel.codeField.field
            java.lang.String callbackArg_0 = androidx.databinding.p.e_2.a(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeField != null
            boolean viewModelCodeFieldJavaLangObjectNull = false;
            // viewModel.codeField.field != null
            boolean viewModelCodeFieldFieldJavaLangObjectNull = false;
            // viewModel.codeField
            premiumcard.app.utilities.fields.InputField viewModelCodeField = null;
            // viewModel
            premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;
            // viewModel.codeField.field
            androidx.databinding.l<java.lang.String> viewModelCodeFieldField = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the codeField field directly rather than through a getter, so it sees
                // whatever the field holds when the event fires.
                viewModelCodeField = viewModel.codeField;

                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {


                    viewModelCodeFieldField = viewModelCodeField.getField();

                    viewModelCodeFieldFieldJavaLangObjectNull = (viewModelCodeFieldField) != (null);
                    if (viewModelCodeFieldFieldJavaLangObjectNull) {




                        viewModelCodeFieldField.f(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.g_2 smsListener = new androidx.databinding.g_2() {
        // Writes the pinEntry text into viewModel.smsText. It is dropped when the view model or
        // smsText is null.
        @Override
        public void a() {
            // Inverse of viewModel.smsText
            java.lang.String callbackArg_0 = androidx.databinding.p.e_2.a(pinEntry);
            // localize variables for thread safety
            // viewModel.smsText != null
            boolean viewModelSmsTextJavaLangObjectNull = false;
            // viewModel.smsText
            androidx.databinding.l<java.lang.String> viewModelSmsText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsText = viewModel.smsText;

                viewModelSmsTextJavaLangObjectNull = (viewModelSmsText) != (null);
                if (viewModelSmsTextJavaLangObjectNull) {




                    viewModelSmsText.f(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Constructor
    public VerifyCodeBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // 3 observed fields match cases 0 to 2 in b0. The view arguments are positional, in the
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
        // Although typed CardExpiryEditText, this view holds the verification code value from
        // codeField.field.
        this.mboundView2 = (premiumcard.app.utilities.customfields.CardExpiryEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.pinEntry.setTag(null);
        k0(root);
        U();
    }

    @Override
    public boolean T() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void U() {
        synchronized(this) {
                // Only the setup bit 0x10 is kept. Because every mask in w includes it, a reset
                // re-reads all expressions and re-attaches both inverse listeners.
                mDirtyFlags = 0x10L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object object, int fieldId) {
        // Ids match the m0 indices in w: 0 smsText, 1 code field, 2 code error.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsText((androidx.databinding.l<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeFieldField((androidx.databinding.l<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeFieldError((androidx.databinding.l<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(androidx.databinding.l<java.lang.String> viewModelSmsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeFieldField(androidx.databinding.l<java.lang.String> viewModelCodeFieldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeFieldError(androidx.databinding.l<java.lang.Object> viewModelCodeFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(premiumcard.app.views.otp.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read smsText and codeField from the newly stored view
            // model.
            mDirtyFlags |= 0x8L;
        }
        d(22);
        super.f0();
    }

    @Override
    protected void w() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets its bit again for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsTextValue = null;
        premiumcard.app.views.otp.VerifyCodeViewModel viewModel = mViewModel;
        androidx.databinding.l<java.lang.String> viewModelCodeFieldField = null;
        java.lang.String viewModelCodeFieldValue = null;
        premiumcard.app.utilities.fields.InputField viewModelCodeField = null;
        androidx.databinding.l<java.lang.Object> viewModelCodeFieldError = null;
        java.lang.Object viewModelCodeFieldErrorValue = null;
        androidx.databinding.l<java.lang.String> viewModelSmsText = null;
        android.text.TextWatcher viewModelCodeFieldTextWatcher = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1. smsText is read on its own change, a view model change or
            // reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    m0(0, viewModelSmsText);


                    if (viewModelSmsText != null) {
                        // read viewModel.smsText value
                        viewModelSmsTextValue = viewModelSmsText.e();
                    }
            }
            // 0x1e = 0x10|0x8|0x4|0x2. codeField is read when its field (0x1a), error (0x1c) or
            // text watcher (0x18) is dirty.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.codeField;
                    }


                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModelCodeField != null) {
                                // read viewModel.codeField.field
                                viewModelCodeFieldField = viewModelCodeField.getField();
                            }
                            m0(1, viewModelCodeFieldField);


                            if (viewModelCodeFieldField != null) {
                                // read viewModel.codeField.field value
                                viewModelCodeFieldValue = viewModelCodeFieldField.e();
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (viewModelCodeField != null) {
                                // read viewModel.codeField.error
                                viewModelCodeFieldError = viewModelCodeField.getError();
                            }
                            m0(2, viewModelCodeFieldError);


                            if (viewModelCodeFieldError != null) {
                                // read viewModel.codeField.error value
                                viewModelCodeFieldErrorValue = viewModelCodeFieldError.e();
                            }
                    }
                    // The text watcher is re-read only on a view model change or reset, not when
                    // codeField's contents change.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModelCodeField != null) {
                                // read viewModel.codeField.textWatcher
                                viewModelCodeFieldTextWatcher = viewModelCodeField.getTextWatcher();
                            }
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.setErrorText(this.mboundView1, viewModelCodeFieldErrorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.p.e_2.c(this.mboundView2, viewModelCodeFieldValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.setTextWatcher(this.mboundView2, viewModelCodeFieldTextWatcher);
        }
        // Inverse listeners are attached only on the setup bit and read mViewModel when each event
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.p.e_2.d(this.mboundView2, null, null, null, codeListener);
            androidx.databinding.p.e_2.d(this.pinEntry, null, null, null, smsListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.p.e_2.c(this.pinEntry, viewModelSmsTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsText
        flag 1 (0x2L): viewModel.codeField.field
        flag 2 (0x4L): viewModel.codeField.error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
