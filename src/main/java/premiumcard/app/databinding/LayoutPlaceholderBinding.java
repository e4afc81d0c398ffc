/*
 * Wraps the shared placeholder layout, which holds the root container, the shimmer layout inside
 * it and its image, and binds no variables. Bindings that include the layout call bind on the
 * included root to get this object. From then on only the fields are used, since every override
 * reports nothing pending.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * Binding of layout_placeholder.xml, the loading placeholder that other layouts include: its
 * container (the root), the shimmer layout within it and its image.
 */
public class LayoutPlaceholderBinding extends ViewDataBinding {

    /**
     * Puts the image in slot 1 and the shimmer layout in slot 2. Slot 0 is the root container,
     * which is why mapBindings is asked for 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.placeholder_image, 1);
        sViewsWithIds.put(R.id.shimmer_layout, 2);
    }

    public final View loadingContainer;
    public final View placeholderImage;
    public final View shimmerLayout;

    public LayoutPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        loadingContainer = (View) bindings[0];
        placeholderImage = (View) bindings[1];
        shimmerLayout = (View) bindings[2];
        loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * OfferItemBinding calls this on its included placeholder view.
     */
    public static LayoutPlaceholderBinding bind(View view) {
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
