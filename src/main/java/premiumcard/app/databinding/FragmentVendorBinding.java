/*
 * Binds a vendor's image and name to the cover and name views, and exposes the vendor screen's
 * other views, including a binding for the included placeholder. setVendor and invalidateAll each
 * set one bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits
 * and, if a vendor is set, loads its image and name. The vendor's properties are not observed, so
 * a change inside the Vendor object shows only after setVendor or invalidateAll runs again.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Vendor;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Binding of fragment_vendor.xml: the vendor's cover and name, the included loading placeholder,
 * and the buttons, link icons, district spinner and lists by id.
 */
public class FragmentVendorBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 14 hold views without expressions; slots 1 and 2 are the cover and name, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.loading_placeholder, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.favorite_button, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.website_icon, 7);
        sViewsWithIds.put(R.id.facebook_icon, 8);
        sViewsWithIds.put(R.id.instagram_icon, 9);
        sViewsWithIds.put(R.id.vendor_info_layout, 10);
        sViewsWithIds.put(R.id.district_spinner, 11);
        sViewsWithIds.put(R.id.branches_recycler, 12);
        sViewsWithIds.put(R.id.offers_recycler, 13);
        sViewsWithIds.put(R.id.vendors_recycler, 14);
    }

    public final ImageView coverImage;
    public final TextView vendorName;
    public final LayoutPlaceholderBinding loadingPlaceholder;
    public final View contentLayout;
    public final LikeButton favoriteButton;
    public final View shareButton;
    public final ImageView websiteIcon;
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final View vendorInfoLayout;
    public final Spinner districtSpinner;
    public final RecyclerView branchesRecycler;
    public final RecyclerView offersRecycler;
    public final RecyclerView vendorsRecycler;

    private Vendor mVendor;

    public FragmentVendorBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, the two bound views and the twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentVendorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched.
        super(bindingComponent, root, 0);
        coverImage = (ImageView) bindings[1];
        vendorName = (TextView) bindings[2];
        // This slot holds the included layout's root view, which gets its own binding.
        loadingPlaceholder = LayoutPlaceholderBinding.bind((View) bindings[3]);
        contentLayout = (View) bindings[4];
        favoriteButton = (LikeButton) bindings[5];
        shareButton = (View) bindings[6];
        websiteIcon = (ImageView) bindings[7];
        facebookIcon = (ImageView) bindings[8];
        instagramIcon = (ImageView) bindings[9];
        vendorInfoLayout = (View) bindings[10];
        districtSpinner = (Spinner) bindings[11];
        branchesRecycler = (RecyclerView) bindings[12];
        offersRecycler = (RecyclerView) bindings[13];
        vendorsRecycler = (RecyclerView) bindings[14];
        ((View) bindings[0]).setTag(null);
        // Only the views with expressions carry tags to clear.
        coverImage.setTag(null);
        vendorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 (0x2).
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
            // Bit 0 (0x1) marks a new vendor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit rebinds both views. With a null vendor nothing is touched, and the cover and
        // name keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && mVendor != null) {
            ViewBindingAdapters.loadImage(coverImage, mVendor.getImage());
            TextViewBindingAdapter.setText(vendorName, mVendor.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): null
    flag mapping end*/
}
