/*
 * Finds the three method options and the confirm and cancel buttons of the inflated layout by id
 * and exposes them as public fields. It has no variables and no bound values, so each binding hook
 * does nothing or returns false.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of fragment_collection_method.xml: its views by id.
 */
public class FragmentCollectionMethodBinding extends ViewDataBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is the root, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.method_one_option, 1);
        sViewsWithIds.put(R.id.method_two_option, 2);
        sViewsWithIds.put(R.id.method_three_option, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public final View methodOneOption;
    public final View methodTwoOption;
    public final View methodThreeOption;
    public final View confirmButton;
    public final View cancelButton;

    public FragmentCollectionMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCollectionMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        methodOneOption = (View) bindings[1];
        methodTwoOption = (View) bindings[2];
        methodThreeOption = (View) bindings[3];
        confirmButton = (View) bindings[4];
        cancelButton = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // There is nothing to bind, so this call has no effect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no variable or observable can leave work pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable exists, so every id is refused.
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
