/*
 * Wraps a layout whose root is itself the close-date TextView. With no variables, every binding
 * method does nothing.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gam3ya_list_header_layout.xml: its root, the close-date text.
 */
public class Gam3yaListHeaderLayoutBinding extends ViewDataBinding {

    public final TextView textCloseDate;

    public Gam3yaListHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root is the only view, and it is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private Gam3yaListHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is both the root and the exposed text view.
        textCloseDate = (TextView) bindings[0];
        textCloseDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to do.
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
