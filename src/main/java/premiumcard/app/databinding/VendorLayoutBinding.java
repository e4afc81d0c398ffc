/*
 * Shows a Vendor in a card whose root view is the card itself. setVendor and invalidateAll mark
 * dirty flags and request a rebind, and executeBindings then passes the vendor's image to the
 * image view and sets its name. The loading view is exposed as a field but is never bound here.
 * Flags are read and written under the object's lock.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Vendor;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Binding of vendor_layout.xml: the vendor's image and name, the card (the root) and its loading
 * view.
 */
public class VendorLayoutBinding extends ViewDataBinding {

    /**
     * Only the loading view is found by its id, and slots 0 to 2 are found through the layout's
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public final View vendorCard;
    public final ImageView vendorImage;
    public final TextView nameText;
    public final View loadingView;

    private Vendor mVendor;

    public VendorLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, one more than the highest slot used (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VendorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        vendorCard = (View) bindings[0];
        vendorImage = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
        loadingView = (View) bindings[3];
        // Only the views found by binding tag have their tag cleared here. The loading view was
        // found by id and is left as is.
        vendorCard.setTag(null);
        vendorImage.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with flag 1, which forces a full pass at the next
                // rebind.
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
        if (BR.vendor == variableId) {
            setVendor((Vendor) variable);
            return true;
        }
        return false;
    }

    public void setVendor(Vendor vendor) {
        this.mVendor = vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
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
        // Both flags pass the 0x3 mask, but with no vendor nothing is written. The image and name
        // then keep what they showed before, so a null vendor does not blank them.
        if ((dirtyFlags & 0x3L) != 0 && mVendor != null) {
            ViewBindingAdapters.loadImage(vendorImage, mVendor.getImage());
            TextViewBindingAdapter.setText(nameText, mVendor.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): null
    flag mapping end*/
}
