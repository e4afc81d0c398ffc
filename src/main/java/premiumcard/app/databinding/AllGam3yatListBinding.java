/*
 * Binds fragment_all_gam3yat_list.xml around one variable, isEmpty, which switches between the
 * RecyclerView and the empty-state layout. setIsEmpty stores the value, raises flag 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags. If either the isEmpty bit or
 * the full-rebind bit 0x2 is set, it shows one of the two views and hides the other. The progress
 * bar, error text and empty texts are only exposed by id.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.BR;
import premiumCard.app.R;

/**
 * Binding of fragment_all_gam3yat_list.xml: the list, or the empty texts while isEmpty; the
 * progress bar and the error text by id.
 */
public class AllGam3yatListBinding extends ViewDataBinding {

    /**
     * Slots 1 and 2, the list and the empty layout, are absent from this table. They carry binding
     * expressions, so mapBindings places them by their tags, which the constructor then clears.
     * The ids here therefore start at slot 3, and the array needs 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.empty_header_text, 5);
        sViewsWithIds.put(R.id.empty_body_text, 6);
    }

    public final RecyclerView recyclerView;
    public final View layoutEmpty;
    public final View progressBar;
    public final TextView errorText;
    public final TextView emptyHeaderText;
    public final TextView emptyBodyText;

    /**
     * Starts false. The first full rebind (0x2) applies that value, so the list is VISIBLE and the
     * empty layout GONE until setIsEmpty(true) is called.
     */
    private boolean mIsEmpty;

    public AllGam3yatListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AllGam3yatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        layoutEmpty = (View) bindings[2];
        progressBar = (View) bindings[3];
        errorText = (TextView) bindings[4];
        emptyHeaderText = (TextView) bindings[5];
        emptyBodyText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        recyclerView.setTag(null);
        layoutEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which replaces any pending bit; the
                // full-rebind bit already covers every view this binding writes.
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
        if (BR.isEmpty == variableId) {
            // Unboxes the Boolean, so passing null under BR.isEmpty throws NullPointerException.
            setIsEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setIsEmpty(boolean isEmpty) {
        // The value is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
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
        boolean isEmpty = mIsEmpty;
        // Mask 0x3 covers both the isEmpty bit and the full-rebind bit. For example, after
        // setIsEmpty(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list becomes GONE
        // and the empty layout VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
