/*
 * Lists a vendor's branches in a RecyclerView, with one data-bound row per branch that has a call
 * button and a directions button. The call button opens a dialog that lists the branch's phone
 * numbers and dials the one tapped. The directions button hands the branch coordinates to
 * AppUtils.openMaps. The list is filled through clearBranches and addBranches; addBranches does
 * not notify the view, so the caller has to call notifyDataSetChanged afterwards.
 */
package premiumcard.app.views.vendor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.BranchLayoutBinding;
import premiumcard.app.modules.Branch;
import premiumcard.app.utilities.AppUtils;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchViewHolder> {

    /**
     * Owned by the adapter: addBranches copies the given items in, so later changes to the
     * caller's list don't show here.
     */
    private List<Branch> branches;

    class BranchViewHolder extends RecyclerView.ViewHolder {
        final BranchLayoutBinding binding;

        BranchViewHolder(BranchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public BranchAdapter() {
        branches = new ArrayList<>();
    }

    /**
     * Notifies at once, so the list empties before new branches arrive.
     */
    public void clearBranches() {
        branches.clear();
        notifyDataSetChanged();

    }

    @Override
    public BranchAdapter.BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BranchLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.branch_layout, parent, false);
        return new BranchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {

        // The listeners capture this branch and the row's context, so they are set again on every
        // bind.
        final Branch branch = branches.get(position);
        final Context context = holder.itemView.getContext();
        holder.binding.setBranch(branch);

        holder.binding.callButton.setOnClickListener(v -> callBranch(branch, context, v));

        holder.binding.directionsButton.setOnClickListener(v -> openDirections(context, branch, v));

    }

    private void callBranch(Branch branch, Context context, View v) {
        onPhoneNumbersClicked(branch.getPhone_numbers(), context);
    }

    private void openDirections(Context context, Branch branch, View v) {
        openMaps(context,
                branch.getLatitude(), branch.getLongitude());
    }


    private void onPhoneNumbersClicked(String[] phone_numbers, Context context) {
        showPhoneDialog(phone_numbers, context);
    }

    private void openMaps(Context applicationContext, String latitude, String longitude) {
        AppUtils.openMaps(applicationContext, latitude, longitude);
    }

    /**
     * which is the index of the tapped item, so it picks from the same array that the dialog shows
     * as its items.
     */
    private void showPhoneDialog(String[] phone_numbers, Context context) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setTitle(context.getString(R.string.call_a_number));

        dialog.setItems(phone_numbers, (dialog1, which) -> {
            String phone_number = phone_numbers[which];
            AppUtils.callNumber(context, phone_number);
        });
        dialog.create().show();
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    public void addBranches(List<Branch> branches) {
        this.branches.addAll(branches);
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
