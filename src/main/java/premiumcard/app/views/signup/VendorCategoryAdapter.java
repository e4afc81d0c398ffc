/*
 * Binds one chip per array entry, its border chosen by whether the category is in the picked list.
 * A tap toggles membership, redraws that chip and hands the same list to the listener. Callers may
 * also fill that list through getSelected before the adapter is shown.
 */
package premiumcard.app.views.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Category chips: the names in the app language's font. With a listener a tap picks or drops a
 * category (the picked ones have the gold border); without one the chips only show.
 */
public class VendorCategoryAdapter extends RecyclerView.Adapter<VendorCategoryAdapter.CategoryViewHolder> {

    public interface SelectionListener {
        void onSelectionChanged(List<VendorCategory> selected);
    }

    private final VendorCategory[] categories;
    private final String language;
    private final SelectionListener listener;
    /**
     * Matched with contains and remove, so the objects put here must be the ones in the categories
     * array or equal to them.
     */
    private final List<VendorCategory> selected = new ArrayList<>();

    public VendorCategoryAdapter(VendorCategory[] categories, String language, SelectionListener listener) {
        this.categories = categories;
        this.language = language;
        this.listener = listener;
    }

    /**
     * The live list, not a copy: changes made through it show on the next bind.
     */
    public List<VendorCategory> getSelected() {
        return selected;
    }

    private void onCategoryClicked(VendorCategory category, int position) {
        // remove returns false when the category was not picked, and only then is it added.
        if (!selected.remove(category))
            selected.add(category);
        notifyItemChanged(position);
        // The listener gets the live list, so holding it means seeing later taps too.
        listener.onSelectionChanged(selected);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        VendorCategory category = categories[position];
        holder.name.setText(category.getName());
        holder.name.setTypeface(ResourcesCompat.getFont(holder.itemView.getContext(),
                "ar".equals(language) ? R.font.arial_bold : R.font.myriad_pro_bold));
        ViewBindingAdapters.loadImage(holder.image, category.getImage());
        holder.itemView.setBackgroundResource(selected.contains(category) ? R.drawable.border_gold : R.drawable.border);
        if (listener != null)
            holder.itemView.setOnClickListener(v -> onCategoryClicked(category, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView name;

        CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
