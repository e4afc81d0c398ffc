/*
 * RecyclerView adapter that shows categories as text chips. A tap writes the tapped category into
 * the shared selected LiveData and rebinds every row, so the gold border moves to the new pick.
 * The array and the LiveData are held, not copied.
 */
package premiumcard.app.views.catalogue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;

/**
 * Category chips; a tap writes the category into selected, and the selected chip has the gold
 * border.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ChipViewHolder> {

    private final VendorCategory[] categories;
    private final MutableLiveData<VendorCategory> selected;

    public CategoryAdapter(VendorCategory[] categories, MutableLiveData<VendorCategory> selected) {
        this.categories = categories;
        this.selected = selected;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the chip picked before this tap also redraws,
     * with the plain border.
     */
    private void onChipClicked(VendorCategory category) {
        selected.setValue(category);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChipViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_chip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        VendorCategory category = categories[position];
        holder.name.setText(category.getName());
        // This is a reference comparison, so the gold border appears only when selected holds this
        // very instance from the array. An equal category from another fetch stays plain.
        holder.name.setBackgroundResource(category == selected.getValue() ? R.drawable.border_gold : R.drawable.border);
        // The listener is set again on each bind because holders are recycled for other positions.
        holder.name.setOnClickListener(v -> onChipClicked(category));
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        ChipViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
