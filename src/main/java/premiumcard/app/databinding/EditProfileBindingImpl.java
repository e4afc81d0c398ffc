/*
 * Keeps the edit-profile form and an EditProfileViewModel in step in both directions. Model to
 * view: each observable the model exposes (text, error, selected index) is registered in a
 * numbered slot, a change in it sets one dirty bit through onFieldChange, and the scheduled
 * executeBindings re-reads only what is dirty and pushes it to the views. View to model: six
 * InverseBindingListeners, fired by the text watchers and the spinners' item-selected listeners,
 * copy the current view value into the matching observable. The dirtyFlags bit set is the shared
 * state, guarded by synchronizing on this. Nothing reaches the form until setViewModel runs, and
 * the constructor's invalidateAll makes the first pass evaluate everything.
 */
package premiumcard.app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.BR;
import premiumCard.app.R;

import premiumcard.app.utilities.customfields.DOBEditText;
import premiumcard.app.utilities.input.InputField;
import premiumcard.app.utilities.fields.SpinnerSelection;
import premiumcard.app.views.parents.ViewBindingAdapters;
import premiumcard.app.views.profile.editprofile.EditProfileViewModel;

/**
 * Extends EditProfileBinding, which owns the viewModel field and the spinner, address, name,
 * back-image, fields and loading views handed to its constructor. This class keeps the remaining
 * views plus the dirty-bit bookkeeping that decides which of them to touch on each pass.
 */
