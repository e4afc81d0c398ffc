/*
 * Holds a month item's seat image and month text, found by id. With no variables or observables,
 * the binding methods do nothing and no bind is ever pending.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of gam3ya_month_layout.xml: its views by id.
 */
public class Gam3yaMonthLayoutBinding extends ViewDataBinding {

    /**
     * Slots 1 and 2 hold the two views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seat_image, 1);
        sViewsWithIds.put(R.id.month_text, 2);
    }

    public final ImageView seatImage;
    public final TextView monthText;

    public Gam3yaMonthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Gam3yaMonthLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0);
        seatImage = (ImageView) bindings[1];
        monthText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
