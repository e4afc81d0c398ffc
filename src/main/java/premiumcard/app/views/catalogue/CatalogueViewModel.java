package premiumcard.app.views.catalogue;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The catalogue: categories with their sub-categories, and the vendors of the mode in force —
 * the chosen sub-category (GENERAL), the search text (SEARCH) or the filter (FILTER). The mode and
 * the filter are shared with the filter screen, which has its own view model.
 */
public class CatalogueViewModel extends ViewBindingAdapters {

    public enum CatalogueMode {
        GENERAL,
        SEARCH,
        FILTER
    }

    private static final MutableLiveData<CatalogueMode> mode = new MutableLiveData<>(CatalogueMode.GENERAL);

    @Inject
    ApiService apiService;

    public final ObservableField<String> searchText = new ObservableField<>("");

    /**
     * Where the category lists were when a category was picked elsewhere, to scroll back to.
     */
    public int categoryPosition;
    public int subcategoryPosition;

    private final MutableLiveData<MainApiResponse<VendorCategory[]>> categoriesResponse = new MutableLiveData<>();
    private final MutableLiveData<VendorCategory> selectedCategory = new MutableLiveData<>();
    private final MutableLiveData<VendorCategory> selectedSubcategory = new MutableLiveData<>();
    private VendorCategory[] categories;
    private Filter filter;

    public CatalogueViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectCatalogue(this);
    }

    /**
     * Requests the categories again; getCategories() answers.
     */
    public void refresh() {
        LiveDataCallAdapterFactory.whenDone(
                new VendorCategory().builder(apiService).include("subcategories").sort("name").get(),
                categoriesResponse::setValue);
    }

    public LiveData<MainApiResponse<VendorCategory[]>> getCategories() {
        return categoriesResponse;
    }

    public void setCategories(VendorCategory[] categories) {
        this.categories = categories;
    }

    public MutableLiveData<VendorCategory> getSelectedCategory() {
        return selectedCategory;
    }

    public MutableLiveData<VendorCategory> getSelectedSubcategory() {
        return selectedSubcategory;
    }

    public MutableLiveData<CatalogueMode> getMode() {
        return mode;
    }

    /**
     * A new session starts on the general view, with no filter.
     */
    public static void newSession() {
        mode.setValue(CatalogueMode.GENERAL);
        Filter.SELECTED_CATEGORY.set(null);
        Filter.SELECTED_CHIP_ID.set(null);
        Filter.CITY.set(null);
        Filter.AREA.set(null);
    }

    public Filter getFilter() {
        if (filter == null)
            filter = new Filter(apiService);
        return filter;
    }

    /**
     * Selects a category picked elsewhere (a top-level one, or a sub-category with its parent) and
     * keeps the list positions to scroll to.
     */
    public void selectCategory(VendorCategory category) {
        if (categories == null) return;
        for (int i = 0; i < categories.length; i++) {
            VendorCategory[] subcategories = categories[i].getSubcategories();
            if (categories[i].getId().equals(category.getId())) {
                categoryPosition = i;
                subcategoryPosition = 0;
                selectedCategory.setValue(categories[i]);
                // picked again after the category's own first pick, so the vendors load for it
                if (subcategories != null && subcategories.length > 0)
                    selectedSubcategory.setValue(subcategories[0]);
                return;
            }
            for (int j = 0; subcategories != null && j < subcategories.length; j++)
                if (subcategories[j].getId().equals(category.getId())) {
                    categoryPosition = i;
                    subcategoryPosition = j;
                    selectedCategory.setValue(categories[i]);
                    selectedSubcategory.setValue(subcategories[j]);
                    return;
                }
        }
    }

    public LiveData<MainApiResponse<Vendor[]>> getVendors(int page) {
        Map<String, String> query = new HashMap<>();
        CatalogueMode current = mode.getValue();
        if (current == CatalogueMode.SEARCH) {
            query.put("search", searchText.get());
        } else if (current == CatalogueMode.FILTER) {
            getFilter().addTo(query);
        } else if (selectedSubcategory.getValue() != null) {
            query.put("category", selectedSubcategory.getValue().getId());
        }
        query.put("page", String.valueOf(page));
        return apiService.getVendors(query);
    }

    /**
     * The filter's choices (a category, a city and its area, a chip), the same in every view
     * model, and the lists to choose from.
     */
    public static class Filter {

        private static final ObservableField<VendorCategory> SELECTED_CATEGORY = new ObservableField<>();
        private static final ObservableField<String> SELECTED_CHIP_ID = new ObservableField<>();
        private static final ObservableField<City> CITY = new ObservableField<>();
        private static final ObservableField<District> AREA = new ObservableField<>();

        public final LiveData<MainApiResponse<VendorCategory[]>> categoriesResponse;
        public final LiveData<MainApiResponse<Chip[]>> chipsResponse;
        public final LiveData<MainApiResponse<City[]>> citiesResponse;

        public final ObservableField<VendorCategory> selectedCategory = SELECTED_CATEGORY;
        public final ObservableField<String> selectedChipId = SELECTED_CHIP_ID;
        public final ObservableField<City> city = CITY;
        public final ObservableField<District> area = AREA;

        Filter(ApiService apiService) {
            categoriesResponse = new VendorCategory().builder(apiService).sort("name").get();
            chipsResponse = apiService.getChips();
            citiesResponse = new City().builder(apiService).include("districts").get();
        }

        public City getSelectedCity() {
            return city.get();
        }

        public District getSelectedArea() {
            return area.get();
        }

        public void clear() {
            selectedCategory.set(null);
            selectedChipId.set(null);
            city.set(null);
            area.set(null);
        }

        void addTo(Map<String, String> query) {
            if (selectedCategory.get() != null) query.put("category", selectedCategory.get().getId());
            if (selectedChipId.get() != null) query.put("chip", selectedChipId.get());
            if (city.get() != null) query.put("city", city.get().getId());
            if (area.get() != null) query.put("area", area.get().getId());
        }
    }
}
