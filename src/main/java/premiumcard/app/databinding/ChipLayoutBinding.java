/*
 * Abstract base for the chip layout's binding: it holds the details text and the image that a
 * subclass passes in, and the bindable chip, which a subclass sets through setChip and getChip
 * reads back.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import premiumcard.app.modules.Chip;

/**
 * Binding of chip_layout.xml: its views by id and its variables.
 */
public abstract class ChipLayoutBinding extends ViewDataBinding {
    public final TextView chipDetails;
    public final ImageView chipImage;

    @Bindable
    protected Chip mChip;

    /**
     * The views arrive already found by the subclass, which reads them from its binding slots.
     */
    protected ChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView chipDetails
        , ImageView chipImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipDetails = chipDetails;
        this.chipImage = chipImage;
    }

    public abstract void setChip(Chip chip);

    public Chip getChip() {
        return mChip;
    }
}
