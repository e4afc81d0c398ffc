/*
 * Exposes the home screen's three remote loads as LiveData, each a direct call on the injected
 * ApiService wrapped in MainApiResponse. Injection runs inside the constructor through the app
 * component, so both fields are set before any fetch method can be called.
 */
package premiumcard.app.views.home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The home feed: slides, the category carousel page by page, and the offers title.
 */
public class HomeViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    @Inject
    ApiRepositoryNetwork apiRepository;

    public HomeViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectHome(this);
    }

    public LiveData<MainApiResponse<HomepageSlide[]>> fetchSlides() {
        return apiService.getSlides();
    }

    /**
     * page is passed through unchanged; which number is the first page is up to the service.
     */
    public LiveData<MainApiResponse<VendorCategory[]>> fetchCategories(int page) {
        return apiService.getCategories(page);
    }

    /**
     * The screen texts, of which the home shows "mega_offers_title".
     */
    public LiveData<MainApiResponse<JsonObject>> fetchOffersTitle() {
        return apiService.getSettings();
    }
}
