/*
 * Holds typed references to the views of an item layout: an image, the root constraint layout, an
 * amount text and ten item images, so callers use fields instead of view lookups. A subclass finds
 * the views and passes them to the protected constructor, which hands the binding component, root
 * and observed-field count to ViewDataBinding before storing the views.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final ImageView imageVideo;
    public final ConstraintLayout rootLayout;
    public final TextView textAmount;
    public final ImageView viewItem1;
    public final ImageView viewItem10;
    public final ImageView viewItem2;
    public final ImageView viewItem3;
    public final ImageView viewItem4;
    public final ImageView viewItem5;
    public final ImageView viewItem6;
    public final ImageView viewItem7;
    public final ImageView viewItem8;
    public final ImageView viewItem9;

    /**
     * The arguments are positional. layoutAmount and layoutHeader are accepted but not kept in
     * fields. viewItem10 comes right after viewItem1, so a subclass must follow this exact order,
     * because swapping two ImageView arguments still compiles.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageVideo
        , LinearLayout layoutAmount
        , RelativeLayout layoutHeader
        , ConstraintLayout rootLayout
        , TextView textAmount
        , ImageView viewItem1
        , ImageView viewItem10
        , ImageView viewItem2
        , ImageView viewItem3
        , ImageView viewItem4
        , ImageView viewItem5
        , ImageView viewItem6
        , ImageView viewItem7
        , ImageView viewItem8
        , ImageView viewItem9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVideo = imageVideo;
        this.rootLayout = rootLayout;
        this.textAmount = textAmount;
        this.viewItem1 = viewItem1;
        this.viewItem10 = viewItem10;
        this.viewItem2 = viewItem2;
        this.viewItem3 = viewItem3;
        this.viewItem4 = viewItem4;
        this.viewItem5 = viewItem5;
        this.viewItem6 = viewItem6;
        this.viewItem7 = viewItem7;
        this.viewItem8 = viewItem8;
        this.viewItem9 = viewItem9;
    }
}
