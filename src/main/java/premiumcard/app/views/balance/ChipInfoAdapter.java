/*
 * Lists chips for display, binding each chip and setting its image and its rate text. Each chip
 * image is made square, with a side derived from the screen width, once when its holder is
 * created. Because every position reports its own view type, a holder is never reused for a
 * different position.
 */
package premiumcard.app.views.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.ChipAboutLayoutBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.utilities.AppUtils;

public class ChipInfoAdapter extends RecyclerView.Adapter<ChipInfoAdapter.ChipInfoViewHolder> {

    private Chip[] chips;

    public ChipInfoAdapter(Chip[]chips){

        this.chips =chips;

        // A null array becomes an empty one, so getItemCount returns 0 instead of throwing.
        if(this.chips==null){

            this.chips= new Chip[0];
        }

    }

    private void setChipSize(View view){

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width and height get the same value, so the image is square, with its side from the
        // screen width at ratio 4 to 1.
        params.height = params.width = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(),4,1);

        view.setLayoutParams(params);

    }

    @Override
    public void onBindViewHolder(ChipInfoViewHolder holder, int position) {

        Chip chip = chips[position];
        Context context = holder.itemView.getContext();

        holder.binding.setChip(chip);

        holder.binding.chipImage.setImageResource(chip.getImageID());
        // The chip's rate is put into the thouthand_chips_equal format string.
        holder.binding.rateText.setText(String.format(context.getString(R.string.thouthand_chips_equal),chip.getRate()));

    }

    @Override
    public ChipInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ChipAboutLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.chip_about_layout,parent,false);

        return new ChipInfoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return chips.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each item its own view type, so holders are not recycled
        // across positions.
        return position;
    }

    class ChipInfoViewHolder extends RecyclerView.ViewHolder{

        final ChipAboutLayoutBinding binding;

        ChipInfoViewHolder(ChipAboutLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sized once per holder at creation, not on every bind.
            setChipSize(binding.chipImage);
        }
    }
}
