/*
 * Shows an offer's vendor image and exposes the item's other views, including the placeholder
 * layout bound through LayoutPlaceholderBinding. setOffer stores the offer, sets bit 0 and asks
 * for a rebind. executeBindings clears the dirty bits and hands the vendor image to
 * ViewBindingAdapters.loadImage. The description and show-more texts are only found by id and are
 * not bound here.
 */
package premiumcard.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.Offer;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Binding of layout_offer_item.xml: the vendor's image of the offer, the texts and the included
 * loading placeholder.
 */
public class OfferItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is the included placeholder root, slot 3 the content layout, and slots 4 and 5
        // the texts. Slot 1, the vendor image, comes from the layout's binding tag.
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.show_more_text, 5);
    }

    public final ImageView vendorImage;
    public final LayoutPlaceholderBinding loadingLayout;
    public final View contentLayout;
    public final TextView descriptionText;
    public final TextView showMoreText;

    private Offer mOffer;

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        vendorImage = (ImageView) bindings[1];
        // Wraps the included view in its own binding, so its container, shimmer and image are
        // reachable through loadingLayout.
        loadingLayout = LayoutPlaceholderBinding.bind((View) bindings[2]);
        contentLayout = (View) bindings[3];
        descriptionText = (TextView) bindings[4];
        showMoreText = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        vendorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.offer == variableId) {
            setOffer((Offer) variable);
            return true;
        }
        return false;
    }

    public void setOffer(Offer offer) {
        this.mOffer = offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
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
        // Needs a dirty bit, an offer and a vendor. When the offer or its vendor is null, nothing
        // is called and the image view keeps whatever it showed before. With only 0x2 set by
        // invalidateAll and no offer yet, the first pass also skips the load.
        if ((dirtyFlags & 0x3L) != 0 && mOffer != null && mOffer.getVendor() != null) {
            ViewBindingAdapters.loadImage(vendorImage, mOffer.getVendor().getImage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
