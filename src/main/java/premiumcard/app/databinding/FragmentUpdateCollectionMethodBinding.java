/*
 * Holds the update-collection-method screen's views found by id. With no variables or observables,
 * every binding method does nothing and no bind is ever pending.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of fragment_update_collection_method.xml: its views by id.
 */
public class FragmentUpdateCollectionMethodBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.method_one_option, 1);
        sViewsWithIds.put(R.id.method_two_option, 2);
        sViewsWithIds.put(R.id.method_three_option, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public final View methodOneOption;
    public final View methodTwoOption;
    public final View methodThreeOption;
    public final View progressBar;
    public final View confirmButton;
    public final View cancelButton;

    public FragmentUpdateCollectionMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentUpdateCollectionMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        methodOneOption = (View) bindings[1];
        methodTwoOption = (View) bindings[2];
        methodThreeOption = (View) bindings[3];
        progressBar = (View) bindings[4];
        confirmButton = (View) bindings[5];
        cancelButton = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With nothing bound, there is nothing to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, in line with the empty executeBindings.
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
