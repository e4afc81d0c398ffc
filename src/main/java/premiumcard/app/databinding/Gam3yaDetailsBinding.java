/*
 * Binds a details layout to four inputs, a MoneyGroup plus the isSelected, isRecurring and isFirst
 * flags, and turns them into text, colours and visibility on views found by id or by layout tag.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the view groups whose
 * bits are set. The MoneyGroup drives the type label, amount text and icon, and isFirst drives the
 * months layout, subtitle and status colour. The selected, first and recurring flags decide
 * whether the remaining text shows, and the MoneyGroup then decides whether the slot status text
 * shows. The constructor runs invalidateAll so that the first pass fills every bound view.
 */
package premiumcard.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import premiumCard.app.BR;
import premiumCard.app.R;
import premiumcard.app.modules.MoneyGroup;

public class Gam3yaDetailsBinding extends MonthsBinding  {

    
    /**
     * No included layouts, so mapBindings gets null here and resolves only layout tags and the ids
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8–29 are views that have only an id. Slots 0–7 are found through their layout tags and
     * are the views that get values below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with an index into the bindings array, and the private constructor
        // casts by those same indices, so a slot number changed here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 8);
        sViewsWithIds.put(R.id.layout_header, 9);
        sViewsWithIds.put(R.id.image_back, 10);
        sViewsWithIds.put(R.id.constraitLayout, 11);
        sViewsWithIds.put(R.id.text_entry, 12);
        sViewsWithIds.put(R.id.text_slot_fees, 13);
        sViewsWithIds.put(R.id.text_total_fees, 14);
        sViewsWithIds.put(R.id.text_gam3ya_status_string, 15);
        sViewsWithIds.put(R.id.text_faqs, 16);
        sViewsWithIds.put(R.id.image_circle, 17);
        sViewsWithIds.put(R.id.image_member1, 18);
        sViewsWithIds.put(R.id.view_month1, 19);
        sViewsWithIds.put(R.id.view_month2, 20);
        sViewsWithIds.put(R.id.view_month3, 21);
        sViewsWithIds.put(R.id.view_month4, 22);
        sViewsWithIds.put(R.id.view_month5, 23);
        sViewsWithIds.put(R.id.view_month6, 24);
        sViewsWithIds.put(R.id.view_month7, 25);
        sViewsWithIds.put(R.id.view_month8, 26);
        sViewsWithIds.put(R.id.view_month9, 27);
        sViewsWithIds.put(R.id.view_month10, 28);
        sViewsWithIds.put(R.id.text_fees, 29);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns an array where each found view sits at
     * its slot.
     */
    public Gam3yaDetailsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 30 is the highest slot (29) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private Gam3yaDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Arguments follow the superclass parameter order rather than slot order; for example,
        // view_month10 at slot 28 is passed right after slot 19.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[19]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[28]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[20]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[21]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[22]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[23]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[24]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[25]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[26]
            , (premiumcard.app.views.gam3ya.single.Gam3yaMonthView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the layout tags on the tagged views and the root drops the markers that
        // mapBindings used to find them.
        this.imageIcon.setTag(null);
        this.layoutMonths.setTag(null);
        // Slot 0 is the root view itself; it is kept in this class and not passed to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAmount.setTag(null);
        this.textRemaining.setTag(null);
        this.textSlotStatus.setTag(null);
        this.textType.setTag(null);
        this.textSub.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. That bit is inside every mask executeBindings tests
     * (0x14, 0x18, 0x1b, 0x1f), so all groups are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any input bit or the 0x10 bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 wakes only the 0x14 group (icon, amount, type text) and the 0x1f group (slot status
     * visibility); the months layout and the remaining text keep their current state.
     */
    @Override
    public void setMonthGroup(@androidx.annotation.Nullable MoneyGroup MonthGroup) {
        this.mMonthGroup = MonthGroup;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthGroup);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls in the 0x1b and 0x1f masks, so it refreshes the visibility of the remaining
     * and slot status texts.
     */
    @Override
    public void setIsSelected(@androidx.annotation.Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    /**
     * Bit 0x2 also falls in 0x1b and 0x1f; isRecurring only affects the result for an item that is
     * selected and not first.
     */
    @Override
    public void setIsRecurring(@androidx.annotation.Nullable Boolean IsRecurring) {
        this.mIsRecurring = IsRecurring;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRecurring);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in 0x18, 0x1b and 0x1f, so it touches the months layout, subtitle, status
     * colour and both status texts.
     */
    @Override
    public void setIsFirst(@androidx.annotation.Nullable Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    /**
     * Dispatches by BR id and returns false for any id this binding does not own. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.monthGroup == variableId) {
            setMonthGroup((MoneyGroup) variable);
        } else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        } else if (BR.isRecurring == variableId) {
            setIsRecurring((Boolean) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own rebind. Bits above 0x10 are set only on this local copy
        // to record which branch a value took; 0x100, 0x400 and 0x4000 then decide whether later
        // reads happen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from that single read.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isRecurring = mIsRecurring;
        MoneyGroup monthGroup = mMonthGroup;
        java.lang.Boolean isFirst = mIsFirst;
        // These defaults stay in force when a block is skipped or a value is missing; safeUnbox
        // turns a null Boolean into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirst = false;
        java.lang.String textTypeAndroidStringStringSingleTypeString = null;
        java.lang.String textAmountAndroidStringEgpXJavaLangStringMonthGroupAmount = null;
        int imageIconViewVISIBLEViewGONE = 0;
        int textSlotStatusAndroidColorColorGoldTextSlotStatusColorWhiteTextSlotStatusAndroidColorColorWhite = 0;
        int isFirstViewVISIBLEViewGONE = 0;
        int textRemainingViewVISIBLEViewGONE = 0;
        int textSlotStatusViewVISIBLEViewGONE = 0;
        boolean notFirst = false;
        boolean isSelectedNotFirst = false;
        boolean notRecurring = false;
        boolean showRemaining = false;
        boolean monthGroupIsFull = false;
        boolean notFull = false;
        boolean showSlotStatus = false;
        java.lang.String monthGroupAmount = null;
        boolean monthGroupIsSingle = false;
        boolean monthGroupIsDouble = false;

        // Sets 0x100 when the item is selected, and that bit is the only way the !isFirst read
        // further down runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read safeUnbox(isSelected)
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x1fL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // With a null monthGroup, both type checks stay false and the amount stays null, so the
        // icon is hidden and the type text falls to the doubleType string.
        if ((dirtyFlags & 0x14L) != 0) {
                if (monthGroup != null) {
                    // read monthGroup.isDouble()
                    monthGroupIsDouble = monthGroup.isDouble();
                    // read monthGroup.isSingle()
                    monthGroupIsSingle = monthGroup.isSingle();
                    // read monthGroup.Amount
                    monthGroupAmount = monthGroup.getAmount();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(monthGroupIsDouble) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(monthGroupIsSingle) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read monthGroup.isDouble() ? View.VISIBLE : View.GONE
                imageIconViewVISIBLEViewGONE = ((monthGroupIsDouble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read monthGroup.isSingle() ? @string/singleType : @string/doubleType
                textTypeAndroidStringStringSingleTypeString = textType.getResources().getString((monthGroupIsSingle) ? (R.string.singleType) : (R.string.doubleType));
                // read @string/egp_x
                textAmountAndroidStringEgpXJavaLangStringMonthGroupAmount = textAmount.getResources().getString(R.string.egp_x, monthGroupAmount);
        }
        // isFirst true gives a white status colour and shows the months layout and subtitle; false
        // gives gold and hides both.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(isFirst)
                androidxDatabindingViewDataBindingSafeUnboxIsFirst = ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFirst) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
                // read isFirst ? @color/colorWhite : @color/colorGold
                textSlotStatusAndroidColorColorGoldTextSlotStatusColorWhiteTextSlotStatusAndroidColorColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsFirst) ? (getColorFromResource(textSlotStatus, R.color.colorWhite)) : (getColorFromResource(textSlotStatus, R.color.colorGold)));
                // read isFirst ? View.VISIBLE : View.GONE
                isFirstViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only when isSelected is true. Otherwise notFirst keeps false, which the next block
        // ignores because it yields false for an unselected item anyway.
        if ((dirtyFlags & 0x100L) != 0) {
                // read safeUnbox(isFirst)
                androidxDatabindingViewDataBindingSafeUnboxIsFirst = ViewDataBinding.safeUnbox(isFirst);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFirst) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
            }
                // read !isFirst
                notFirst = !androidxDatabindingViewDataBindingSafeUnboxIsFirst;
        }
        // isSelectedNotFirst is true only for a selected item that is not first, and its bit
        // 0x4000 is what lets isRecurring be read.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read isSelected ? !isFirst : false
                isSelectedNotFirst = ((androidxDatabindingViewDataBindingSafeUnboxIsSelected) ? (notFirst) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(isSelectedNotFirst) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A null isRecurring counts as false, so notRecurring becomes true.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read !isRecurring
                notRecurring = !ViewDataBinding.safeUnbox(isRecurring);
        }
        // showRemaining means selected, not first and not recurring. Example: isSelected TRUE,
        // isFirst FALSE and isRecurring null give true, so textRemaining becomes VISIBLE; isFirst
        // TRUE would give false and GONE.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read (isSelected && !isFirst) ? !isRecurring : false
                showRemaining = ((isSelectedNotFirst) ? (notRecurring) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(showRemaining) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The 0x1b mask leaves out the monthGroup bit, because monthGroup has no part in
            // showRemaining.
            if((dirtyFlags & 0x1bL) != 0) {
                if(showRemaining) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                // read showRemaining ? View.VISIBLE : View.GONE
                textRemainingViewVISIBLEViewGONE = ((showRemaining) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isFull is read only when showRemaining set 0x400; a null monthGroup counts as not full.
        if ((dirtyFlags & 0x400L) != 0) {
                if (monthGroup != null) {
                    // read monthGroup.isFull()
                    monthGroupIsFull = monthGroup.isFull();
                }
                // read !monthGroup.isFull()
                notFull = !monthGroupIsFull;
        }
        // showSlotStatus adds "not full" to showRemaining. Example: the selected, non-first,
        // non-recurring item above with Status "Full" shows textRemaining but hides
        // textSlotStatus; with "Available", both show.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read showRemaining ? !monthGroup.isFull() : false
                showSlotStatus = ((showRemaining) ? (notFull) : (false));
            if((dirtyFlags & 0x1fL) != 0) {
                if(showSlotStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read showSlotStatus ? View.VISIBLE : View.GONE
                textSlotStatusViewVISIBLEViewGONE = ((showSlotStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only for groups whose bits were set, using the same masks as the
        // computations above, so a skipped group keeps its previous values on screen.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageIcon.setVisibility(imageIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, textAmountAndroidStringEgpXJavaLangStringMonthGroupAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, textTypeAndroidStringStringSingleTypeString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMonths.setVisibility(isFirstViewVISIBLEViewGONE);
            this.textSlotStatus.setTextColor(textSlotStatusAndroidColorColorGoldTextSlotStatusColorWhiteTextSlotStatusAndroidColorColorWhite);
            this.textSub.setVisibility(isFirstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.textRemaining.setVisibility(textRemainingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.textSlotStatus.setVisibility(textSlotStatusViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isRecurring
        flag 2 (0x4L): monthGroup
        flag 3 (0x8L): isFirst
        flag 4 (0x10L): null
    flag mapping end*/
}
