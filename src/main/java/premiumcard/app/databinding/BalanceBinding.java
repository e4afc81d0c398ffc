/*
 * Stores the seven id-bearing views of fragment_balance.xml, which a subclass finds and passes in
 * already cast. No variables are declared, so this class only keeps the references.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_balance.xml: its views by id.
 */
public abstract class BalanceBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView balanceText;
    public final TextView chipsButton;
    public final RecyclerView chipsList;
    public final ProgressBar placeholderView;
    public final Button redeemButton;
    public final ProgressBar redeemProgress;

    /**
     * The view parameters follow slots 1 to 7 of BalanceBindingImpl's id table. Swapping two of
     * the same type, such as the TextViews or the ProgressBars, would pass the casts but mix up
     * the fields.
     */
    protected BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backButton
        , TextView balanceText
        , TextView chipsButton
        , RecyclerView chipsList
        , ProgressBar placeholderView
        , Button redeemButton
        , ProgressBar redeemProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.balanceText = balanceText;
        this.chipsButton = chipsButton;
        this.chipsList = chipsList;
        this.placeholderView = placeholderView;
        this.redeemButton = redeemButton;
        this.redeemProgress = redeemProgress;
    }
}
