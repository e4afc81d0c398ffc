/*
 * Feeds a RecyclerView from a fixed array of branches. Each row is inflated from the branch layout
 * and bound to its branch. Its map button opens maps at that branch's latitude and longitude.
 */
package premiumcard.app.views.contactus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.PcBranchLayoutBinding;
import premiumcard.app.modules.PcBranch;
import premiumcard.app.utilities.AppUtils;

/**
 * PcBranchAdapter Provides access to the data items
 * and views of the item
 */

public class PcBranchAdapter extends RecyclerView.Adapter<PcBranchAdapter.BranchViewHolder> {

    /**
     * Stored as passed, not copied; it must not be null, since getItemCount reads its length.
     */
    private PcBranch[] branches;

    public PcBranchAdapter(PcBranch[] branches) {
        this.branches = branches;
    }

    /**
     * view holder for branch item
     */
    class BranchViewHolder extends RecyclerView.ViewHolder {

        final PcBranchLayoutBinding binding;

        BranchViewHolder(PcBranchLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

    private void openMaps(Context c, String latitude, String longitude) {
        AppUtils.openMaps(c, latitude, longitude);
    }

    /**
     * The clicked view is not used; only the branch's coordinates reach the maps call.
     */
    private void onBranchClick(Context c, PcBranch branch, View v) {
        this.openMaps(c, branch.getLatitude(), branch.getLongitude());
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        final PcBranch branch = branches[position];
        final Context c = holder.itemView.getContext();

        holder.binding.setBranch(branch);

        // The listener is replaced on each bind, so it always captures the branch now at this
        // position.
        holder.binding.mapButton.setOnClickListener(v -> onBranchClick(c, branch, v));
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final PcBranchLayoutBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.pc_branch_layout,
                parent,
                false);

        return new BranchViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return branches.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }
}
