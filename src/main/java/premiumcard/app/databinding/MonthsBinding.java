/*
 * Holds typed references to the views of a months layout: back and icon images, a month container,
 * a progress view, a set of text views and ten Gam3yaMonthView instances. It also holds four
 * protected variables, isFirst, isSelected, monthGroup and isRecurring, that concrete bindings set
 * through the abstract setters. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and then stores the views. How a variable changes the
 * views is left to the subclass that implements its setter.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.views.gam3ya.single.Gam3yaMonthView;

public abstract class MonthsBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageIcon;
    /**
     * The Boolean variables are object types and start as null, so code that reads them must
     * handle null as well as true and false.
     */
    protected Boolean mIsFirst;
    protected Boolean mIsSelected;
    /**
     * Starts as null like the Boolean variables, and is replaced only through setMonthGroup in a
     * subclass.
     */
    protected MoneyGroup mMonthGroup;
    protected Boolean mIsRecurring;
    public final LinearLayout layoutMonths;
    /**
     * Typed as plain View, so code using it has only View methods without a cast.
     */
    public final View progressBar;
    public final TextView textRemaining;
    public final TextView textType;
    public final TextView textAmount;
    public final TextView confirmButton;
    public final TextView faqButton;
    public final TextView statusText;
    public final TextView slotFeeText;
    public final TextView totalFeesText;
    public final TextView textSub;
    public final TextView textSlotStatus;
    public final TextView feesText;
    /**
     * The ten month views are separate fields, not an array, so code that walks them must name
     * each one.
     */
    public final Gam3yaMonthView monthView1;
    public final Gam3yaMonthView monthView10;
    public final Gam3yaMonthView monthView2;
    public final Gam3yaMonthView monthView3;
    public final Gam3yaMonthView monthView4;
    public final Gam3yaMonthView monthView5;
    public final Gam3yaMonthView monthView6;
    public final Gam3yaMonthView monthView7;
    public final Gam3yaMonthView monthView8;
    public final Gam3yaMonthView monthView9;

    /**
     * The month views come in the order 1, 10, 2 to 9 (their ids' order), the fees text last.
     * rootLayout, layoutHeader, imageHeader and layoutFooter are accepted but not stored.
     */
    protected MonthsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageBack
        , RelativeLayout layoutHeader
        , ImageView imageHeader
        , ImageView imageIcon
        , LinearLayout layoutMonths
        , RelativeLayout layoutFooter
        , View progressBar
        , TextView textRemaining
        , TextView textType
        , TextView textAmount
        , TextView confirmButton
        , TextView faqButton
        , TextView statusText
        , TextView slotFeeText
        , TextView totalFeesText
        , TextView textSub
        , TextView textSlotStatus
        , Gam3yaMonthView monthView1
        , Gam3yaMonthView monthView10
        , Gam3yaMonthView monthView2
        , Gam3yaMonthView monthView3
        , Gam3yaMonthView monthView4
        , Gam3yaMonthView monthView5
        , Gam3yaMonthView monthView6
        , Gam3yaMonthView monthView7
        , Gam3yaMonthView monthView8
        , Gam3yaMonthView monthView9
        , TextView feesText
    ) {
        // The parent receives the observed-field count, which a subclass must match to the
        // observable indices it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageIcon = imageIcon;
        this.layoutMonths = layoutMonths;
        this.progressBar = progressBar;
        this.textRemaining = textRemaining;
        this.textType = textType;
        this.textAmount = textAmount;
        this.confirmButton = confirmButton;
        this.faqButton = faqButton;
        this.statusText = statusText;
        this.slotFeeText = slotFeeText;
        this.totalFeesText = totalFeesText;
        this.textSub = textSub;
        this.textSlotStatus = textSlotStatus;
        this.feesText = feesText;
        this.monthView1 = monthView1;
        this.monthView10 = monthView10;
        this.monthView2 = monthView2;
        this.monthView3 = monthView3;
        this.monthView4 = monthView4;
        this.monthView5 = monthView5;
        this.monthView6 = monthView6;
        this.monthView7 = monthView7;
        this.monthView8 = monthView8;
        this.monthView9 = monthView9;
    }
    /**
     * The four setters are abstract. A subclass decides how each value is stored and applied, and
     * each one accepts null because the parameters are object types.
     */
    public abstract void setIsFirst(Boolean isFirst);
    public abstract void setIsSelected(Boolean isSelected);
    public abstract void setMonthGroup(MoneyGroup monthGroup);
    public abstract void setIsRecurring(Boolean isRecurring);
}
