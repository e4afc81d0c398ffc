/*
 * Finds the item layout's views and passes them to AbstractItemBinding in the order of its
 * constructor parameters. The only state is mDirtyFlags: invalidateAll sets it and requests a
 * rebind, and the following pass clears it.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

/**
 * The item layout binds no expressions: it has zero observed fields, onFieldChange always reports no change,
 * and executeBindings only clears the flags.
 */
public class ItemBindingImpl extends AbstractItemBinding  {

    /**
     * Null because the item layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 14. Slot 0 is the root ConstraintLayout, which is located as the root
     * and not by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.image_video, 2);
        sViewsWithIds.put(R.id.layout_amount, 3);
        sViewsWithIds.put(R.id.text_amount, 4);
        sViewsWithIds.put(R.id.view_item1, 5);
        sViewsWithIds.put(R.id.view_item2, 6);
        sViewsWithIds.put(R.id.view_item3, 7);
        sViewsWithIds.put(R.id.view_item4, 8);
        sViewsWithIds.put(R.id.view_item5, 9);
        sViewsWithIds.put(R.id.view_item6, 10);
        sViewsWithIds.put(R.id.view_item7, 11);
        sViewsWithIds.put(R.id.view_item8, 12);
        sViewsWithIds.put(R.id.view_item9, 13);
        sViewsWithIds.put(R.id.view_item10, 14);
    }
    // Constructor
    public ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the bindings array length: the root at slot 0 plus the 14 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order differs from the slot order. imageVideo is slot 2 but goes first, and
     * viewItem10 from slot 14 comes right after viewItem1, matching the base constructor.
     */
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which handles no localFieldId.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Only the root's tag is cleared, because the other views are found by id through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings reports true until the first pass of executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every variable id is rejected with false.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
