/*
 * Represents one month seat in the group's circular layout. It inflates a month label and a seat
 * image, sets its circle radius from the screen width when attached, and reports taps to a
 * SelectionListener. bind stores the slot, listener and month index, writes the month name and
 * resets the seat icon. Until bind runs, updateSeatIcon has no slot to read and onClick ignores
 * taps. Edit mode starts off and is turned on from outside with setEditable. A peer view links two
 * seats that show the same slot.
 */
package premiumcard.app.views.gam3ya.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import premiumCard.app.R;

import premiumcard.app.databinding.Gam3yaMonthLayoutBinding;
import premiumcard.app.modules.Slot;
import premiumcard.app.utilities.AppUtils;

public class Gam3yaMonthView extends LinearLayout implements View.OnClickListener {
    private Gam3yaMonthLayoutBinding binding;
    private Slot slot;
    private SelectionListener selectionListener;
    private int monthPosition;
    /**
     * Set for double groups, where one slot appears on two views; the fragment marks both as
     * reserved when either is picked.
     */
    private Gam3yaMonthView peerSlotView;
    private boolean editable;

    public Gam3yaMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // Keeps the month text upright when the view itself is rotated upside down
    private void updateRotation() {
        // The range is inclusive. A view rotated 180 gets text rotated 180, a full turn, so the
        // text reads upright; rotations of 0 or 300 leave the text at 0. This runs only from
        // initView, so later rotation changes do not update the text.
        if (getRotation() >= 90 && getRotation() <= 270) {
            binding.monthText.setRotation(180);
        } else {
            binding.monthText.setRotation(0);
        }
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.gam3ya_month_layout, this, true);
        updateRotation();
        setOnClickListener(this);
    }

    private void bindMonth() {
        // monthPosition indexes R.array.months_first; a date that can't be read (-1) names no month.
        String[] months = getResources().getStringArray(R.array.months_first);
        binding.monthText.setText(monthPosition >= 0 && monthPosition < months.length ? months[monthPosition] : "");
        // Each bind ends edit mode; the caller turns it back on with setEditable.
        editable = false;
        updateSeatIcon(true);
    }

    public void adjustLayoutSize() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        // The cast requires this view to sit directly in a ConstraintLayout. The radius is 34% of
        // the screen width: 1080 px gives 367 after truncation.
        layoutParams.circleRadius = (int) (AppUtils.getScreenWidth() * 0.34);
        setLayoutParams(layoutParams);
        getParent().requestLayout();
    }

    public void bind(Slot slot, SelectionListener gam3yaSelectionListener, int monthPosition) {
        this.slot = slot;
        this.selectionListener = gam3yaSelectionListener;
        this.monthPosition = monthPosition;
        bindMonth();
    }

    public void setReservedIcon(boolean reserved) {
        binding.seatImage.setImageResource(reserved ? R.drawable.reserve_gam3ya_member : R.drawable.empty_gam3ya_member);
    }

    /**
     * With showEnrolled true, the account's own slot shows the reserved icon. Otherwise a slot
     * that is not available shows enrolled_gam3ya_member and any other slot shows the empty icon.
     * Passing false lets a new pick clear the old reserved look. A slot must be bound first.
     */
    public void updateSeatIcon(boolean showEnrolled) {
        if (showEnrolled && slot.isEnrolled())
            binding.seatImage.setImageResource(R.drawable.reserve_gam3ya_member);
        else {
            binding.seatImage.setImageResource(slot.isNotAvailable() ? R.drawable.enrolled_gam3ya_member : R.drawable.empty_gam3ya_member);
        }
    }

    public Gam3yaMonthView getPeerSlotView() {
        return peerSlotView;
    }

    public Slot getSlot() {
        return slot;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        adjustLayoutSize();
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing unless edit mode is on and a slot is bound.
        if (!editable) return;
        if (slot == null) return;

        // A taken seat only shows a toast. The account's own seat and a free seat are passed to
        // the listener, which must already be set.
        if (slot.isNotAvailable()) {
            Toast.makeText(getContext(), R.string.taken_gamy3a_seat_message, Toast.LENGTH_SHORT).show();
        } else if (slot.isEnrolled()) {
            selectionListener.onSameSlotSelected();
        } else {
            selectionListener.onSlotSelected(this);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setGam3yaSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setMonthPositionInteger(int monthPositionInteger) {
        this.monthPosition = monthPositionInteger;
    }

    public void setPeerSlotView(Gam3yaMonthView peerSlotView) {
        this.peerSlotView = peerSlotView;
    }

    /**
     * Implemented by SingleGam3yaFragment; onSlotSelected passes the tapped view so its slot and
     * peer can be read.
     */
    interface SelectionListener {
        void onSlotSelected(Gam3yaMonthView gam3yaMonthView);

        void onSameSlotSelected();
    }
}
