/*
 * Finds the welcome screen's 33 views by id and hands them to FragmentWelcomeBinding in its
 * parameter order. No variables are bound, so the dirty-flag cycle only sets and clears one bit.
 */
package premiumcard.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Image n goes in slot n, the logo in 32 and the welcome text in 33; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image1, 1);
        sViewsWithIds.put(R.id.image2, 2);
        sViewsWithIds.put(R.id.image3, 3);
        sViewsWithIds.put(R.id.image4, 4);
        sViewsWithIds.put(R.id.image5, 5);
        sViewsWithIds.put(R.id.image6, 6);
        sViewsWithIds.put(R.id.image7, 7);
        sViewsWithIds.put(R.id.image8, 8);
        sViewsWithIds.put(R.id.image9, 9);
        sViewsWithIds.put(R.id.image10, 10);
        sViewsWithIds.put(R.id.image11, 11);
        sViewsWithIds.put(R.id.image12, 12);
        sViewsWithIds.put(R.id.image13, 13);
        sViewsWithIds.put(R.id.image14, 14);
        sViewsWithIds.put(R.id.image15, 15);
        sViewsWithIds.put(R.id.image16, 16);
        sViewsWithIds.put(R.id.image17, 17);
        sViewsWithIds.put(R.id.image18, 18);
        sViewsWithIds.put(R.id.image19, 19);
        sViewsWithIds.put(R.id.image20, 20);
        sViewsWithIds.put(R.id.image21, 21);
        sViewsWithIds.put(R.id.image22, 22);
        sViewsWithIds.put(R.id.image23, 23);
        sViewsWithIds.put(R.id.image24, 24);
        sViewsWithIds.put(R.id.image25, 25);
        sViewsWithIds.put(R.id.image26, 26);
        sViewsWithIds.put(R.id.image27, 27);
        sViewsWithIds.put(R.id.image28, 28);
        sViewsWithIds.put(R.id.image29, 29);
        sViewsWithIds.put(R.id.image30, 30);
        sViewsWithIds.put(R.id.image31, 31);
        sViewsWithIds.put(R.id.logo, 32);
        sViewsWithIds.put(R.id.welcome_text, 33);
    }

    /**
     * The root RelativeLayout, kept only to clear its tag.
     */
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 slots: the root plus 33 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's string-ordered parameters, so slot 10 comes right after
        // slot 1 and slot 2 after slot 19. Reordering these lines would put a view in the wrong
        // field with no error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, bit 0, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind, since no view has an expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
