/*
 * A RecyclerView adapter that shows magazine cover cards sized from the screen height.
 * onCreateViewHolder inflates each card and sets its container height through computeItemHeight
 * before wrapping it in a holder.
 */
package premiumcard.app.views.magazines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.MagazineItemBinding;
import premiumcard.app.utilities.AppUtils;

public class MagazineCoverAdapter extends RecyclerView.Adapter<MagazineCoverAdapter.MagazineCoverViewHolder> {

    public MagazineCoverAdapter() {
    }

    /**
     * Sets the height when the holder is created, so a recycled view keeps the size it got then.
     */
    private void applyItemHeight(MagazineItemBinding binding) {
        ViewGroup.LayoutParams lp = binding.container.getLayoutParams();
        lp.height = computeItemHeight();
        binding.container.setLayoutParams(lp);
    }

    @Override
    public MagazineCoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MagazineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.magazine_item, parent, false);
        applyItemHeight(binding);
        return new MagazineCoverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MagazineCoverAdapter.MagazineCoverViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Reports a fixed count of five, independent of any data.
        return 5;
    }

    // The ViewHolder class

    public class MagazineCoverViewHolder extends RecyclerView.ViewHolder {

        public MagazineCoverViewHolder(MagazineItemBinding binding) {
            super(binding.getRoot());

        }
    }

    // Helpers

    public int computeItemHeight() {
        return (int) (0.65 * AppUtils.getScreenHeight());
    }
}
