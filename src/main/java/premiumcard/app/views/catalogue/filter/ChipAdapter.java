/*
 * Shows a fixed array of chips and marks one as selected through an ObservableField of chip id
 * that the caller passes in and can read. Binding dims every chip to half opacity and restores
 * full opacity for the chip whose id matches the field. A tap writes the tapped chip's id and
 * redraws all rows, so the previous choice dims again.
 */
package premiumcard.app.views.catalogue.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ChipLayoutBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {

    private Chip[] chips;
    private ObservableField<String> selectedChipId;

    public ChipAdapter(Chip[] chips, ObservableField<String> selectedChipId) {
        this.chips = chips;
        this.selectedChipId = selectedChipId;
    }

    @NonNull
    @Override
    public ChipAdapter.ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Init binding
        ChipLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.chip_layout,
                        parent, false);
        // Init ViewHolder
        return new ChipViewHolder(binding);
    }

    /**
     * A full refresh is needed because the previously selected row must also return to half
     * opacity, not just the tapped one.
     */
    private void onChipClicked(Chip chip, View view) {
        // Set selected chip id
        selectedChipId.set(chip.getId());
        // Update recycler view
        notifyDataSetChanged();
    }

    /**
     * Sizes the chip image from the screen height. It is called once per holder from its
     * constructor, so every chip gets the same height.
     */
    private void applyChipHeight(View chip) {
        // Get layout params
        ViewGroup.LayoutParams params = chip.getLayoutParams();
        // Set Chip height
        params.height = AppUtils.getHeightForRatio(AppUtils.getScreenHeight(), 7, 1);
        // Set layout params
        chip.setLayoutParams(params);
    }

    /**
     * Alpha is reset on every bind, not only for the selected chip, because a holder may have been
     * drawn selected before. With the field empty (null), all chips stay at half opacity.
     */
    @Override
    public void onBindViewHolder(@NonNull ChipAdapter.ChipViewHolder holder, int position) {
        // Get chip
        Chip chip = chips[position];
        // Set chip & image
        holder.binding.setChip(chip);
        holder.binding.chipImage.setImageResource(chip.getImageID());
        // Set reduced opacity
        holder.itemView.setAlpha(.5f);
        // If chip is the selected one, set alpha to 1
        if(selectedChipId.get() != null && chip.getId()
                .equals(selectedChipId.get())) holder.itemView.setAlpha(1f);
        // Set click listener
        holder.itemView.setOnClickListener(
                v -> onChipClicked(chip, v));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same chip.
        return position;
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    class ChipViewHolder extends RecyclerView.ViewHolder {

        // Store binding
        final ChipLayoutBinding binding;

        ChipViewHolder(ChipLayoutBinding itemView) {
            super(itemView.getRoot());
            // Store binding
            this.binding = itemView;
            // Correct chip height
            applyChipHeight(itemView.chipImage);
        }
    }

}