public class EditProfileBindingImpl extends EditProfileBinding   {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to fixed slots 12 to 15 of
        // the bindings array; slots 0 to 11 hold the views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 12);
        sViewsWithIds.put(R.id.image_back, 13);
        sViewsWithIds.put(R.id.layout_fields, 14);
        sViewsWithIds.put(R.id.text_update, 15);
    }
    // listeners
    private InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the email field's text changes and reads that text as a String before
            // walking the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            premiumcard.app.utilities.input.InputField viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username.emailText
            ObservableField<String> viewModelUsernameEmailText = null;
            // viewModel.username.emailText != null
            boolean viewModelUsernameEmailTextJavaLangObjectNull = false;

            // The write happens only if viewModel, username and its text observable are all
            // non-null; otherwise the keystroke is dropped without error, so text typed before
            // setViewModel never reaches the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsernameEmailText = viewModelUsername.getText();

                    viewModelUsernameEmailTextJavaLangObjectNull = (viewModelUsernameEmailText) != (null);
                    if (viewModelUsernameEmailTextJavaLangObjectNull) {




                        // Setting the observable notifies slot 7, onChangeEmailText sets bit 0x80,
                        // and the rebind that follows writes the same text back into
                        // emailEditText, closing the two-way loop.
                        viewModelUsernameEmailText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the email listener but through viewModel.birthdate; the DOBEditText also
     * carries the birthdate TextWatcher attached in executeBindings, so an edit reaches both.
     */
    private InverseBindingListener dobTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dobEditText);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthdate
            premiumcard.app.utilities.input.InputField viewModelBirthdate = null;
            // viewModel.birthdate != null
            boolean viewModelBirthdateJavaLangObjectNull = false;
            // viewModel.birthdate.dobText
            ObservableField<String> viewModelBirthdateDobText = null;
            // viewModel.birthdate.dobText != null
            boolean viewModelBirthdateDobTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelBirthdate = viewModel.birthdate;

                viewModelBirthdateJavaLangObjectNull = (viewModelBirthdate) != (null);
                if (viewModelBirthdateJavaLangObjectNull) {




                    viewModelBirthdateDobText = viewModelBirthdate.getText();

                    viewModelBirthdateDobTextJavaLangObjectNull = (viewModelBirthdateDobText) != (null);
                    if (viewModelBirthdateDobTextJavaLangObjectNull) {




                        // Notifies slot 2, which sets bit 0x4 and rebinds the date text.
                        viewModelBirthdateDobText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener citySelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the spinner's current index; with nothing selected AdapterView reports
            // INVALID_POSITION (-1), and that value is written into the model unchanged.
            int cityspinnerSelectedItemPosition = citySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city
            premiumcard.app.utilities.fields.SpinnerSelection viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city.selectedIndex
            ObservableInt viewModelCitySelectedIndex = null;
            // viewModel.city.selectedIndex != null
            boolean viewModelCitySelectedIndexJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCity = viewModel.city;

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCitySelectedIndex = viewModelCity.getSelectedPosition();

                    viewModelCitySelectedIndexJavaLangObjectNull = (viewModelCitySelectedIndex) != (null);
                    if (viewModelCitySelectedIndexJavaLangObjectNull) {




                        // Notifies slot 0, which sets bit 0x1 and pushes the index back through
                        // setSelectedItemPosition on the next pass.
                        viewModelCitySelectedIndex.set(((int) (cityspinnerSelectedItemPosition)));
                    }
                }
            }
        }
    };
    private InverseBindingListener districtSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // District counterpart of the city listener; its write lands in slot 1 and bit 0x2.
            int districtspinnerSelectedItemPosition = districtSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.district
            premiumcard.app.utilities.fields.SpinnerSelection viewModelDistrict = null;
            // viewModel.district != null
            boolean viewModelDistrictJavaLangObjectNull = false;
            // viewModel.district.selectedIndex
            ObservableInt viewModelDistrictSelectedIndex = null;
            // viewModel.district.selectedIndex != null
            boolean viewModelDistrictSelectedIndexJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDistrict = viewModel.district;

                viewModelDistrictJavaLangObjectNull = (viewModelDistrict) != (null);
                if (viewModelDistrictJavaLangObjectNull) {




                    viewModelDistrictSelectedIndex = viewModelDistrict.getSelectedPosition();

                    viewModelDistrictSelectedIndexJavaLangObjectNull = (viewModelDistrictSelectedIndex) != (null);
                    if (viewModelDistrictSelectedIndexJavaLangObjectNull) {




                        viewModelDistrictSelectedIndex.set(((int) (districtspinnerSelectedItemPosition)));
                    }
                }
            }
        }
    };
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the address field's text and stores it in viewModel.message, the same
            // observable executeBindings reads in slot 10 to fill addressEditText.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEditText);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel.message != null
            boolean viewModelAddressJavaLangObjectNull = false;

            // Only two levels to check here, because message is an ObservableField held directly
            // by the model rather than inside an InputField.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.message;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the name field's text into fullName's text observable; the write triggers
            // slot 4 and bit 0x10.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel
            premiumcard.app.views.profile.editprofile.EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName
            premiumcard.app.utilities.input.InputField viewModelFullName = null;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // viewModel.fullName.nameText
            ObservableField<String> viewModelFullNameNameText = null;
            // viewModel.fullName.nameText != null
            boolean viewModelFullNameNameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFullName = viewModel.fullName;

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {




                    viewModelFullNameNameText = viewModelFullName.getText();

                    viewModelFullNameNameTextJavaLangObjectNull = (viewModelFullNameNameText) != (null);
                    if (viewModelFullNameNameTextJavaLangObjectNull) {




                        viewModelFullNameNameText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // bit set of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout layoutRoot;
    /**
     * Each view here comes from a fixed index of the mapBindings array; for example districtLayout
     * is index 11, while the views passed to super are read by the base class.
     */
    private final TextInputLayout districtLayout;
    private final TextInputLayout nameLayout;
    private final TextInputLayout emailLayout;
    private final TextInputEditText emailEditText;
    private final TextInputLayout dobLayout;
    private final DOBEditText dobEditText;
    private final TextInputLayout cityLayout;

    /**
     * mapBindings walks the inflated tree and collects 16 views (indices 0 to 15) into one array,
     * index 0 being the root RelativeLayout.
     */
    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching the local field ids 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (premiumcard.app.utilities.customfields.CitiesSpinner) bindings[8]
            , (premiumcard.app.utilities.customfields.DistrictsSpinner) bindings[10]
            , (premiumcard.app.utilities.customfields.ErrorTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, so the tag is free for
        // other use; the same is done for every bound view below.
        this.layoutRoot.setTag(null);
        this.districtLayout = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.districtLayout.setTag(null);
        this.nameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.emailLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.emailLayout.setTag(null);
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.emailEditText.setTag(null);
        this.dobLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.dobLayout.setTag(null);
        this.dobEditText = (premiumcard.app.utilities.customfields.DOBEditText) bindings[7];
        this.dobEditText.setTag(null);
        this.cityLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.cityLayout.setTag(null);
        this.citySpinner.setTag(null);
        this.districtSpinner.setTag(null);
        this.addressEditText.setTag(null);
        this.nameEditText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with every binding marked dirty; without it the form stays
        // empty until the model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1 before invalidateAll replaces it, means a pass
            // is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1000 alone is enough to force a full pass because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 0x1000L;
        }
        // Asks the base class to run executeBindings on a later frame rather than immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot to dirty bit: 0 city
        // index 0x1, 1 district index 0x2, 2 dob text 0x4, 3 dob error 0x8, 4 name text 0x10, 5
        // name error 0x20, 6 email error 0x40, 7 email text 0x80, 8 city error 0x100, 9 district
        // error 0x200, 10 address 0x400. Bit 0x800 marks a new viewModel and 0x1000 a full
        // invalidation.
        switch (localFieldId) {
            case 0 :
                return onChangeCityIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDistrictIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDobText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDobError((ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeNameText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNameError((ObservableField<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeEmailError((ObservableField<java.lang.Object>) object, fieldId);
            case 7 :
                return onChangeEmailText((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCityError((ObservableField<java.lang.Object>) object, fieldId);
            case 9 :
                return onChangeDistrictError((ObservableField<java.lang.Object>) object, fieldId);
            case 10 :
                return onChangeAddressText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only when fieldId is 0, meaning the observable's value itself
     * changed, and returning true makes the base class schedule a rebind; other property ids
     * return false and are ignored.
     */
    private boolean onChangeCityIndex(ObservableInt ViewModelCitySelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistrictIndex(ObservableInt ViewModelDistrictSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobText(ObservableField<java.lang.String> ViewModelBirthdateDobText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDobError(ObservableField<java.lang.Object> ViewModelBirthdateError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(ObservableField<java.lang.String> ViewModelFullNameNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameError(ObservableField<java.lang.Object> ViewModelFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailError(ObservableField<java.lang.Object> ViewModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(ObservableField<java.lang.String> ViewModelUsernameEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityError(ObservableField<java.lang.Object> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistrictError(ObservableField<java.lang.Object> ViewModelDistrictError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressText(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((premiumcard.app.views.profile.editprofile.EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(premiumcard.app.views.profile.editprofile.EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is part of every block mask, so a new model makes each field be re-read
            // and each slot re-registered onto the new model's observables.
            dirtyFlags |= 0x800L;
        }
        // Lets observers of this binding itself learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;
        // field viewModel.district.selectedIndex
        int viewModelDistrictSelectedIndex = 0;
        // field viewModel.district.error
        Object viewModelDistrictError = null;
        // field viewModel.birthdate text watcher
        TextWatcher viewModelBirthdateTextWatcher = null;
        // field viewModel.fullName.error
        Object viewModelFullNameError = null;
        // field viewModel.fullName focus listener
        View.OnFocusChangeListener viewModelFullNameFocusListener = null;
        // field viewModel.username.error
        Object viewModelUsernameError = null;
        // field viewModel.username focus listener
        View.OnFocusChangeListener viewModelUsernameFocusListener = null;
        // field viewModel.username.emailText
        String viewModelUsernameEmailText = null;
        // field viewModel.city.error
        Object viewModelCityError = null;
        // field viewModel.birthdate.error
        Object viewModelBirthdateError = null;
        // field viewModel.fullName.nameText
        String viewModelFullNameNameText = null;
        // field viewModel.city.selectedIndex
        int viewModelCitySelectedIndex = 0;
        // field viewModel.birthdate.dobText
        String viewModelBirthdateDobText = null;
        // field viewModel.message
        String viewModelAddress = null;

        // 0x1fff covers every bit, so the reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x18c0 is the username group: email error 0x40, email text 0x80, new model 0x800 and
            // full pass 0x1000.
            if ((dirtyFlags & 0x18c0L) != 0) {
                InputField viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                // The focus listener is fetched only on a new model or a full pass, since no
                // observable reports changes to it.
                if ((dirtyFlags & 0x1800L) != 0 && viewModelUsername != null) {
                    viewModelUsernameFocusListener = viewModelUsername.getFocusChangeListener();
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<Object> viewModelUsernameErrorField = null;
                    if (viewModelUsername != null) {
                        // read viewModel.username.error
                        viewModelUsernameErrorField = viewModelUsername.getError();
                    }
                    // Moves slot 6's observer to this error observable; passing null when the
                    // chain breaks leaves nothing watched in that slot.
                    updateRegistration(6, viewModelUsernameErrorField);
                    if (viewModelUsernameErrorField != null) {
                        viewModelUsernameError = viewModelUsernameErrorField.get();
                    }
                }
                // For example, typing in the email field sets 0x80 only, so this block re-reads
                // the text while the error block above is skipped.
                if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<String> viewModelUsernameEmailTextField = null;
                    if (viewModelUsername != null) {
                        // read viewModel.username.emailText
                        viewModelUsernameEmailTextField = viewModelUsername.getText();
                    }
                    updateRegistration(7, viewModelUsernameEmailTextField);
                    if (viewModelUsernameEmailTextField != null) {
                        viewModelUsernameEmailText = viewModelUsernameEmailTextField.get();
                    }
                }
            }
            // 0x1830 is the fullName group: name text 0x10, name error 0x20, plus the model and
            // full-pass bits.
            if ((dirtyFlags & 0x1830L) != 0) {
                InputField viewModelFullName = null;
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.fullName;
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> viewModelFullNameNameTextField = null;
                    if (viewModelFullName != null) {
                        // read viewModel.fullName.nameText
                        viewModelFullNameNameTextField = viewModelFullName.getText();
                    }
                    updateRegistration(4, viewModelFullNameNameTextField);
                    if (viewModelFullNameNameTextField != null) {
                        viewModelFullNameNameText = viewModelFullNameNameTextField.get();
                    }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableField<Object> viewModelFullNameErrorField = null;
                    if (viewModelFullName != null) {
                        // read viewModel.fullName.error
                        viewModelFullNameErrorField = viewModelFullName.getError();
                    }
                    updateRegistration(5, viewModelFullNameErrorField);
                    if (viewModelFullNameErrorField != null) {
                        viewModelFullNameError = viewModelFullNameErrorField.get();
                    }
                }
                // Fetched, like the username listener, only when the model changes or all bindings
                // are invalidated.
                if ((dirtyFlags & 0x1800L) != 0 && viewModelFullName != null) {
                    viewModelFullNameFocusListener = viewModelFullName.getFocusChangeListener();
                }
            }
            // 0x180c is the birthdate group: dob text 0x4 and dob error 0x8.
            if ((dirtyFlags & 0x180cL) != 0) {
                InputField viewModelBirthdate = null;
                if (viewModel != null) {
                    // read viewModel.birthdate
                    viewModelBirthdate = viewModel.birthdate;
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<String> viewModelBirthdateDobTextField = null;
                    if (viewModelBirthdate != null) {
                        // read viewModel.birthdate.dobText
                        viewModelBirthdateDobTextField = viewModelBirthdate.getText();
                    }
                    updateRegistration(2, viewModelBirthdateDobTextField);
                    if (viewModelBirthdateDobTextField != null) {
                        viewModelBirthdateDobText = viewModelBirthdateDobTextField.get();
                    }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<Object> viewModelBirthdateErrorField = null;
                    if (viewModelBirthdate != null) {
                        // read viewModel.birthdate.error
                        viewModelBirthdateErrorField = viewModelBirthdate.getError();
                    }
                    updateRegistration(3, viewModelBirthdateErrorField);
                    if (viewModelBirthdateErrorField != null) {
                        viewModelBirthdateError = viewModelBirthdateErrorField.get();
                    }
                }
                if ((dirtyFlags & 0x1800L) != 0 && viewModelBirthdate != null) {
                    // The birthdate TextWatcher is fetched only on model change or full pass and
                    // then attached to dobEditText.
                    viewModelBirthdateTextWatcher = viewModelBirthdate.getTextWatcher();
                }
            }
            // 0x1a02 is the district group: selected index 0x2 and error 0x200; the city group
            // below uses 0x1 and 0x100 the same way.
            if ((dirtyFlags & 0x1a02L) != 0) {
                SpinnerSelection viewModelDistrict = null;
                if (viewModel != null) {
                    // read viewModel.district
                    viewModelDistrict = viewModel.district;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableInt viewModelDistrictSelectedIndexField = null;
                    if (viewModelDistrict != null) {
                        // read viewModel.district.selectedIndex
                        viewModelDistrictSelectedIndexField = viewModelDistrict.getSelectedPosition();
                    }
                    updateRegistration(1, viewModelDistrictSelectedIndexField);
                    if (viewModelDistrictSelectedIndexField != null) {
                        // Left at 0 when the district or its index observable is null, so the
                        // spinner then moves to the first item.
                        viewModelDistrictSelectedIndex = viewModelDistrictSelectedIndexField.get();
                    }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    ObservableField<Object> viewModelDistrictErrorField = null;
                    if (viewModelDistrict != null) {
                        // read viewModel.district.error
                        viewModelDistrictErrorField = viewModelDistrict.getError();
                    }
                    updateRegistration(9, viewModelDistrictErrorField);
                    if (viewModelDistrictErrorField != null) {
                        viewModelDistrictError = viewModelDistrictErrorField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1901L) != 0) {
                SpinnerSelection viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableInt viewModelCitySelectedIndexField = null;
                    if (viewModelCity != null) {
                        // read viewModel.city.selectedIndex
                        viewModelCitySelectedIndexField = viewModelCity.getSelectedPosition();
                    }
                    updateRegistration(0, viewModelCitySelectedIndexField);
                    if (viewModelCitySelectedIndexField != null) {
                        viewModelCitySelectedIndex = viewModelCitySelectedIndexField.get();
                    }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<Object> viewModelCityErrorField = null;
                    if (viewModelCity != null) {
                        // read viewModel.city.error
                        viewModelCityErrorField = viewModelCity.getError();
                    }
                    updateRegistration(8, viewModelCityErrorField);
                    if (viewModelCityErrorField != null) {
                        viewModelCityError = viewModelCityErrorField.get();
                    }
                }
            }
            // The address text has no InputField wrapper, so it is read straight from
            // viewModel.message and registered in slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> viewModelAddressField = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelAddressField = viewModel.message;
                }
                updateRegistration(10, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddress = viewModelAddressField.get();
                }
            }
        }
        // The writing phase reuses each reading mask, so a view is touched only if the value it
        // shows was re-read in this pass.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewBindingAdapters.showError(this.districtLayout, viewModelDistrictError);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapters.showError(this.nameLayout, viewModelFullNameError);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewBindingAdapters.showError(this.emailLayout, viewModelUsernameError);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelUsernameEmailText);
        }
        // Listeners and the TextWatcher are re-applied only with a new model or a full pass,
        // matching when they were fetched above.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.setOnFocusChange(this.emailEditText, viewModelUsernameFocusListener);
            ViewBindingAdapters.addTextWatcher(this.dobEditText, viewModelBirthdateTextWatcher);
            ViewBindingAdapters.setOnFocusChange(this.nameEditText, viewModelFullNameFocusListener);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // two-way binding listeners are attached once, on the first full evaluation
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextListener);
            // These inverse listeners are what send user edits back to the model; the update
            // watchers passed as null leave no other text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.dobEditText, null, null, null, dobTextListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.citySpinner, null, null, citySelectedListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.districtSpinner, null, null, districtSpinnerListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameTextListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapters.showError(this.dobLayout, viewModelBirthdateError);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.dobEditText, viewModelBirthdateDobText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewBindingAdapters.showError(this.cityLayout, viewModelCityError);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // A null city or index observable leaves the index at 0, so the spinner then shows its
            // first entry.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.citySpinner, viewModelCitySelectedIndex);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.districtSpinner, viewModelDistrictSelectedIndex);
        }
        // Bit 0x400 comes both from the model changing message and from the address listener
        // writing to it.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, viewModelAddress);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelFullNameNameText);
        }
    }

}
