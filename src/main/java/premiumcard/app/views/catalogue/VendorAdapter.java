/*
 * Shows vendor cards in a RecyclerView, first as a fixed run of placeholder rows and then as
 * vendors added page by page. The loading flag drives both the item count and the view type. While
 * it is set, the list reports placeholderCount rows, all of the loading type. Once addVendors
 * clears it, the rows come from the vendors list. clearVendors sets the flag again, so a reload
 * shows placeholders until the next page arrives. Tapping a card opens vendor details through the
 * given NavController.
 */
package premiumcard.app.views.catalogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorLayoutBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.offers.VendorDetailsDirections;

public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> {

    /**
     * Negative, so it never equals a real view type, which outside loading is the row position (0
     * or more).
     */
    private static int LOADING_TYPE = -1;
    private boolean loading;
    private ArrayList<Vendor> vendors;
    private int placeholderCount;
    /**
     * Computed once in the constructor from the screen height and applied to each card as it is
     * created, so all rows share one height.
     */
    private int itemHeight;
    private NavController navController;

    /**
     * loading decides whether the list starts with placeholders.
     */
    public VendorAdapter(boolean loading, NavController navController) {
        this.vendors = new ArrayList<>();
        // Number of placeholder rows shown while loading; getItemCount returns this instead of the
        // list size.
        this.placeholderCount = 8;
        // Calculates the item height
        this.itemHeight = AppUtils.getHeightForRatio(AppUtils.getScreenHeight(), 3, 1);
        // Set loading value
        this.loading = loading;
        this.navController = navController;
    }

    @NonNull
    @Override
    public VendorAdapter.VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Init binding
        VendorLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vendor_layout, parent, false);
        // update height
        applyItemHeight(binding);
        // Init view holder
        return new VendorViewHolder(binding);
    }

    private void onVendorClicked(Vendor vendor, VendorAdapter.VendorViewHolder holder,
            Void v) {
        openVendor(vendor, holder.binding.vendorImage);
    }

    /**
     * Passes the vendor's id and image to the details screen. It navigates only while the
     * catalogue is the current destination, so a tap that lands after navigation has already left
     * it does nothing.
     */
    private void openVendor(Vendor vendor, ImageView imageView) {
        // Init arguments
        VendorDetailsDirections.Builder args = VendorDetailsDirections.builder();
        // Set vendor
        args.setVendorId(vendor.getId());
        // Set image
        args.setVendorImage(vendor.getImage());
        // Navigate to vendor details
        if(navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.catalogueFragment)
            navController.navigate(args);
    }

    private void applyItemHeight(VendorLayoutBinding binding) {
        ViewGroup.LayoutParams params = binding.vendorCard.getLayoutParams();
        params.height = itemHeight;
        binding.vendorCard.setLayoutParams(params);
    }

    /**
     * Returns to placeholders. A full refresh is needed because the item count jumps from the list
     * size to placeholderCount.
     */
    public void clearVendors() {
        vendors.clear();
        loading = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VendorAdapter.VendorViewHolder holder, int position) {
        // Placeholder and vendor rows never share a view type, so a holder that showed the loading
        // view is never rebound to a vendor, and the other branch need not hide it.
        if(getItemViewType(position) == LOADING_TYPE) {
            holder.binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            // Get vendor
            Vendor vendor = vendors.get(position);
            // Set vendor data
            holder.binding.setVendor(vendor);
            // Set transitionName
            androidx.core.view.ViewCompat.setTransitionName(holder.binding.vendorImage,
                    vendor.getId());
            // Set click listener, ignoring repeated clicks within a second
            com.jakewharton.rxbinding.view.RxView.clicks(holder.itemView)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(v -> onVendorClicked(vendor, holder, v));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Outside loading, each position is its own type, so RecyclerView reuses a holder only for
        // the same position.
        return loading ? LOADING_TYPE : position;
    }

    @Override
    public int getItemCount() {
        return loading ? placeholderCount : vendors.size();
    }

    /**
     * The placeholders are first dropped with a full refresh, since the count changes from
     * placeholderCount to the list size. The new rows then go after the old ones; for example,
     * with 10 vendors held and 10 added, positions 10 to 19 are notified.
     */
    public void addVendors(List<Vendor> vendors) {
        if(loading) {
            loading = false;
            notifyDataSetChanged();
        }
        int index = this.vendors.size();
        this.vendors.addAll(vendors);
        notifyItemRangeInserted(index, vendors.size());
    }

    class VendorViewHolder extends RecyclerView.ViewHolder {

        final VendorLayoutBinding binding;

        VendorViewHolder(VendorLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
