/*
 * Binds the sign-up screen's views to a SignUpViewModel through the data binding runtime. Setters,
 * observable changes and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads each flagged observable through read (which also
 * registers it for change callbacks) and pushes the value into the matching view. Typed text flows
 * the other way, through fieldListeners into the model's text fields. The order that fields
 * returns must match fieldInputs and the binding slots the constructor reads.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.utilities.input.InputField;
import premiumcard.app.views.parents.ViewBindingAdapters;
import premiumcard.app.views.signup.SignUpViewModel;

/**
 * Binding of fragment_signup.xml. The seven text fields (binding_1 to binding_14, each a layout
 * then its input) are two-way on the view model's fields, with their errors on the layouts; the
 * city and district errors go on the spinners' layouts (binding_15, binding_16); the terms and the
 * general error are shown (binding_17, binding_18). Local field 2i is field i's text, 2i+1 its
 * error; then the city error, the district error, the terms and the general error.
 */
public class FragmentSignupBinding extends ViewDataBinding {

    /**
     * Number of text fields. Their layouts and inputs take binding slots 1 to 14 and local fields
     * 0 to 13, so every later slot and flag is offset from this value.
     */
    private static final int FIELDS = 7;

    /**
     * Maps views that carry no expression to their slots. Slots 19 to 24 follow the root and the
     * 18 bound views in slots 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.city_spinner, 19);
        sViewsWithIds.put(R.id.district_spinner, 20);
        sViewsWithIds.put(R.id.categories_list, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.signup_button, 23);
        sViewsWithIds.put(R.id.back_button, 24);
    }

    /**
     * Layout i wraps fieldInputs[i], and both arrays use the order that fields returns.
     */
    private final TextInputLayout[] fieldLayouts = new TextInputLayout[FIELDS];
    /**
     * full name, username, password, its confirmation, card number, card expiry, birth date
     */
    public final TextInputEditText[] fieldInputs = new TextInputEditText[FIELDS];
    /**
     * One inverse listener per input, each copying the input's text into the matching model field.
     */
    private final InverseBindingListener[] fieldListeners = new InverseBindingListener[FIELDS];
    public final TextInputLayout cityLayout;
    public final TextInputLayout districtLayout;
    public final TextView termsText;
    public final TextView generalErrorText;
    public final Spinner citySpinner;
    public final Spinner districtSpinner;
    public final RecyclerView categoriesList;
    public final ProgressBar progressBar;
    public final View signupButton;
    public final View backButton;

    /**
     * Null until setViewModel runs; while it is null, every bound view receives null and typed
     * text is dropped.
     */
    private SignUpViewModel mViewModel;

