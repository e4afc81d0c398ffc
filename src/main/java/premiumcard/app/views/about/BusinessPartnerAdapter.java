/*
 * Shows the business partners in a RecyclerView, one row per array element, each with the
 * partner's logo and name. The holder looks up the two views once when a row is created, and
 * binding only sets the name and loads the image for the given position.
 */
package premiumcard.app.views.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The business partners: each one's logo and name.
 */
public class BusinessPartnerAdapter extends RecyclerView.Adapter<BusinessPartnerAdapter.PartnerViewHolder> {

    /**
     * Every count and bind reads this array, so a change to it is not shown until the adapter is
     * told.
     */
    private final BusinessPartner[] partners;

    public BusinessPartnerAdapter(BusinessPartner[] partners) {
        this.partners = partners;
    }

    @NonNull
    @Override
    public PartnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false inflates the row with the parent's layout parameters but lets RecyclerView
        // attach it.
        return new PartnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerViewHolder holder, int position) {
        holder.name.setText(partners[position].getName());
        // Loading goes through the shared binding helper, so partner logos load the same way as
        // other bound images.
        ViewBindingAdapters.loadImage(holder.image, partners[position].getImage());
    }

    @Override
    public int getItemCount() {
        return partners.length;
    }

    /**
     * Holds the looked-up views so binding does not search the row again each time it is reused.
     */
    static class PartnerViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView name;

        PartnerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.partner_image);
            name = itemView.findViewById(R.id.partner_name);
        }
    }
}
