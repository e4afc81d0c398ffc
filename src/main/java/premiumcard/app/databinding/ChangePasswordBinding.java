/*
 * Model changes reach the screen in two steps. First, an ObservableField registered in one of six
 * slots fires onFieldChange, whose handler ORs one bit into dirtyFlags. Later, an
 * executeBindings() pass copies and clears those bits and refreshes only the views whose guard
 * masks match. Bits 0x40 and 0x80, set by setViewModel and invalidateAll, widen a pass to every
 * field. The text watchers run the other way: they write into the view model's ObservableFields,
 * which then notify back through the same slots. Apart from its initial value, dirtyFlags is read
 * and written only under the object's own lock.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Binds the three InputFields of ChangePasswordViewModel (oldPassword, newPassword,
 * confirmPassword) to their layout and edit views in both directions. executeBindings() pushes text, error and
 * focus listener into the views, and the three watchers push typed text back. Pending work is kept
 * as bits in dirtyFlags.
 */
public class ChangePasswordBinding extends BaseBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them and only sViewsWithIds
     * adds extra views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of these four ids points to the index its view takes in the bindings array; the
        // private constructor passes indices 7 to 10 on to BaseBinding rather than keeping them
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.layout_fields, 9);
        sViewsWithIds.put(R.id.text_update, 10);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * The views come in three layout and edit pairs, one per InputField. executeBindings() writes
     * the error into the layout and the text and focus listener into the edit view, and each edit
     * view also carries one of the watchers below.
     */
    private final TextInputLayout oldPasswordLayout;
    private final TextInputEditText oldPasswordEdit;
    private final TextInputLayout newPasswordLayout;
    private final TextInputEditText newPasswordEdit;
    private final TextInputLayout confirmPasswordLayout;
    private final TextInputEditText confirmPasswordEdit;
    // variables
    private premiumcard.app.views.profile.changepassword.ChangePasswordViewModel viewModel;
    // listeners
    private androidx.databinding.InverseBindingListener oldPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings() installs, after each change to
        // oldPasswordEdit. It copies the whole current text, as a String, into
        // viewModel.oldPassword's text ObservableField. The view model is looked up at call time,
        // so after setViewModel the new one is written to without installing the watcher again.
        @Override
        public void onChange() {
            // Inverse of Binding Adapter: {@link androidx.databinding.adapters.TextViewBindingAdapter#getTextString(TextView)}
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // Listener of Two-Way binding: {@link premiumcard.app.utilities.input.InputField#getText()}
            premiumcard.app.views.profile.changepassword.ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword
            premiumcard.app.utilities.input.InputField viewModelOldPassword = null;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // Each step is null-checked: with no view model, no oldPassword field or no text
            // ObservableField, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOldPassword = viewModel.oldPassword;
                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    // getText() is called on every change, so the ObservableField written is
                    // whichever one the InputField holds at that moment.
                    androidx.databinding.ObservableField<String> oldPasswordTextObjGet = viewModelOldPassword.getText();
                    boolean oldPasswordTextObjGetJavaLangObjectNull = false;
                    oldPasswordTextObjGetJavaLangObjectNull = (oldPasswordTextObjGet) != (null);
                    if (oldPasswordTextObjGetJavaLangObjectNull) {

                        // Once executeBindings() has registered this ObservableField in slot 2,
                        // the set marks 0x4 and the next pass calls TextViewBindingAdapter.setText
                        // with the same text. That adapter leaves the view untouched when the
                        // characters are unchanged, so the round trip ends there instead of
                        // looping.
                        oldPasswordTextObjGet.set(newValue);
                    }
                }
            }
        }
    };
    /**
     * Same path as oldPasswordWatcher, but reading newPasswordEdit and writing
     * viewModel.newPassword, whose text ObservableField sits in slot 5 and marks 0x20.
     */
    private androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Binding Adapter: {@link androidx.databinding.adapters.TextViewBindingAdapter#getTextString(TextView)}
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // Listener of Two-Way binding: {@link premiumcard.app.utilities.input.InputField#getText()}
            premiumcard.app.views.profile.changepassword.ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            premiumcard.app.utilities.input.InputField viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPassword = viewModel.newPassword;
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    androidx.databinding.ObservableField<String> newPasswordTextObjGet = viewModelNewPassword.getText();
                    boolean newPasswordTextObjGetJavaLangObjectNull = false;
                    newPasswordTextObjGetJavaLangObjectNull = (newPasswordTextObjGet) != (null);
                    if (newPasswordTextObjGetJavaLangObjectNull) {

                        newPasswordTextObjGet.set(newValue);
                    }
                }
            }
        }
    };
    /**
     * Same path for confirmPasswordEdit and viewModel.confirmPassword; its text ObservableField
     * sits in slot 1 and marks 0x2.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Binding Adapter: {@link androidx.databinding.adapters.TextViewBindingAdapter#getTextString(TextView)}
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // Listener of Two-Way binding: {@link premiumcard.app.utilities.input.InputField#getText()}
            premiumcard.app.views.profile.changepassword.ChangePasswordViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            premiumcard.app.utilities.input.InputField viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPassword = viewModel.confirmPassword;
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    androidx.databinding.ObservableField<String> confirmPasswordTextObjGet = viewModelConfirmPassword.getText();
                    boolean confirmPasswordTextObjGetJavaLangObjectNull = false;
                    confirmPasswordTextObjGetJavaLangObjectNull = (confirmPasswordTextObjGet) != (null);
                    if (confirmPasswordTextObjGetJavaLangObjectNull) {

                        confirmPasswordTextObjGet.set(newValue);
                    }
                }
            }
        }
    };

    // Dirty flag
    private  long dirtyFlags = -1;
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's views into an array of 11, indices 0 to 10: the tagged
        // views this class binds plus the four ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six observable slots, 0 to 5, that onFieldChange switches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Each view is taken from its index and its tag cleared. Index 0 is the root, then 1 and
        // 2, 3 and 4, 5 and 6 are the layout and edit pairs for old, new and confirm password.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordLayout = (TextInputLayout) bindings[1];
        this.oldPasswordLayout.setTag(null);
        this.oldPasswordEdit = (TextInputEditText) bindings[2];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordLayout = (TextInputLayout) bindings[3];
        this.newPasswordLayout.setTag(null);
        this.newPasswordEdit = (TextInputEditText) bindings[4];
        this.newPasswordEdit.setTag(null);
        this.confirmPasswordLayout = (TextInputLayout) bindings[5];
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordEdit = (TextInputEditText) bindings[6];
        this.confirmPasswordEdit.setTag(null);
        // invalidateAll() comes last, once every view field is assigned. It replaces the initial -1, which has
        // all bits set, with 0x80 alone.
        setRootTag(root);
        invalidateAll();
    }



    /**
     * Slot 0 sets 0x1, the bit executeBindings() uses for the old-password error (guard 0xc1). Any field id
     * other than BR._all marks nothing and returns false, as in every handler below.
     */
    private boolean onChangeViewModelOldPasswordError(androidx.databinding.ObservableField<Object> ViewModelOldPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            // This is the same lock that executeBindings() holds while it copies and clears
            // dirtyFlags, so a bit set during a pass survives for the next pass instead of being
            // wiped.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which executeBindings() treats as the old-password text bit (guard 0xc4).
     */
    private boolean onChangeViewModelOldPasswordText(androidx.databinding.ObservableField<String> ViewModelOldPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which executeBindings() treats as the confirm-password error bit (guard 0xc8).
     */
    private boolean onChangeViewModelConfirmPasswordError(androidx.databinding.ObservableField<Object> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which executeBindings() treats as the confirm-password text bit (guard 0xc2).
     */
    private boolean onChangeViewModelConfirmPasswordText(androidx.databinding.ObservableField<String> ViewModelConfirmPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which executeBindings() treats as the new-password error bit (guard 0xd0).
     */
    private boolean onChangeViewModelNewPasswordError(androidx.databinding.ObservableField<Object> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which executeBindings() treats as the new-password text bit (guard 0xe0).
     */
    private boolean onChangeViewModelNewPasswordText(androidx.databinding.ObservableField<String> ViewModelNewPasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the state right after construction, since
            // invalidateAll() leaves 0x80 there.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: pending bits are replaced by 0x80. Every guard in executeBindings() includes
     * 0x80, so the next pass refreshes all views and installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        // requestRebind() asks the base class to run executeBindings() later; bits set by further
        // calls before that run are handled by the same pass.
        requestRebind();
    }

    /**
     * Routes by slot number; the bit each handler sets is what decides which views executeBindings() refreshes.
     * An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slot numbers are fixed by the updateRegistration calls in executeBindings(): 0 old
        // error, 1 confirm text, 2 old text, 3 confirm error, 4 new error, 5 new text. The cases
        // therefore do not follow the order of the fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPasswordError((androidx.databinding.ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPasswordText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPasswordText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<Object>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordError((androidx.databinding.ObservableField<Object>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.profile.changepassword.ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which every guard in executeBindings() includes except the watcher guard (0x80 alone). A new
     * view model therefore refreshes text, errors and focus listeners but does not install the
     * watchers again.
     */
    @Override
    public void setViewModel(premiumcard.app.views.profile.changepassword.ChangePasswordViewModel ViewModel) {
        // The field is assigned outside the lock; executeBindings() picks it up on its next run.
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        // Callbacks registered on this binding hear of the new view model before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The pending bits are copied into a local and cleared under the lock. The rest of the
        // pass works from that fixed set while new notifications collect bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every lookup in this pass uses that instance even if
        // setViewModel replaces it meanwhile.
        premiumcard.app.views.profile.changepassword.ChangePasswordViewModel viewModel = this.viewModel;
        // Each value starts null and stays null when its source is missing, and that null is then
        // what the matching adapter below receives.
        android.view.View.OnFocusChangeListener viewModelOldPasswordFocusListener = null;
        java.lang.String viewModelNewPasswordTextGet = null;
        java.lang.Object viewModelOldPasswordErrorGet = null;
        java.lang.Object viewModelConfirmPasswordErrorGet = null;
        java.lang.Object viewModelNewPasswordErrorGet = null;
        java.lang.String viewModelOldPasswordTextGet = null;
        premiumcard.app.utilities.input.InputField viewModelOldPassword = null;
        premiumcard.app.utilities.input.InputField viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordText = null;
        premiumcard.app.utilities.input.InputField viewModelNewPassword = null;
        android.view.View.OnFocusChangeListener viewModelNewPasswordFocusListener = null;
        java.lang.String viewModelConfirmPasswordTextGet = null;
        android.view.View.OnFocusChangeListener viewModelConfirmPasswordFocusListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordText = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelOldPasswordError = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelNewPasswordError = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelConfirmPasswordError = null;

        // 0xff spans all eight bits in use, so with nothing pending no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xca is the confirm-password group: 0x2 text, 0x8 error, plus 0x40 and 0x80.
            // viewModel.confirmPassword is looked up only when one of them is set.
            if ((dirtyFlags & 0xcaL) != 0) {

                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = (viewModel != null) ? viewModel.confirmPassword : null;


                // Example: flags of 0x2 pass 0xca and 0xc2 but fail 0xc8 and 0xc0, so only the
                // confirm text is re-read here and only confirmPasswordEdit's text is set further
                // down.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.getText()
                            viewModelConfirmPasswordText = viewModelConfirmPassword.getText();
                        }
                        // Registering ties slot 1 to the current text ObservableField so its later
                        // changes reach onFieldChange. A different object replaces the earlier one
                        // in that slot, and null just removes it.
                        updateRegistration(1, viewModelConfirmPasswordText);


                        if (viewModelConfirmPasswordText != null) {
                            // read viewModel.confirmPassword.getText().get()
                            viewModelConfirmPasswordTextGet = viewModelConfirmPasswordText.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModelConfirmPassword != null) {
                            // read viewModel.confirmPassword.getError()
                            viewModelConfirmPasswordError = viewModelConfirmPassword.getError();
                        }
                        updateRegistration(3, viewModelConfirmPasswordError);


                        if (viewModelConfirmPasswordError != null) {
                            // read viewModel.confirmPassword.getError().get()
                            viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                        }
                }
                // Focus listeners have no bit of their own and are read only on 0x40 or 0x80. A
                // listener swapped inside an InputField therefore reaches the view on the next
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0xc0L) != 0) {


                        // read viewModel.confirmPassword.getFocusChangeListener()
                        viewModelConfirmPasswordFocusListener = (viewModelConfirmPassword != null) ? viewModelConfirmPassword.getFocusChangeListener() : null;
                }
            }
            // 0xf0 is the new-password group: 0x10 error, 0x20 text, plus 0x40 and 0x80.
            if ((dirtyFlags & 0xf0L) != 0) {

                    // read viewModel.newPassword
                    viewModelNewPassword = (viewModel != null) ? viewModel.newPassword : null;


                if ((dirtyFlags & 0xc0L) != 0) {


                        // read viewModel.newPassword.getFocusChangeListener()
                        viewModelNewPasswordFocusListener = (viewModelNewPassword != null) ? viewModelNewPassword.getFocusChangeListener() : null;
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getError()
                            viewModelNewPasswordError = viewModelNewPassword.getError();
                        }
                        updateRegistration(4, viewModelNewPasswordError);


                        if (viewModelNewPasswordError != null) {
                            // read viewModel.newPassword.getError().get()
                            viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                        }
                }
                // Example: typing in newPasswordEdit sets the text field, slot 5 marks 0x20, and
                // the next pass matches only 0xf0 and 0xe0. Only newPasswordEdit gets its text set
                // back.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getText()
                            viewModelNewPasswordText = viewModelNewPassword.getText();
                        }
                        updateRegistration(5, viewModelNewPasswordText);


                        if (viewModelNewPasswordText != null) {
                            // read viewModel.newPassword.getText().get()
                            viewModelNewPasswordTextGet = viewModelNewPasswordText.get();
                        }
                }
            }
            // 0xc5 is the old-password group: 0x1 error, 0x4 text, plus 0x40 and 0x80.
            if ((dirtyFlags & 0xc5L) != 0) {

                    // read viewModel.oldPassword
                    viewModelOldPassword = (viewModel != null) ? viewModel.oldPassword : null;


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.getError()
                            viewModelOldPasswordError = viewModelOldPassword.getError();
                        }
                        // Registration is repeated on every pass that reads the error field, so
                        // after a new view model its field takes over slot 0 from the old one.
                        updateRegistration(0, viewModelOldPasswordError);


                        if (viewModelOldPasswordError != null) {
                            // read viewModel.oldPassword.getError().get()
                            viewModelOldPasswordErrorGet = viewModelOldPasswordError.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.getText()
                            viewModelOldPasswordText = viewModelOldPassword.getText();
                        }
                        updateRegistration(2, viewModelOldPasswordText);


                        if (viewModelOldPasswordText != null) {
                            // read viewModel.oldPassword.getText().get()
                            viewModelOldPasswordTextGet = viewModelOldPasswordText.get();
                        }
                }
                if ((dirtyFlags & 0xc0L) != 0) {


                        // read viewModel.oldPassword.getFocusChangeListener()
                        viewModelOldPasswordFocusListener = (viewModelOldPassword != null) ? viewModelOldPassword.getFocusChangeListener() : null;
                }
            }
        }
        // Views are written outside the read block but under the same guards, so each view is set
        // only in a pass that also re-read its value.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapters.showError(this.oldPasswordLayout, viewModelOldPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPasswordTextGet);
        }
        // All three focus listeners share the 0xc0 guard, so they are set together.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters.setOnFocusChange(this.oldPasswordEdit, viewModelOldPasswordFocusListener);
            ViewBindingAdapters.setOnFocusChange(this.newPasswordEdit, viewModelNewPasswordFocusListener);
            ViewBindingAdapters.setOnFocusChange(this.confirmPasswordEdit, viewModelConfirmPasswordFocusListener);
        }
        // Only a pass that carries 0x80 installs the watchers. That bit is set only by invalidateAll(), so
        // setViewModel alone never installs them again.
        if ((dirtyFlags & 0x80L) != 0) {

            // With the three plain callbacks null, the installed watcher only calls the inverse
            // listener on each text change. The adapter also removes any watcher it put on the
            // same view before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, oldPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, confirmPasswordWatcher);
        }
        // The error value goes to ViewBindingAdapters.showError as the raw Object held by the
        // error ObservableField.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.showError(this.newPasswordLayout, viewModelNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPasswordTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.showError(this.confirmPasswordLayout, viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPasswordTextGet);
        }
    }
}
