/*
 * Binds branch_layout.xml around one Branch variable. setBranch, or setVariable with BR.branch,
 * stores the branch, raises flag 0x1 and requests a rebind. executeBindings then writes the
 * branch's address into addressText. The call and directions buttons are only exposed by id.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Branch;

/**
 * Binding of branch_layout.xml: the branch's address, and its call and directions buttons by id.
 */
public class BranchLayoutBinding extends ViewDataBinding {

    /**
     * addressText takes slot 1 outside this table because it carries a binding expression and is
     * found by its tag. The two buttons fill slots 2 and 3, so mapBindings is asked for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.call_button, 2);
        sViewsWithIds.put(R.id.directions_button, 3);
    }

    public final TextView addressText;
    public final View callButton;
    public final View directionsButton;

    /**
     * Null until setBranch runs; until then, the first rebind passes null text to addressText.
     */
    private Branch mBranch;

    public BranchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BranchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        addressText = (TextView) bindings[1];
        callButton = (View) bindings[2];
        directionsButton = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and assigning it replaces any pending branch bit,
                // which it already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.branch == variableId) {
            setBranch((Branch) variable);
            return true;
        }
        return false;
    }

    public void setBranch(Branch branch) {
        // The branch is stored before the flag is raised, so the rebind that follows reads the new
        // branch.
        this.mBranch = branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branch);
        // The address is not written here; the view update waits for the scheduled rebind, or for
        // executePendingBindings if a caller forces it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either the branch bit 0x1 or the full-rebind bit 0x2 refreshes the address. For example,
        // after setBranch the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null branch writes null text instead of being dereferenced.
            TextViewBindingAdapter.setText(addressText, mBranch == null ? null : mBranch.getAddress());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branch
        flag 1 (0x2L): null
    flag mapping end*/
}
