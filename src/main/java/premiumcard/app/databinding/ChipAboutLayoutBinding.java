/*
 * Looks up the chip image and the rate text of an inflated layout by their ids and keeps them as
 * public fields, and accepts a chip variable that it stores and reports through
 * notifyPropertyChanged. Its binding hooks do no work: invalidateAll and executeBindings are empty
 * and hasPendingBindings returns false, so no view is written from the chip here.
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
import premiumcard.app.modules.Chip;

/**
 * Binding of chip_about_layout.xml: the chip's image and rate by id, and the chip they show.
 */
public class ChipAboutLayoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
     * which has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.chip_image, 1);
        sViewsWithIds.put(R.id.rate_text, 2);
    }

    public final ImageView chipImage;
    public final TextView rateText;

    private Chip mChip;

    public ChipAboutLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the image at 1 and the rate text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChipAboutLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        chipImage = (ImageView) bindings[1];
        rateText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.chip == variableId) {
            setChip((Chip) variable);
            return true;
        }
        return false;
    }

    public void setChip(Chip chip) {
        this.mChip = chip;
        notifyPropertyChanged(BR.chip);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
