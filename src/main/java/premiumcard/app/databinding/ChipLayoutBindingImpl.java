/*
 * Binds the chip layout with a dirty-flag scheme: setChip and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits under the lock and writes the chip's rate
 * into the details text. The image is found by id but has no bound value; the details text is
 * found by its binding tag.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Chip;

public class ChipLayoutBindingImpl extends ChipLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id entry; the details text at slot 1 is found through its binding
        // tag instead.
        sViewsWithIds.put(R.id.chip_image, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    public ChipLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chipDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means bind everything; it replaces the all-ones start value, because field
                // initializers run before this constructor body calls invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.chip == variableId) {
            setChip((Chip) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChip(Chip chip) {
        this.mChip = chip;
        synchronized(this) {
            // Bit 0 marks the chip as changed; the lock stops it from being lost while
            // executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chip);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together, so a change that arrives during binding sets fresh bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit (a chip was set, or a full invalidate) rewrites the text; with no chip the
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chipDetails, mChip == null ? null : mChip.getRate());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chip
        flag 1 (0x2L): null
    flag mapping end*/
}
