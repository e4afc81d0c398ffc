/*
 * Shows vendor categories in a RecyclerView whose list is null until the first page arrives. While
 * the list is null, getItemCount reports two items and onBindViewHolder leaves them unfilled,
 * giving blank cards. addItems creates the list on first use, appends each page and redraws the
 * whole list. Every card is sized in pixels from the constructor: the width goes on the card and
 * the height on its image. A tap passes the category to ParentViewModel.categoryHandler only while
 * the home screen is the current destination.
 */
package premiumcard.app.views.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The home carousel of categories, filled page by page (empty cards while the first page loads).
 * A tap on the home screen hands the category to the catalogue.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {

    private static final int PLACEHOLDERS = 2;
    private final int itemHeight;
    private final int itemWidth;
    private final NavController navController;
    private List<VendorCategory> items;

    /**
     * loading: the first page is on its way; itemHeight and itemWidth in pixels.
     */
    public CategoryListAdapter(boolean loading, int itemHeight, int itemWidth, NavController navController) {
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.navController = navController;
        // With loading false the list starts empty, so the carousel shows no cards, rather than
        // blank ones, until addItems runs.
        if (!loading) items = new ArrayList<>();
    }

    public void addItems(List<VendorCategory> page) {
        if (items == null) items = new ArrayList<>();
        // Pages are appended without a check, so a page added twice shows its categories twice;
        // e.g. with loading true, pages of 5 and 5 take the count from 2 to 5 to 10.
        items.addAll(page);
        notifyDataSetChanged();
    }

    /**
     * null until the first page has come.
     */
    public List<VendorCategory> getItems() {
        return items;
    }

    private void onCategoryClicked(VendorCategory category) {
        // A tap that lands after the navigation has left the home screen is dropped; otherwise the
        // handler sets ParentViewModel's categorySelection and vendorCategory to this category.
        if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.homeFragment)
            ParentViewModel.categoryHandler.onCategorySelected(category);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_category_item, parent, false);
        view.getLayoutParams().width = itemWidth;
        return new CategoryViewHolder(view, itemHeight);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        if (items == null) return;
        VendorCategory category = items.get(position);
        holder.name.setText(category.getName());
        ViewBindingAdapters.loadImage(holder.image, category.getImage());
        holder.itemView.setOnClickListener(v -> onCategoryClicked(category));
    }

    @Override
    public int getItemCount() {
        return items == null ? PLACEHOLDERS : items.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView name;

        CategoryViewHolder(View itemView, int imageHeight) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
            image.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            image.getLayoutParams().height = imageHeight;
        }
    }
}