    public FragmentSignupBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the root, 18 bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragmentSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 local fields: a text and an error for each of the seven fields, then the city error,
        // district error, terms and general error.
        super(bindingComponent, root, 2 * FIELDS + 4);
        for (int i = 0; i < FIELDS; i++) {
            // Copies the loop index so each lambda keeps its own field.
            final int field = i;
            // Field i sits in slots 2i+1 and 2i+2. For example, field 3, the confirmation, uses
            // slots 7 and 8, and its text and error are local fields 6 and 7.
            fieldLayouts[i] = (TextInputLayout) bindings[2 * i + 1];
            fieldInputs[i] = (TextInputEditText) bindings[2 * i + 2];
            fieldListeners[i] = () -> {
                if (mViewModel != null)
                    fields(mViewModel)[field].getText().set(TextViewBindingAdapter.getTextString(fieldInputs[field]));
            };
            fieldLayouts[i].setTag(null);
            fieldInputs[i].setTag(null);
        }
        cityLayout = (TextInputLayout) bindings[15];
        districtLayout = (TextInputLayout) bindings[16];
        termsText = (TextView) bindings[17];
        generalErrorText = (TextView) bindings[18];
        citySpinner = (Spinner) bindings[19];
        districtSpinner = (Spinner) bindings[20];
        categoriesList = (RecyclerView) bindings[21];
        progressBar = (ProgressBar) bindings[22];
        signupButton = (View) bindings[23];
        backButton = (View) bindings[24];
        ((View) bindings[0]).setTag(null);
        cityLayout.setTag(null);
        districtLayout.setTag(null);
        termsText.setTag(null);
        generalErrorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call. Index i must name the same field as slots 2i+1 and 2i+2.
     */
    private static InputField[] fields(SignUpViewModel viewModel) {
        return new InputField[]{viewModel.getFullName(), viewModel.getUsername(), viewModel.getPassword(),
                viewModel.getPasswordConfirm(), viewModel.getCardNumber(), viewModel.getCardExpiry(), viewModel.getBirthdate()};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 19 (0x80000). dirty treats this bit as
                // marking everything dirty, and it is the only bit that reinstalls the inverse
                // text listeners.
                mDirtyFlags = 1L << (2 * FIELDS + 5);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(SignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 18 (0x40000) rereads and re-registers every observable and reattaches the focus
            // and text watchers from the new model.
            mDirtyFlags |= 1L << (2 * FIELDS + 4);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications count; a single-property change returns false.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            // The local field id is the bit number, so a change to the confirmation's error (local
            // field 7) sets 0x80.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private boolean dirty(long dirtyFlags, int localFieldId) {
        // a local field is read again on its own change, a new view model or the invalidate bit
        return (dirtyFlags & ((1L << localFieldId) | (3L << (2 * FIELDS + 4)))) != 0;
    }

    /**
     * Registers the observable under this id, replacing what the id watched before, so a later
     * change calls onFieldChange with it. A null observable yields null.
     */
    private <T> T read(int localFieldId, ObservableField<T> observable) {
        updateRegistration(localFieldId, observable);
        return observable == null ? null : observable.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change during the bind sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = mViewModel;
        // Without a model, every entry is null and each read below binds null.
        InputField[] fields = viewModel == null ? new InputField[FIELDS] : fields(viewModel);
        for (int i = 0; i < FIELDS; i++) {
            if (dirty(dirtyFlags, 2 * i))
                TextViewBindingAdapter.setText(fieldInputs[i], read(2 * i, fields[i] == null ? null : fields[i].getText()));
            if (dirty(dirtyFlags, 2 * i + 1))
                ViewBindingAdapters.showError(fieldLayouts[i], read(2 * i + 1, fields[i] == null ? null : fields[i].getError()));
        }
        // The four non-field observables follow the 14 field flags, at 14 to 17.
        int next = 2 * FIELDS;
        if (dirty(dirtyFlags, next))
            ViewBindingAdapters.showError(cityLayout, read(next, viewModel == null ? null : viewModel.getCity().getError()));
        if (dirty(dirtyFlags, next + 1))
            ViewBindingAdapters.showError(districtLayout, read(next + 1, viewModel == null ? null : viewModel.getDistrict().getError()));
        if (dirty(dirtyFlags, next + 2))
            TextViewBindingAdapter.setText(termsText, read(next + 2, viewModel == null ? null : viewModel.terms));
        if (dirty(dirtyFlags, next + 3))
            TextViewBindingAdapter.setText(generalErrorText, read(next + 3, viewModel == null ? null : viewModel.getGeneralError()));
        // Watchers are reattached only on a new model or a full invalidate, not on a value change.
        if ((dirtyFlags & (3L << (2 * FIELDS + 4))) != 0) {
            for (int i = 0; i < FIELDS; i++) {
                ViewBindingAdapters.setOnFocusChange(fieldInputs[i], fields[i] == null ? null : fields[i].getFocusChangeListener());
                // Without a model, the focus listener is set to null and no text watcher is added.
                if (fields[i] != null)
                    ViewBindingAdapters.addTextWatcher(fieldInputs[i], fields[i].getTextWatcher());
            }
        }
        // The constructor's invalidateAll sets this bit, so the inverse listeners go in on the
        // first bind.
        if ((dirtyFlags & (1L << (2 * FIELDS + 5))) != 0) {
            for (int i = 0; i < FIELDS; i++)
                TextViewBindingAdapter.setTextWatcher(fieldInputs[i], null, null, null, fieldListeners[i]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0 to 13: the fields' texts and errors
        flag 14 (0x4000L): viewModel.city.error
        flag 15 (0x8000L): viewModel.district.error
        flag 16 (0x10000L): viewModel.terms
        flag 17 (0x20000L): viewModel.generalError
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
