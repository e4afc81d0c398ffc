/*
 * Binds a forgot-password layout to a ForgotPasswordViewModel. The card number, expiry and error
 * message views are two-way bound to observable fields, the card and expiry error values are shown
 * on their TextInputLayouts, and the card field's focus listener and the expiry field's text
 * watcher are attached. Observable changes reach onFieldChange, which sets one dirty bit each;
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes the bits, re-reads
 * only the expressions whose masks intersect them, re-registers the observables so later changes
 * come back through onFieldChange, and pushes the values into the views. The inverse listeners
 * write user edits back into the view model.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.BR;
import premiumCard.app.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no expression its slot in the bindings array. The root
     * and the views with expressions take slots 0 to 5, and these id-only views take 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_loading, 6);
        sViewsWithIds.put(R.id.text_reset, 7);
        sViewsWithIds.put(R.id.image_back, 8);
    }
    // views
    private final android.widget.RelativeLayout rootView;
    /**
     * Wraps the card number input and receives the card field's error value through showError
     * under mask 0x61.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    /**
     * Wraps the expiry input and receives the expiry field's error value through showError under
     * mask 0x64.
     */
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener cardNumberListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the card number text changes and writes it into viewModel.cardField.text.
        // Every level is null-checked, so an edit made before a view model is set, or while
        // cardField or its field is null, is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardField.text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberEdit);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardField
            premiumcard.app.utilities.input.InputField viewModelCardField = null;
            // viewModel.cardField != null
            boolean viewModelCardFieldJavaLangObjectNull = false;
            // viewModel.cardField.text
            androidx.databinding.ObservableField<java.lang.String> viewModelCardFieldField = null;
            // viewModel.cardField.text != null
            boolean viewModelCardFieldFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardField = viewModel.getCardField();

                viewModelCardFieldJavaLangObjectNull = (viewModelCardField) != (null);
                if (viewModelCardFieldJavaLangObjectNull) {


                    viewModelCardFieldField = viewModelCardField.getText();

                    viewModelCardFieldFieldJavaLangObjectNull = (viewModelCardFieldField) != (null);
                    if (viewModelCardFieldFieldJavaLangObjectNull) {




                        viewModelCardFieldField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the error message view's text back into viewModel.messageData. The write is dropped
     * when the view model or messageData is null. Like the other two inverse listeners, it is
     * attached only on a pass that has the 0x40 bit set.
     */
    private androidx.databinding.InverseBindingListener errorMessageListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.messageData
            androidx.databinding.ObservableField<java.lang.String> viewModelMessageData = null;
            // viewModel.messageData != null
            boolean viewModelMessageDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessageData = viewModel.getMessageData();

                viewModelMessageDataJavaLangObjectNull = (viewModelMessageData) != (null);
                if (viewModelMessageDataJavaLangObjectNull) {




                    viewModelMessageData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener expiryListener = new androidx.databinding.InverseBindingListener() {
        // Writes the expiry text back into viewModel.expiryField.text. It is dropped when the
        // view model, expiryField or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.expiryField.text
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryEdit);
            // localize variables for thread safety
            // viewModel.expiryField.text != null
            boolean viewModelExpiryFieldFieldJavaLangObjectNull = false;
            // viewModel.expiryField.text
            androidx.databinding.ObservableField<java.lang.String> viewModelExpiryFieldField = null;
            // viewModel.expiryField
            premiumcard.app.utilities.input.InputField viewModelExpiryField = null;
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


                    viewModelExpiryFieldField = viewModelExpiryField.getText();

                    viewModelExpiryFieldFieldJavaLangObjectNull = (viewModelExpiryFieldField) != (null);
                    if (viewModelExpiryFieldFieldJavaLangObjectNull) {




                        viewModelExpiryFieldField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Constructor
    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the length of the bindings array, one slot per located view: the root at 0, the
        // bound views 1 to 5 and the id-only views 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views from the slots mapBindings filled. Casting each slot to its expected type
     * fails at construction if the layout's view types differ from these.
     */
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields and matches cases 0 to 4 in onFieldChange. The view arguments
        // are positional and must follow the base class parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (premiumcard.app.utilities.customfields.CardEditText) bindings[3]
            , (premiumcard.app.utilities.customfields.ErrorTextView) bindings[1]
            , (premiumcard.app.utilities.customfields.CardExpiryEditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) clears the tag the library used to find a bound view once that view
        // has been located, which leaves the tag free for other uses.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.errorMessageText.setTag(null);
        this.expiryEdit.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x40 alone. So the first pass attaches the
        // inverse listeners and reads the view model only if one was set before it runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are read under the same lock every writer uses, so a bit set on another thread is
     * seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true while any bit is pending, including the 0x40 setup bit set by invalidateAll.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits pending before a reset are discarded. 0x40
                // alone still re-reads every expression, because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // requestRebind asks the base class for an executeBindings pass. The bits set above decide
        // what that pass re-reads.
        requestRebind();
    }

    /**
     * The base class calls this when a registered observable changes. A true result makes it
     * request a rebind, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the index given to updateRegistration in executeBindings: 0 card error, 1 expiry field, 2
        // expiry error, 3 card field, 4 message. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardFieldError((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelExpiryFieldField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpiryFieldError((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelCardFieldField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0, the id an ObservableField reports for a change
     * of its whole value. Any other id returns false and leaves the flags alone. For example,
     * setting cardField.error sets 0x1, which matches masks 0x69 and 0x61, so the next pass
     * re-reads the error and calls showError on mboundView2.
     */
    private boolean onChangeViewModelCardFieldError(androidx.databinding.ObservableField<java.lang.Object> viewModelCardFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An expiry text change sets 0x2. That matches 0x66 and 0x62, so only setText on expiryEdit
     * runs again.
     */
    private boolean onChangeViewModelExpiryFieldField(androidx.databinding.ObservableField<java.lang.String> viewModelExpiryFieldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which matches 0x66 and 0x64, so the next pass re-reads the expiry error and calls
     * showError on mboundView4.
     */
    private boolean onChangeViewModelExpiryFieldError(androidx.databinding.ObservableField<java.lang.Object> viewModelExpiryFieldError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A card text change sets 0x8. That matches 0x69 and 0x68, so the error, focus listener and
     * expiry reads are skipped and only setText on cardNumberEdit runs.
     */
    private boolean onChangeViewModelCardFieldField(androidx.databinding.ObservableField<java.lang.String> viewModelCardFieldField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which matches only 0x7f and 0x70, so the next pass re-reads and sets just the
     * error message text.
     */
    private boolean onChangeViewModelMessageData(androidx.databinding.ObservableField<java.lang.String> viewModelMessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller can tell the layout
     * has no such variable. A value that is not null and not a ForgotPasswordViewModel fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.forgot.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(premiumcard.app.views.forgot.ForgotPasswordViewModel ViewModel) {
        // The view model is stored before 0x20 is set, so the pass that bit triggers reads the new
        // one. The bit is set under the same lock executeBindings uses to take the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's viewModel property react. The rebind request then
        // schedules the pass that 0x20 triggers.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change arriving while executeBindings runs sets
        // its bit again and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When the view model or a field along a chain is null, the
        // adapters below receive null; for example, a null cardField leads to
        // setText(cardNumberEdit, null) and showError(mboundView2, null).
        java.lang.String viewModelCardFieldValue = null;
        // mViewModel is read once, so the whole pass uses one view model. A setViewModel call
        // during the pass sets 0x20 again and causes another pass.
        premiumcard.app.views.forgot.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageData = null;
        java.lang.String viewModelMessageDataValue = null;
        android.text.TextWatcher viewModelExpiryFieldTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpiryFieldField = null;
        java.lang.String viewModelExpiryFieldValue = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelExpiryFieldError = null;
        java.lang.Object viewModelExpiryFieldErrorValue = null;
        premiumcard.app.utilities.input.InputField viewModelExpiryField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardFieldField = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelCardFieldError = null;
        java.lang.Object viewModelCardFieldErrorValue = null;
        premiumcard.app.utilities.input.InputField viewModelCardField = null;
        android.view.View.OnFocusChangeListener viewModelCardFieldFocusChangeListener = null;

        // 0x7f covers all seven bits, so reads are skipped only when no bit at all was pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 is 0x40, 0x20, 0x8 and 0x1. cardField is fetched on a reset, a view model
            // change, or a card text or card error change. This covers the 0x60 focus-listener
            // read below as well.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardField
                        viewModelCardField = viewModel.getCardField();
                    }


                    // 0x61: the card error is re-read on a reset, a view model change or its own
                    // change, and is not re-read on a card text change.
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.error
                                viewModelCardFieldError = viewModelCardField.getError();
                            }
                            // Index 0 pairs with case 0 in onFieldChange. The call is made even when the
                            // error observable is null.
                            updateRegistration(0, viewModelCardFieldError);


                            if (viewModelCardFieldError != null) {
                                // read viewModel.cardField.error value
                                viewModelCardFieldErrorValue = viewModelCardFieldError.get();
                            }
                    }
                    // The focus listener is re-read only on a reset or view model change. A change
                    // to cardField's text or error leaves the listener already on the view in
                    // place.
                    if ((dirtyFlags & 0x60L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.focusChangeListener
                                viewModelCardFieldFocusChangeListener = viewModelCardField.getFocusChangeListener();
                            }
                    }
                    // 0x68: the card text is re-read on a reset, a view model change or its own
                    // change.
                    if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModelCardField != null) {
                                // read viewModel.cardField.text
                                viewModelCardFieldField = viewModelCardField.getText();
                            }
                            // Registering at index 3 replaces whatever observable that index held
                            // before. After a view model change, the old card text field no longer
                            // drives onFieldChange.
                            updateRegistration(3, viewModelCardFieldField);


                            if (viewModelCardFieldField != null) {
                                // read viewModel.cardField.text value
                                viewModelCardFieldValue = viewModelCardFieldField.get();
                            }
                    }
            }
            // 0x66 is 0x40, 0x20, 0x4 and 0x2. expiryField is fetched on a reset, a view model
            // change, or an expiry error or text change.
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
                            // Index 2 pairs with case 2 in onFieldChange, which sets 0x4.
                            updateRegistration(2, viewModelExpiryFieldError);


                            if (viewModelExpiryFieldError != null) {
                                // read viewModel.expiryField.error value
                                viewModelExpiryFieldErrorValue = viewModelExpiryFieldError.get();
                            }
                    }
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelExpiryField != null) {
                                // read viewModel.expiryField.text
                                viewModelExpiryFieldField = viewModelExpiryField.getText();
                            }
                            // Index 1 pairs with case 1 in onFieldChange, which sets 0x2.
                            updateRegistration(1, viewModelExpiryFieldField);


                            if (viewModelExpiryFieldField != null) {
                                // read viewModel.expiryField.text value
                                viewModelExpiryFieldValue = viewModelExpiryFieldField.get();
                            }
                    }
                    // Like the card focus listener, the expiry text watcher is re-read only on a
                    // reset or a view model change.
                    if ((dirtyFlags & 0x60L) != 0) {

                            if (viewModelExpiryField != null) {
                                // read viewModel.expiryField.textWatcher
                                viewModelExpiryFieldTextWatcher = viewModelExpiryField.getTextWatcher();
                            }
                    }
            }
            // 0x70: messageData is fetched on a reset, a view model change or its own change,
            // independent of both input fields.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageData
                        viewModelMessageData = viewModel.getMessageData();
                    }
                    // Index 4 pairs with case 4 in onFieldChange, which sets 0x10.
                    updateRegistration(4, viewModelMessageData);


                    if (viewModelMessageData != null) {
                        // read viewModel.messageData value
                        viewModelMessageDataValue = viewModelMessageData.get();
                    }
            }
        }
        // Each view update uses the same mask as the reads that feed it, so a view is touched only
        // when its value was just re-read. If only 0x4 is set, only showError on mboundView4 runs
        // below.
        if ((dirtyFlags & 0x61L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.showError(this.mboundView2, viewModelCardFieldErrorValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.showError(this.mboundView4, viewModelExpiryFieldErrorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberEdit, viewModelCardFieldValue);
        }
        // On a reset or view model change, the card's focus listener and the expiry text watcher
        // are passed to the views again, possibly as null if the fields are missing.
        if ((dirtyFlags & 0x60L) != 0) {

            premiumcard.app.views.parents.ViewBindingAdapters.setOnFocusChange(this.cardNumberEdit, viewModelCardFieldFocusChangeListener);
            premiumcard.app.views.parents.ViewBindingAdapters.addTextWatcher(this.expiryEdit, viewModelExpiryFieldTextWatcher);
        }
        // The inverse listeners are attached only on a reset and not on a view model change. They
        // read mViewModel when they fire, so they write into whichever view model is current.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, null, null, null, cardNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageText, null, null, null, errorMessageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expiryEdit, null, null, null, expiryListener);
        }
        // Same mask as the messageData read, so the error message text is set only when it was
        // just re-read.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageText, viewModelMessageDataValue);
        }
        // Same mask as the expiry text read: a reset, a view model change or an expiry text
        // change.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryEdit, viewModelExpiryFieldValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardField.error
        flag 1 (0x2L): viewModel.expiryField.text
        flag 2 (0x4L): viewModel.expiryField.error
        flag 3 (0x8L): viewModel.cardField.text
        flag 4 (0x10L): viewModel.messageData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
