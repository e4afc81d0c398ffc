/*
 * Each holder is sized once when created. Each bind sets the vendor on the card's layout, plus a
 * tap listener that carries that vendor's id and image into the details action, which the given
 * navigation controller follows.
 */
package premiumcard.app.views.vendor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorLayoutBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.offers.VendorDetailsDirections;

/**
 * The related vendors' row on a vendor's screen: square cards, a third of the screen wide; a tap
 * opens that vendor's screen.
 */
public class VendorAdapter extends RecyclerView.Adapter<VendorAdapter.VendorViewHolder> {

    private final Vendor[] vendors;
    private final NavController navController;

    public VendorAdapter(Vendor[] vendors, NavController navController) {
        this.vendors = vendors;
        this.navController = navController;
    }

    @NonNull
    @Override
    public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VendorLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vendor_layout, parent, false);
        ViewGroup.LayoutParams params = binding.vendorCard.getLayoutParams();
        // Integer division: a 1080-pixel screen gives 360-pixel cards, a 1000-pixel one 333.
        params.width = params.height = AppUtils.getScreenWidth() / 3;
        binding.vendorCard.setLayoutParams(params);
        return new VendorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorViewHolder holder, int position) {
        Vendor vendor = vendors[position];
        holder.binding.setVendor(vendor);
        // Set on every bind, as a recycled holder shows a different vendor and must not keep the
        // old one's listener.
        holder.itemView.setOnClickListener(v -> navController.navigate(VendorDetailsDirections.builder()
                .setVendorId(vendor.getId()).setVendorImage(vendor.getImage())));
    }

    @Override
    public int getItemCount() {
        // Drives the list length; an empty array shows no cards.
        return vendors.length;
    }

    static class VendorViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind can set a new vendor on the same inflated layout.
         */
        final VendorLayoutBinding binding;

        VendorViewHolder(VendorLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
