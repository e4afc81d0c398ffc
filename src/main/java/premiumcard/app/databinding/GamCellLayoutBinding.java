/*
 * Declares the views of one money-group cell and the group it shows, and leaves the binding work
 * to a subclass. The constructor takes each view already found in the inflated cell and keeps it
 * in a final field, so callers reach the views directly. The subclass implements setMoneyGroup to
 * take the group and refresh the views.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.MoneyGroup;

/**
 * Base of the money-group cell binding (gam3ya_cell_layout): its views and its group.
 */
public abstract class GamCellLayoutBinding extends ViewDataBinding {
    public final ImageView imageMember1;
    public final ImageView imageType;
    public final RelativeLayout layoutCellContent;
    public final TextView textGroupPriceIncludedCell;
    public final TextView textMembersCountIncludedCell;
    public final TextView textMoneyGroupStatusIncludedCell;
    public final TextView textTypeIncludedCell;
    public final TextView textView;
    public final View layoutActions;
    public final View rootLayout;
    /**
     * Holds the group for subclasses; this class itself never reads or writes it.
     */
    protected MoneyGroup group;

    protected GamCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageMember1
        , ImageView imageType
        , RelativeLayout layoutCellContent
        , TextView textGroupPriceIncludedCell
        , TextView textMembersCountIncludedCell
        , TextView textMoneyGroupStatusIncludedCell
        , TextView textTypeIncludedCell
        , TextView textView
        , View layoutActions
        , View rootLayout
    ) {
        // The base class keeps the binding component, the root and the count of observed fields;
        // the views are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMember1 = imageMember1;
        this.imageType = imageType;
        this.layoutCellContent = layoutCellContent;
        this.textGroupPriceIncludedCell = textGroupPriceIncludedCell;
        this.textMembersCountIncludedCell = textMembersCountIncludedCell;
        this.textMoneyGroupStatusIncludedCell = textMoneyGroupStatusIncludedCell;
        this.textTypeIncludedCell = textTypeIncludedCell;
        this.textView = textView;
        this.layoutActions = layoutActions;
        this.rootLayout = rootLayout;
    }

    public abstract void setMoneyGroup(MoneyGroup moneyGroup);
}
