/*
 * Shows categories as text chips from a caller-supplied list and passes the tapped category to
 * whatever CategoryHandler it was given, for example ParentViewModel.categoryHandler. Unlike the
 * home carousel, it does not check the current destination before calling the handler.
 */
package premiumcard.app.views.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;
import premiumcard.app.views.parents.ParentViewModel;

/**
 * The member's favourite categories; a tap hands the category to the catalogue.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ChipViewHolder> {

    private final List<VendorCategory> categories;
    private final ParentViewModel.CategoryHandler handler;

    public CategoryAdapter(List<VendorCategory> categories, ParentViewModel.CategoryHandler handler) {
        this.categories = categories;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root view must be a TextView, or this cast throws ClassCastException.
        return new ChipViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_chip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        VendorCategory category = categories.get(position);
        holder.name.setText(category.getName());
        // The border is set on every bind, so a recycled chip always ends up with it.
        holder.name.setBackgroundResource(R.drawable.border);
        holder.name.setOnClickListener(v -> handler.onCategorySelected(category));
    }

    @Override
    public int getItemCount() {
        // An empty list yields no chips; the list is read live, so changes show only after the
        // caller notifies the adapter.
        return categories.size();
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        ChipViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
