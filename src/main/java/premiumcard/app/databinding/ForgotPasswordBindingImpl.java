package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binds the forgot-password layout to a ForgotPasswordViewModel. Card number, expiry and the
 * message text are two-way. The card error, expiry error, card focus listener and expiry text
 * watcher are one-way. Each pending change is one bit in mDirtyFlags, as listed in the flag
 * mapping at the end of the class.
 */
public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    private static final ViewDataBinding.f_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views get binding slots 6 to 8 by layout id. Slots 0 to 5 hold the root and the
        // views bound by expressions, which is why 9 slots are requested below.
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.text_reset, 7);
        sViewsWithIds.put(R.id.image_back, 8);
    }
    // views
    private final android.widget.RelativeLayout rootView;
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    // listeners
    private androidx.databinding.g_2 cardNumberListener = new androidx.databinding.g_2() {
        // Runs when the card number text changes and writes it into viewModel.cardField.field.
        // Every level is null-checked, so an edit made before a view model is set, or while
        // cardField or its field is null, is dropped.
        @Override
        public void a() {
            // Inverse of viewModel.cardField.field
            java.lang.String callbackArg_0 = androidx.databinding.p.e_2.a(cardNumberEdit);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardField
            premiumcard.app.utilities.fields.InputField viewModelCardField = null;
            // viewModel.cardField != null
            boolean viewModelCardFieldJavaLangObjectNull = false;
            // viewModel.cardField.field
            androidx.databinding.l<java.lang.String> viewModelCardFieldField = null;
            // viewModel.cardField.field != null
            boolean viewModelCardFieldFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardField = viewModel.getCardField();

                viewModelCardFieldJavaLangObjectNull = (viewModelCardField) != (null);
                if (viewModelCardFieldJavaLangObjectNull) {


                    viewModelCardFieldField = viewModelCardField.getField();

                    viewModelCardFieldFieldJavaLangObjectNull = (viewModelCardFieldField) != (null);
                    if (viewModelCardFieldFieldJavaLangObjectNull) {




                        viewModelCardFieldField.f(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.g_2 errorMessageListener = new androidx.databinding.g_2() {
        // Writes the text of errorMessageText back into viewModel.messageData. It is dropped when
        // the view model or messageData is null.
        @Override
        public void a() {
            // Inverse of viewModel.messageData
            java.lang.String callbackArg_0 = androidx.databinding.p.e_2.a(errorMessageText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.messageData
            androidx.databinding.l<java.lang.String> viewModelMessageData = null;
            // viewModel.messageData != null
            boolean viewModelMessageDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessageData = viewModel.getMessageData();

                viewModelMessageDataJavaLangObjectNull = (viewModelMessageData) != (null);
                if (viewModelMessageDataJavaLangObjectNull) {




                    viewModelMessageData.f(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.g_2 expiryListener = new androidx.databinding.g_2() {
        // Writes the expiry text back into viewModel.expiryField.field. It is dropped when the
        // view model, expiryField or its field is null.
        @Override
        public void a() {
            // Inverse of viewModel.expiryField.field
            java.lang.String callbackArg_0 = androidx.databinding.p.e_2.a(expiryEdit);
            // localize variables for thread safety
            // viewModel.expiryField.field != null
            boolean viewModelExpiryFieldFieldJavaLangObjectNull = false;
            // viewModel.expiryField.field
            androidx.databinding.l<java.lang.String> viewModelExpiryFieldField = null;
            // viewModel.expiryField
            premiumcard.app.utilities.fields.InputField viewModelExpiryField = null;
            // viewModel
            premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.expiryField != null
            boolean viewModelExpiryFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpiryField = viewModel.getExpiryField();

                viewModelExpiryFieldJavaLangObjectNull = (viewModelExpiryField) != (null);
                if (viewModelExpiryFieldJavaLangObjectNull) {


                    viewModelExpiryFieldField = viewModelExpiryField.getField();

                    viewModelExpiryFieldFieldJavaLangObjectNull = (viewModelExpiryFieldField) != (null);
                    if (viewModelExpiryFieldFieldJavaLangObjectNull) {




                        viewModelExpiryFieldField.f(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Constructor
    public ForgotPasswordBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // 9 is the slot count: the root, five expression-bound views and three id-only views.
        this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields and matches cases 0 to 4 in b0. The view arguments
        // are positional and must follow the base class parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (premiumcard.app.utilities.customfields.CardEditText) bindings[3]
            , (premiumcard.app.utilities.customfields.ErrorTextView) bindings[1]
            , (premiumcard.app.utilities.customfields.CardExpiryEditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // mboundView1 is slot 2 and mboundView2 is slot 4. In w the first shows the card error and
        // the second the expiry error.
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.errorMessageText.setTag(null);
        this.expiryEdit.setTag(null);
        // U replaces the all-ones initial flags with 0x40 alone. So the first pass attaches the
        // inverse listeners and reads the view model only if one was set before it runs.
        k0(root);
        U();
    }

    @Override
    public boolean T() {
        synchronized(this) {
                // Stays true while any bit is pending, including the 0x40 setup bit set by U.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void U() {
        synchronized(this) {
                // This assigns rather than ORs, so bits pending before a reset are discarded. 0x40
                // alone still re-reads every expression, because every mask in w includes it.
                mDirtyFlags = 0x40L;
        }
        f0();
    }

    @Override
    protected boolean b0(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the index given to m0 in w: 0 card error, 1 expiry field, 2
        // expiry error, 3 card field, 4 message. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardFieldError((androidx.databinding.l<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelExpiryFieldField((androidx.databinding.l<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpiryFieldError((androidx.databinding.l<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelCardFieldField((androidx.databinding.l<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageData((androidx.databinding.l<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardFieldError(androidx.databinding.l<java.lang.Object> viewModelCardFieldError, int fieldId) {
        // In every handler below, only fieldId 0 sets the bit. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryFieldField(androidx.databinding.l<java.lang.String> viewModelExpiryFieldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiryFieldError(androidx.databinding.l<java.lang.Object> viewModelExpiryFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardFieldField(androidx.databinding.l<java.lang.String> viewModelCardFieldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageData(androidx.databinding.l<java.lang.String> viewModelMessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(premiumcard.app.views.forgot.ForgotPasswordViewModel ViewModel) {
        // The view model is stored before 0x20 is set, so the pass that bit triggers reads the new
        // one. The bit is set under the same lock w uses to take the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        d(22);
        super.f0();
    }

    @Override
    protected void w() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change arriving while w runs sets
        // its bit again and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardFieldValue = null;
        premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.databinding.l<java.lang.String> viewModelMessageData = null;
        java.lang.String viewModelMessageDataValue = null;
        android.text.TextWatcher viewModelExpiryFieldTextWatcher = null;
        androidx.databinding.l<java.lang.String> viewModelExpiryFieldField = null;
        java.lang.String viewModelExpiryFieldValue = null;
        androidx.databinding.l<java.lang.Object> viewModelExpiryFieldError = null;
        java.lang.Object viewModelExpiryFieldErrorValue = null;
        premiumcard.app.utilities.fields.InputField viewModelExpiryField = null;
        androidx.databinding.l<java.lang.String> viewModelCardFieldField = null;
        androidx.databinding.l<java.lang.Object> viewModelCardFieldError = null;
        java.lang.Object viewModelCardFieldErrorValue = null;
        premiumcard.app.utilities.fields.InputField viewModelCardField = null;
        android.view.View.OnFocusChangeListener viewModelCardFieldFocusChangeListener = null;

        // 0x7f covers all seven flags. With none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 = 0x40|0x20|0x8|0x1. cardField is read when any of its dependants is dirty:
            // error (0x61), field (0x68) or focus listener (0x60).
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardField
                        viewModelCardField = viewModel.getCardField();
                    }


                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.error
                                viewModelCardFieldError = viewModelCardField.getError();
                            }
                            // Index 0 pairs with case 0 in b0. The call is made even when the
                            // error observable is null.
                            m0(0, viewModelCardFieldError);


                            if (viewModelCardFieldError != null) {
                                // read viewModel.cardField.error value
                                viewModelCardFieldErrorValue = viewModelCardFieldError.e();
                            }
                    }
                    // The focus listener is re-read only when the view model or setup bit is set.
                    // A listener swapped inside the same cardField later is not picked up.
                    if ((dirtyFlags & 0x60L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.focusChangeListener
                                viewModelCardFieldFocusChangeListener = viewModelCardField.getFocusChangeListener();
                            }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.field
                                viewModelCardFieldField = viewModelCardField.getField();
                            }
                            m0(3, viewModelCardFieldField);


                            if (viewModelCardFieldField != null) {
                                // read viewModel.cardField.field value
                                viewModelCardFieldValue = viewModelCardFieldField.e();
                            }
                    }
            }
            // 0x66 = 0x40|0x20|0x4|0x2. expiryField is read when its error (0x64), field (0x62) or
            // text watcher (0x60) is dirty.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryField
                        viewModelExpiryField = viewModel.getExpiryField();
                    }


                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelExpiryField != null) {
                                // read viewModel.expiryField.error
                                viewModelExpiryFieldError = viewModelExpiryField.getError();
                            }
                            m0(2, viewModelExpiryFieldError);


                            if (viewModelExpiryFieldError != null) {
                                // read viewModel.expiryField.error value
                                viewModelExpiryFieldErrorValue = viewModelExpiryFieldError.e();
                            }
                    }
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelExpiryField != null) {
                                // read viewModel.expiryField.field
                                viewModelExpiryFieldField = viewModelExpiryField.getField();
                            }
                            m0(1, viewModelExpiryFieldField);


                            if (viewModelExpiryFieldField != null) {
                                // read viewModel.expiryField.field value
                                viewModelExpiryFieldValue = viewModelExpiryFieldField.e();
                            }
                    }
                    // Like the focus listener, the text watcher is re-read only on a view model
                    // change or reset.
                    if ((dirtyFlags & 0x60L) != 0) {

                            if (viewModelExpiryField != null) {
                                // read viewModel.expiryField.textWatcher
                                viewModelExpiryFieldTextWatcher = viewModelExpiryField.getTextWatcher();
                            }
                    }
            }
            // 0x70 = 0x40|0x20|0x10. messageData is read on its own change, a view model change or
            // reset.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageData
                        viewModelMessageData = viewModel.getMessageData();
                    }
                    m0(4, viewModelMessageData);


                    if (viewModelMessageData != null) {
                        // read viewModel.messageData value
                        viewModelMessageDataValue = viewModelMessageData.e();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When cardField or its error is null, a null value is passed here as is.
            premiumcard.app.views.parents.ViewBindingAdapters.setErrorText(this.mboundView1, viewModelCardFieldErrorValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.setErrorText(this.mboundView2, viewModelExpiryFieldErrorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.p.e_2.c(this.cardNumberEdit, viewModelCardFieldValue);
        }
        // Both share mask 0x60. The text watcher is attached before the expiry text is written
        // further down in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.setFocusListener(this.cardNumberEdit, viewModelCardFieldFocusChangeListener);
            premiumcard.app.views.parents.ViewBindingAdapters.setTextWatcher(this.expiryEdit, viewModelExpiryFieldTextWatcher);
        }
        // Inverse listeners are attached only on the setup bit. They stay through view model swaps
        // and read mViewModel when each event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.p.e_2.d(this.cardNumberEdit, null, null, null, cardNumberListener);
            androidx.databinding.p.e_2.d(this.errorMessageText, null, null, null, errorMessageListener);
            androidx.databinding.p.e_2.d(this.expiryEdit, null, null, null, expiryListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.p.e_2.c(this.errorMessageText, viewModelMessageDataValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.p.e_2.c(this.expiryEdit, viewModelExpiryFieldValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardField.error
        flag 1 (0x2L): viewModel.expiryField.field
        flag 2 (0x4L): viewModel.expiryField.error
        flag 3 (0x8L): viewModel.cardField.field
        flag 4 (0x10L): viewModel.messageData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
