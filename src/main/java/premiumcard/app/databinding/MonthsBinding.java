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

/**
 * Base for the months layout binding. Its four variables are set through the abstract setters
 * below. The m fields are protected so a subclass can read them when it binds.
 */
public abstract class MonthsBinding extends ViewDataBinding {
    public final ImageView imageBack;
    public final ImageView imageIcon;
    protected Boolean mIsFirst;
    protected Boolean mIsSelected;
    protected MoneyGroup mMonthGroup;
    protected Boolean mIsRecurring;
    public final LinearLayout layoutMonths;
    public final View dividerView;
    public final TextView monthLabel1;
    public final TextView monthLabel10;
    public final TextView monthLabel2;
    public final TextView monthLabel3;
    public final TextView monthLabel4;
    public final TextView monthLabel5;
    public final TextView monthLabel6;
    public final TextView monthLabel7;
    public final TextView monthLabel8;
    public final TextView monthLabel9;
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
     * Labels and month views are passed in ascending order 1 to 10, unlike the field declaration
     * order. rootLayout, layoutHeader, imageHeader and layoutFooter are accepted but not stored.
     */
    protected MonthsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageBack
        , RelativeLayout layoutHeader
        , ImageView imageHeader
        , ImageView imageIcon
        , LinearLayout layoutMonths
        , RelativeLayout layoutFooter
        , View dividerView
        , TextView monthLabel1
        , TextView monthLabel2
        , TextView monthLabel3
        , TextView monthLabel4
        , TextView monthLabel5
        , TextView monthLabel6
        , TextView monthLabel7
        , TextView monthLabel8
        , TextView monthLabel9
        , TextView monthLabel10
        , Gam3yaMonthView monthView1
        , Gam3yaMonthView monthView2
        , Gam3yaMonthView monthView3
        , Gam3yaMonthView monthView4
        , Gam3yaMonthView monthView5
        , Gam3yaMonthView monthView6
        , Gam3yaMonthView monthView7
        , Gam3yaMonthView monthView8
        , Gam3yaMonthView monthView9
        , Gam3yaMonthView monthView10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.imageIcon = imageIcon;
        this.layoutMonths = layoutMonths;
        this.dividerView = dividerView;
        this.monthLabel1 = monthLabel1;
        this.monthLabel10 = monthLabel10;
        this.monthLabel2 = monthLabel2;
        this.monthLabel3 = monthLabel3;
        this.monthLabel4 = monthLabel4;
        this.monthLabel5 = monthLabel5;
        this.monthLabel6 = monthLabel6;
        this.monthLabel7 = monthLabel7;
        this.monthLabel8 = monthLabel8;
        this.monthLabel9 = monthLabel9;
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
     * Setters take boxed Boolean, so null is a possible value. How null is shown is left to the
     * subclass.
     */
    public abstract void setIsFirst(Boolean isFirst);
    public abstract void setIsSelected(Boolean isSelected);
    public abstract void setMonthGroup(MoneyGroup monthGroup);
    public abstract void setIsRecurring(Boolean isRecurring);
}
