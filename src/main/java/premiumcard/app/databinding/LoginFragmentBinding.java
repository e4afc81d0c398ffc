/*
 * Keeps the login form in step with LoginViewModel in both directions. executeBindings pushes the
 * username, password and error message fields into their views and registers each ObservableField
 * under a local id, so a change marks only that field's bit. Text watchers run the inverse
 * listeners, which write what the user types back into the same fields. The dirty bits in
 * mDirtyFlags join these paths: setters and field changes set bits, and each executeBindings takes
 * and clears them under the lock.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.views.login.LoginViewModel;

/**
 * Binding of fragment_login.xml: the username and password two-way on the view model's fields,
 * its error message shown, and the header, progress bar and buttons by id.
 */
public class LoginFragmentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.signup_button, 7);
        sViewsWithIds.put(R.id.skip_button, 8);
        sViewsWithIds.put(R.id.forgot_password_button, 9);
        sViewsWithIds.put(R.id.language_button, 10);
    }

    public final EditText usernameInput;
    public final EditText passwordInput;
    public final TextView errorText;
    public final View header;
    public final ProgressBar progressBar;
    public final View loginButton;
    public final View signupButton;
    public final View skipButton;
    public final View forgotPasswordButton;
    public final View languageButton;

    private LoginViewModel mViewModel;

    /**
     * Called by the text watcher after each edit; with no view model set, the typed text is
     * dropped. Writing the field makes it notify, which sets bit 0 and rebinds.
     * TextViewBindingAdapter.setText leaves the input alone when the text already matches, so the
     * round trip ends there.
     */
    private final InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null)
                mViewModel.username.set(TextViewBindingAdapter.getTextString(usernameInput));
        }
    };
    private final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mViewModel != null)
                mViewModel.password.set(TextViewBindingAdapter.getTextString(passwordInput));
        }
    };

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Slots 1 to 3 hold the two inputs and the error text, which come from the layout's binding
     * tags; the id table supplies slots 4 to 10.
     */
    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: username, password, errorMessage
        super(bindingComponent, root, 3);
        usernameInput = (EditText) bindings[1];
        passwordInput = (EditText) bindings[2];
        errorText = (TextView) bindings[3];
        header = (View) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        loginButton = (View) bindings[6];
        signupButton = (View) bindings[7];
        skipButton = (View) bindings[8];
        forgotPasswordButton = (View) bindings[9];
        languageButton = (View) bindings[10];
        ((View) bindings[0]).setTag(null);
        usernameInput.setTag(null);
        passwordInput.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 4, yet every mask in executeBindings includes it. A full rebind therefore
        // fills all three texts and attaches both text watchers, and this is the only path that
        // attaches them.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 is in 0x19, 0x1a and 0x1c, so a new view model refreshes all three texts and
            // moves the registrations to its fields. The watchers are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change counts, which is what ObservableField.set reports. Local id
        // 0, 1 or 2 sets bit 0x1, 0x2 or 0x4, so a new error message, for example, sets 0x4 and
        // only the error text is rebound.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> username = viewModel == null ? null : viewModel.username;
        ObservableField<String> password = viewModel == null ? null : viewModel.password;
        ObservableField<String> errorMessage = viewModel == null ? null : viewModel.getErrorMessage();
        // 0x19 combines the username bit, the view model bit and the full-rebind bit. The next two
        // masks swap in the password bit (0x2) or the error bit (0x4).
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, username);
            TextViewBindingAdapter.setText(usernameInput, username == null ? null : username.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, password);
            TextViewBindingAdapter.setText(passwordInput, password == null ? null : password.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, errorMessage);
            TextViewBindingAdapter.setText(errorText, errorMessage == null ? null : errorMessage.get());
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
