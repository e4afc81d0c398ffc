/*
 * Fills one list cell from a MoneyGroup in a single pass: setMoneyGroup or invalidateAll sets a
 * low bit, requestRebind schedules executeBindings, and that method reads the group's getters
 * once. It then picks the strings and drawables through extra bits kept in a local copy of the
 * flags, and writes all six bound views together. The status badge has three outcomes: available,
 * not available and full, or not available and not full.
 */
package premiumcard.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import premiumCard.app.BR;
import premiumCard.app.R;

import premiumcard.app.modules.MoneyGroup;

/**
 * Binds one MoneyGroup to a list cell: price, available slot count, type label, double-type icon,
 * and a status badge. The badge's background and text depend on availability and fullness. No
 * observables are registered, because the base constructor gets 0 slots and onFieldChange always
 * returns false. Changes inside a MoneyGroup therefore show only after setMoneyGroup or invalidateAll.
 */
public class MoneyGroupItemBindingImpl extends GamCellLayoutBinding  {

    /**
     * Null because the cell layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views with ids but no bindings get slots 6 to 9; slots 0 to 5 hold the root and the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cell_content, 6);
        sViewsWithIds.put(R.id.image_member1, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.layout_actions, 9);
    }
    // bit set of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public MoneyGroupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 10 views, indices 0 to 9, with index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MoneyGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[0]
            );
        // Clears the layout tags mapBindings used to find these views.
        this.imageType.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textGroupPriceIncludedCell.setTag(null);
        this.textMembersCountIncludedCell.setTag(null);
        this.textMoneyGroupStatusIncludedCell.setTag(null);
        this.textTypeIncludedCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-pass bit; together with 0x1 from setMoneyGroup it makes up the
            // 0x3 mask that guards every write.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the moneyGroup variable is accepted; other ids return false.
        if (BR.moneyGroup == variableId) {
            setMoneyGroup((MoneyGroup) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setMoneyGroup(premiumcard.app.modules.MoneyGroup Group) {
        this.group = Group;
        synchronized (this) {
            // Bit 0x1 alone is enough to refresh every view, since all writes share the 0x3 mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moneyGroup);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; any bits added later in this method live only
        // in the local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field group
        premiumcard.app.modules.MoneyGroup group = MoneyGroupItemBindingImpl.this.group;
        // Non-zero when a new group was set (0x1) or all bindings were invalidated (0x2).
        long dirtyFlagsGroup = dirtyFlags & 0x3L;
        // field group.isFull()
        boolean groupIsFull = false;
        // field group.isAvailable()
        boolean groupIsAvailable;
        // field egp_x formatted with group.amount
        String groupAmountText;
        // field x_10 formatted with group.takenSlotsCount
        String groupTakenSlotsText;
        // field group.isSingle() ? R.string.singleType : R.string.doubleType
        String groupTypeText;
        // field group.isDouble() ? View.VISIBLE : View.GONE
        int groupIsDoubleViewVISIBLEViewGONE;
        if (dirtyFlagsGroup != 0) {
            String groupAmount;
            int groupTakenSlotsCount;
            boolean groupIsSingle;
            boolean groupIsDouble;
            // Each getter is called once here and the results are reused for every view. A null
            // group reads as no amount, count 0, not available, neither single nor double.
            if (group != null) {
                groupAmount = group.getAmount();
                groupTakenSlotsCount = group.getTakenSlotsCount();
                groupIsAvailable = group.isAvailable();
                groupIsSingle = group.isSingle();
                groupIsDouble = group.isDouble();
            } else {
                groupAmount = null;
                groupTakenSlotsCount = 0;
                groupIsAvailable = false;
                groupIsSingle = false;
                groupIsDouble = false;
            }
            if (dirtyFlagsGroup != 0) {
                // Availability picks the badge branch: 0x8 and 0x80 mean available, 0x4 and 0x40
                // mean the fullness check below must choose the drawable and text.
                if (groupIsAvailable) {
                    dirtyFlags |= 0x8L | 0x80L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= groupIsSingle ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= groupIsDouble ? 0x2000L : 0x1000L;
            }
            // The amount is passed as a String argument to egp_x, and the taken-slot count is
            // boxed for x_10, so the formatting itself lives in the string resources.
            groupAmountText = textGroupPriceIncludedCell.getResources().getString(R.string.egp_x, groupAmount);
            groupTakenSlotsText = textMembersCountIncludedCell.getResources().getString(R.string.x_10, Integer.valueOf(groupTakenSlotsCount));
            // A group that is not single, including a null group, gets the doubleType label.
            groupTypeText = textTypeIncludedCell.getResources().getString(groupIsSingle ? R.string.singleType : R.string.doubleType);
            // The double-type icon is shown only for double groups and removed from layout
            // otherwise.
            groupIsDoubleViewVISIBLEViewGONE = groupIsDouble ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            groupAmountText = null;
            groupTakenSlotsText = null;
            groupTypeText = null;
            groupIsDoubleViewVISIBLEViewGONE = 0;
            groupIsAvailable = false;
        }
        // status background and text used when the group is not available
        Drawable groupIsFullRDrawableRedRoundedCornersRDrawableBlackRoundedCorners;
        String groupIsFullStatusText;
        // Entered only when the group is not available, so isFull is never called on an available
        // group; a null group keeps groupIsFull false.
        if ((dirtyFlags & 0x44L) != 0) {
            if (group != null) {
                groupIsFull = group.isFull();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= groupIsFull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= groupIsFull ? 0x800L : 0x400L;
            }
            // Not available and full gives red_rounded_corners, not available and not full gives
            // black_rounded_corners.
            groupIsFullRDrawableRedRoundedCornersRDrawableBlackRoundedCorners = (dirtyFlags & 0x4L) != 0
                    ? AppCompatResources.getDrawable(textMoneyGroupStatusIncludedCell.getContext(), groupIsFull ? R.drawable.red_rounded_corners : R.drawable.black_rounded_corners)
                    : null;
            if ((dirtyFlags & 0x40L) != 0) {
                // The matching text: full gives status_completed, not full gives status_canceled.
                groupIsFullStatusText = textMoneyGroupStatusIncludedCell.getResources().getString(groupIsFull ? R.string.status_completed : R.string.status_canceled);
            } else {
                groupIsFullStatusText = null;
            }
        } else {
            groupIsFullRDrawableRedRoundedCornersRDrawableBlackRoundedCorners = null;
            groupIsFullStatusText = null;
        }
        // field groupIsAvailable ? gold_rounded_corners : groupIsFullRDrawableRedRoundedCornersRDrawableBlackRoundedCorners
        Drawable groupIsAvailableGroupIsAvailableRDrawableGoldRoundedCornersRDrawableRedRoundedCornersTypeAndroidGraphicsDrawableDrawable;
        // field groupIsAvailable ? status_available : groupIsFullStatusText
        String groupIsAvailableStatusText;
        if (dirtyFlagsGroup != 0) {
            // Available groups use gold_rounded_corners and status_available. For example, a null
            // group is not available and not full, so it shows the black badge with
            // status_canceled.
            groupIsAvailableGroupIsAvailableRDrawableGoldRoundedCornersRDrawableRedRoundedCornersTypeAndroidGraphicsDrawableDrawable = groupIsAvailable
                    ? AppCompatResources.getDrawable(textMoneyGroupStatusIncludedCell.getContext(), R.drawable.gold_rounded_corners)
                    : groupIsFullRDrawableRedRoundedCornersRDrawableBlackRoundedCorners;
            groupIsAvailableStatusText = groupIsAvailable
                    ? textMoneyGroupStatusIncludedCell.getResources().getString(R.string.status_available)
                    : groupIsFullStatusText;
        } else {
            groupIsAvailableStatusText = null;
            groupIsAvailableGroupIsAvailableRDrawableGoldRoundedCornersRDrawableRedRoundedCornersTypeAndroidGraphicsDrawableDrawable = null;
        }

        // All six views are written together whenever the group or full-pass bit was set.
        if (dirtyFlagsGroup != 0) {
            this.imageType.setVisibility(groupIsDoubleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textGroupPriceIncludedCell, groupAmountText);
            TextViewBindingAdapter.setText(this.textMembersCountIncludedCell, groupTakenSlotsText);
            ViewBindingAdapter.setBackground(this.textMoneyGroupStatusIncludedCell, groupIsAvailableGroupIsAvailableRDrawableGoldRoundedCornersRDrawableRedRoundedCornersTypeAndroidGraphicsDrawableDrawable);
            TextViewBindingAdapter.setText(this.textMoneyGroupStatusIncludedCell, groupIsAvailableStatusText);
            TextViewBindingAdapter.setText(this.textTypeIncludedCell, groupTypeText);
        }
    }

}
