/*
 * Binds a contact form of five text fields to a view model and shows the company's phone and email
 * from an about response. Each field's text and error are observables registered as local fields,
 * and each input writes its typed text back through an inverse listener. setViewModel, setAbout,
 * invalidateAll and observable changes each set a bit in mDirtyFlags; executeBindings takes and
 * clears the bits under the lock and redraws only the parts those bits cover. The order in
 * fields() must match the order of the inputs in the binding slots.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.utilities.customfields.SocialLinksView;
import premiumcard.app.utilities.input.InputField;
import premiumcard.app.views.contactus.ContactUsViewModel;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Binding of fragment_contact_us.xml. The five form fields (binding_1 to binding_10, each a layout
 * then its input) are two-way on the view model's fields, with their errors on the layouts; the
 * company's phone and email (binding_11, binding_12) come from about. Local field 2i is field i's
 * text, 2i+1 its error.
 */
public class FragmentContactUsBinding extends ViewDataBinding {

    /**
     * The slot formula and the flag bits are derived from this count, but the phone and email
     * slots 11 and 12 and the id slots are fixed numbers, so the slots line up only at 5.
     */
    private static final int FIELDS = 5;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.phone_button, 14);
        sViewsWithIds.put(R.id.email_button, 15);
        sViewsWithIds.put(R.id.social_links, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.submit_button, 18);
        sViewsWithIds.put(R.id.branches_list, 19);
    }

    private final TextInputLayout[] fieldLayouts = new TextInputLayout[FIELDS];
    /**
     * name, phone, email, subject, message
     */
    private final TextInputEditText[] fieldInputs = new TextInputEditText[FIELDS];
    /**
     * One inverse listener per input, attached only on a full invalidate.
     */
    private final InverseBindingListener[] fieldListeners = new InverseBindingListener[FIELDS];
    public final TextInputEditText messageInput;
    public final TextView phoneLink;
    public final TextView emailLink;
    public final View backButton;
    public final View phoneButton;
    public final View emailButton;
    public final SocialLinksView socialLinks;
    public final View progressBar;
    public final View submitButton;
    public final RecyclerView branchesList;

    private ContactUsViewModel mViewModel;
    private AboutResponse mAbout;

    public FragmentContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0, the ten field views at 1 to 10, phone and email at 11 and
        // 12, and the seven id views at 13 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields: a text and an error observable for each of the five fields.
        super(bindingComponent, root, 2 * FIELDS);
        for (int i = 0; i < FIELDS; i++) {
            // Copied into a final local so that each anonymous listener keeps its own index.
            final int field = i;
            fieldLayouts[i] = (TextInputLayout) bindings[2 * i + 1];
            fieldInputs[i] = (TextInputEditText) bindings[2 * i + 2];
            fieldListeners[i] = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // With no view model the typed text is dropped; otherwise it goes into the
                    // field's text observable, which, once registered, marks that field's text bit
                    // for the next pass.
                    if (mViewModel != null)
                        fields(mViewModel)[field].getText().set(TextViewBindingAdapter.getTextString(fieldInputs[field]));
                }
            };
            fieldLayouts[i].setTag(null);
            fieldInputs[i].setTag(null);
        }
        // The last input, which is the message field.
        messageInput = fieldInputs[FIELDS - 1];
        phoneLink = (TextView) bindings[11];
        emailLink = (TextView) bindings[12];
        backButton = (View) bindings[13];
        phoneButton = (View) bindings[14];
        emailButton = (View) bindings[15];
        socialLinks = (SocialLinksView) bindings[16];
        progressBar = (View) bindings[17];
        submitButton = (View) bindings[18];
        branchesList = (RecyclerView) bindings[19];
        ((View) bindings[0]).setTag(null);
        phoneLink.setTag(null);
        emailLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call, in the same order as the input views; the view model must
     * not be null.
     */
    private static InputField[] fields(ContactUsViewModel viewModel) {
        return new InputField[]{viewModel.nameField, viewModel.phoneField, viewModel.emailField,
                viewModel.subjectField, viewModel.messageField};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 (0x1000) alone stands for everything, because every redraw test in
                // executeBindings includes it.
                mDirtyFlags = 1L << (2 * FIELDS + 2);
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, whether from a variable, an observable or a full invalidate,
            // means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((ContactUsViewModel) variable);
            return true;
        }
        if (BR.about == variableId) {
            setAbout((AboutResponse) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ContactUsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 10 (0x400): every field's text, error, focus listener and watcher are redone
            // against the new view model.
            mDirtyFlags |= 1L << (2 * FIELDS);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAbout(AboutResponse about) {
        this.mAbout = about;
        synchronized(this) {
            // Bit 11 (0x800): only the phone and email texts are redone.
            mDirtyFlags |= 1L << (2 * FIELDS + 1);
        }
        notifyPropertyChanged(BR.about);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes are taken. ObservableField.set reports BR._all, so each text
        // or error update lands here and sets the bit of its local field id. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private <T> T read(int localFieldId, ObservableField<T> observable) {
        // Registers this binding on the observable under that id, or drops the old registration
        // when the observable is null, so that a later set reaches onFieldChange.
        updateRegistration(localFieldId, observable);
        return observable == null ? null : observable.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsViewModel viewModel = mViewModel;
        // With no view model, an array of nulls makes each field read null, which clears the texts
        // and errors and drops the registrations.
        InputField[] fields = viewModel == null ? new InputField[FIELDS] : fields(viewModel);
        // a local field is read again on its own change, a new view model or the invalidate bit
        long viewModelOrAll = 5L << (2 * FIELDS);
        for (int i = 0; i < FIELDS; i++) {
            // For field 3, the subject, this tests bit 6 (0x40) plus 0x1400; the error test below
            // uses bit 7 (0x80).
            if ((dirtyFlags & ((1L << 2 * i) | viewModelOrAll)) != 0)
                TextViewBindingAdapter.setText(fieldInputs[i], read(2 * i, fields[i] == null ? null : fields[i].getText()));
            if ((dirtyFlags & ((1L << 2 * i + 1) | viewModelOrAll)) != 0)
                ViewBindingAdapters.showError(fieldLayouts[i], read(2 * i + 1, fields[i] == null ? null : fields[i].getError()));
        }
        if ((dirtyFlags & viewModelOrAll) != 0) {
            for (int i = 0; i < FIELDS; i++) {
                // A missing field clears the focus listener; the text watcher is added only when
                // the field exists.
                ViewBindingAdapters.setOnFocusChange(fieldInputs[i], fields[i] == null ? null : fields[i].getFocusChangeListener());
                if (fields[i] != null)
                    ViewBindingAdapters.addTextWatcher(fieldInputs[i], fields[i].getTextWatcher());
            }
        }
        // 3L << 11 is 0x1800, bits 11 and 12: the about response changed, or everything is
        // redrawn; a null about clears both texts.
        if ((dirtyFlags & (3L << (2 * FIELDS + 1))) != 0) {
            TextViewBindingAdapter.setText(phoneLink, mAbout == null ? null : mAbout.getAbout_us_phone());
            TextViewBindingAdapter.setText(emailLink, mAbout == null ? null : mAbout.getEmail());
        }
        // The inverse listeners are attached only on a full invalidate; they read mViewModel when
        // they fire, so a new view model needs no reattaching.
        if ((dirtyFlags & (1L << (2 * FIELDS + 2))) != 0) {
            for (int i = 0; i < FIELDS; i++)
                TextViewBindingAdapter.setTextWatcher(fieldInputs[i], null, null, null, fieldListeners[i]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0 to 9: the fields' texts and errors
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): about
        flag 12 (0x1000L): null
    flag mapping end*/
}
