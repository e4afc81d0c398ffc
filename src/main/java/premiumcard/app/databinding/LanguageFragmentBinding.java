/*
 * Finds the language screen's four buttons and binds no variables. The public constructor lets
 * mapBindings walk the root and put each view in the array slot the id table names. The private
 * constructor then reads those slots into final fields, and the overrides report nothing pending
 * and accept no variables.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of fragment_language.xml: its views by id.
 */
public class LanguageFragmentBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, so the ids take slots
     * 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.first_language_button, 2);
        sViewsWithIds.put(R.id.second_language_button, 3);
        sViewsWithIds.put(R.id.save_button, 4);
    }

    public final View backButton;
    public final View firstLanguageButton;
    public final View secondLanguageButton;
    public final View saveButton;

    public LanguageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LanguageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        backButton = (View) bindings[1];
        firstLanguageButton = (View) bindings[2];
        secondLanguageButton = (View) bindings[3];
        saveButton = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
