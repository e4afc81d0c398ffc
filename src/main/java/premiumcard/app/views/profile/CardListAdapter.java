/*
 * Lists vendors from a caller-supplied list, binding each through VendorLayoutBinding. The number
 * of rows depends on the view model's favoriteMode: while it is off, getItemCount reports zero, so
 * nothing is drawn even when the list holds vendors. A tap opens the vendor's details through
 * VendorDetailsDirections, passing its id and image, but only while the profile screen is the
 * current destination.
 */
package premiumcard.app.views.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.VendorLayoutBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.views.offers.VendorDetailsDirections;

/**
 * The member's favourite vendors, shown while the view model's favourite mode is on; a tap opens
 * the vendor.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    /**
     * Held by reference, not copied. The adapter never notifies on its own, so the caller must
     * notify it after changing the list or after favoriteMode flips.
     */
    private final List<Vendor> cards;
    private final ProfileViewModel viewModel;
    private final NavController navController;

    public CardListAdapter(List<Vendor> cards, ProfileViewModel viewModel, NavController navController) {
        this.cards = cards;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    private void openVendor(Vendor vendor) {
        // A tap that arrives after the navigation has left the profile screen is ignored.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.profileFragment)
            navController.navigate(VendorDetailsDirections.builder()
                    .setVendorId(vendor.getId()).setVendorImage(vendor.getImage()));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.vendor_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Vendor vendor = cards.get(position);
        holder.binding.setVendor(vendor);
        holder.binding.vendorCard.setOnClickListener(v -> openVendor(vendor));
    }

    @Override
    public int getItemCount() {
        // Read at each count, so the row count follows the mode at the moment RecyclerView asks.
        return viewModel.favoriteMode.get() ? cards.size() : 0;
    }

    static class CardViewHolder extends RecyclerView.ViewHolder {

        final VendorLayoutBinding binding;

        CardViewHolder(VendorLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
