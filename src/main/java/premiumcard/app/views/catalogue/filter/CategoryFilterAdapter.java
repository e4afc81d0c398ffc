/*
 * RecyclerView adapter for the filter's category chips. It reads and writes the shared
 * selectedCategory field, matching the pick by id. Each tap toggles the pick and rebinds every
 * row, so only the picked chip has the gold border.
 */
package premiumcard.app.views.catalogue.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;

/**
 * The filter's category chips: a tap picks the category (the gold border), a tap on the picked
 * one drops it. The choice lives in the shared selectedCategory field, matched by id.
 */
public class CategoryFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VendorCategory[] categories;
    private final ObservableField<VendorCategory> selectedCategory;

    public CategoryFilterAdapter(VendorCategory[] categories, ObservableField<VendorCategory> selectedCategory) {
        this.categories = categories;
        this.selectedCategory = selectedCategory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // inflated chip layout is cast to a TextView on bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_chip_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VendorCategory category = categories[position];
        // Matching by id means a category object from a different fetch still shows as picked.
        boolean picked = selectedCategory.get() != null && selectedCategory.get().getId().equals(category.getId());
        TextView name = (TextView) holder.itemView;
        name.setText(category.getName());
        name.setBackgroundResource(picked ? R.drawable.border_gold : R.drawable.border);
        name.setOnClickListener(v -> {
            // picked is fixed when the row binds. Tapping the picked chip clears the choice to
            // null, and tapping any other chip replaces the choice.
            selectedCategory.set(picked ? null : category);
            // Every row rebinds, so the chip that was picked before loses its gold border.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }
}
