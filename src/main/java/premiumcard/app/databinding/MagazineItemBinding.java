/*
 * Wraps the magazine item layout, whose root container is its only view, and binds no variables.
 * mapBindings is asked for a single slot, the root, which the private constructor keeps as
 * container. Every override is empty or returns false, so the binding never has work pending.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of magazine_item.xml: its container (the root).
 */
public class MagazineItemBinding extends ViewDataBinding {

    public final View container;

    public MagazineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MagazineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        container = (View) bindings[0];
        // Removes the tag that was left for view lookup.
        container.setTag(null);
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
