/*
 * Wraps the shared loading layout, whose only view is its root progress bar, and binds no
 * variables. The bind helper lets an including layout turn the included root into this binding.
 * Because the overrides are empty, nothing is ever pending.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_loading.xml, the progress bar that other layouts include (the root).
 */
public class LayoutLoadingBinding extends ViewDataBinding {

    public final View progressBar;

    public LayoutLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        progressBar = (View) bindings[0];
        // Clears the tag mapBindings used to find the view, so the tag does not stay on the shown
        // root.
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns the binding that DataBindingUtil holds or creates for the given view.
     */
    public static LayoutLoadingBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
