/*
 * A RecyclerView adapter for magazine preview items, one per entry in the titles array. Each
 * inflated item gets a container width taken from the screen height and starts faded to 20%
 * opacity.
 */
package premiumcard.app.views.magazines;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.MagazineViewItemBinding;
import premiumcard.app.utilities.AppUtils;

public class MagazinePreviewAdapter extends RecyclerView.Adapter<MagazinePreviewAdapter.MagazinePreviewViewHolder> {

    /**
     * Used here only to decide how many items exist. A null array would fail in getItemCount.
     */
    private String[] titles;

    public MagazinePreviewAdapter(String[] titles) {
        this.titles = titles;
    }

    private void applyItemWidth(MagazineViewItemBinding binding) {
        ViewGroup.LayoutParams clp = binding.container.getLayoutParams();
        // The width comes from the screen height rather than its width. For example, 1920 px gives
        // (int) 1344.0 = 1344.
        clp.width = (int) (0.7 * AppUtils.getScreenHeight());
        binding.container.setLayoutParams(clp);
    }

    @Override
    public MagazinePreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MagazineViewItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.magazine_view_item, parent, false);
        applyItemWidth(binding);
        MagazinePreviewViewHolder holder = new MagazinePreviewViewHolder(binding);
        // Items start at 20% opacity, and nothing in this adapter raises it, so any fuller opacity
        // has to be set by the code using the adapter.
        holder.itemView.setAlpha(0.2f);
        return holder;
    }

    @Override
    public void onBindViewHolder(MagazinePreviewViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    // The ViewHolder class

    public class MagazinePreviewViewHolder extends RecyclerView.ViewHolder {

        public MagazinePreviewViewHolder(MagazineViewItemBinding binding) {
            super(binding.getRoot());

        }
    }
}
