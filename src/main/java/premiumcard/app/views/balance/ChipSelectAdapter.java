/*
 * Shows the chips in BalanceFragment's one-row grid, binding each chip, showing its details and
 * setting its image. The chip whose id equals the selected chip's id is drawn fully opaque, and
 * every other chip at half opacity. Images are square and sized from the screen width when each
 * holder is created.
 */
package premiumcard.app.views.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ChipLayoutBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipSelectAdapter extends RecyclerView.Adapter<ChipSelectAdapter.ChipSelectViewHolder> {

    private Chip[] chips;

    /**
     * Matched by getId with equals, so a different Chip object with the same id still counts as
     * selected.
     */
    private Chip selectedChip;

    public ChipSelectAdapter(Chip[]chips,Chip selectedChip){

        // Unlike ChipInfoAdapter, a null array is not replaced, so the caller must pass a non-null
        // chips array.
        this.chips =chips;
        this.selectedChip = selectedChip;

    }

    private void setChipSize(View view){

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Square image whose side comes from the screen width at ratio 7 to 1, smaller than the 4
        // to 1 used in ChipInfoAdapter.
        params.height = params.width = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(),7,1);

        view.setLayoutParams(params);

    }

    @Override
    public void onBindViewHolder(ChipSelectViewHolder holder, int position) {

        Chip chip = chips[position];

        holder.binding.setChip(chip);
        holder.binding.chipDetails.setVisibility(View.VISIBLE);
        holder.binding.chipImage.setImageResource(chip.getImageID());

        // Alpha 1 marks the selected chip and 0.5 dims all the others.
        holder.itemView.setAlpha(chip.getId().equals(selectedChip.getId())?
                1:0.5f);

    }

    @Override
    public ChipSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ChipLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.chip_layout,parent,false);

        return new ChipSelectViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never rebound to another position.
        return position;
    }

    class ChipSelectViewHolder extends RecyclerView.ViewHolder{

        final ChipLayoutBinding binding;

        ChipSelectViewHolder(ChipLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setChipSize(binding.chipImage);
        }
    }
}
