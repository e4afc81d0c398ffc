/*
 * Category chip list over a category's sub-categories; its behaviour comes unchanged from
 * CategoryAdapter.
 */
package premiumcard.app.views.catalogue;

import androidx.lifecycle.MutableLiveData;

import premiumcard.app.modules.VendorCategory;

/**
 * The chips of the chosen category's sub-categories.
 */
public class SubcategoryAdapter extends CategoryAdapter {

    public SubcategoryAdapter(VendorCategory[] subcategories, MutableLiveData<VendorCategory> selected) {
        super(subcategories, selected);
    }
}
