/*
 * Fills one branch row with the branch's name and address. setBranch stores the branch, sets bit 0
 * and asks for a rebind. executeBindings takes the dirty bits under the lock and, if either bit is
 * set, writes both texts at once from the stored branch. The map button is only found by id and
 * left public.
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
import premiumcard.app.modules.PcBranch;

/**
 * Binding of pc_branch_layout.xml: the branch's name and address, and its map button by id.
 */
public class PcBranchLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map_button, 3);
    }

    /**
     * The two texts are private, so setting a branch is the only way to change them; only
     * mapButton is public.
     */
    private final TextView nameText;
    private final TextView addressText;
    public final View mapButton;

    private PcBranch mBranch;

    public PcBranchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the two texts from the layout's binding tags, and the map button
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PcBranchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = (TextView) bindings[1];
        addressText = (TextView) bindings[2];
        mapButton = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        nameText.setTag(null);
        addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind and is covered by the 0x3 mask, so the first pass
                // writes both texts even before any branch is set.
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
            setBranch((PcBranch) variable);
            return true;
        }
        return false;
    }

    public void setBranch(PcBranch branch) {
        this.mBranch = branch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branch);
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
        if ((dirtyFlags & 0x3L) != 0) {
            // A null branch sets both texts to null, which clears the row instead of leaving the
            // last branch shown.
            TextViewBindingAdapter.setText(nameText, mBranch == null ? null : mBranch.getName());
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
