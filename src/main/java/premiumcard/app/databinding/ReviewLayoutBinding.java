/*
 * Keeps two text views in step with a Review. setReview and invalidateAll only set a dirty flag
 * and ask for a rebind, and executeBindings later copies the review's text and name into the
 * views. The flags are read and written under the object's lock.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import premiumCard.app.BR;
import premiumcard.app.modules.Review;

/**
 * Binding of review_layout.xml: the review's text and its writer's name.
 */
public class ReviewLayoutBinding extends ViewDataBinding {

    private final TextView reviewText;
    private final TextView nameText;

    private Review mReview;

    public ReviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots, which the casts below read: slot 0 is the root, slot 1
        // the review text and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReviewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        reviewText = (TextView) bindings[1];
        nameText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's tag above and these tags were the markers used to find the views while
        // mapping, so they are cleared once the views are held.
        reviewText.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and drops flag 0, so the next binding pass fills both views even if
                // no review was ever set.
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
        if (BR.review == variableId) {
            setReview((Review) variable);
            return true;
        }
        return false;
    }

    public void setReview(Review review) {
        this.mReview = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.review);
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
        // The mask 0x3 covers both flags, so the flags are 0x1 after setReview and 0x2 after
        // invalidateAll, and either way both views are written. A null review writes null to both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(reviewText, mReview == null ? null : mReview.getReview());
            TextViewBindingAdapter.setText(nameText, mReview == null ? null : mReview.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): review
        flag 1 (0x2L): null
    flag mapping end*/
}
