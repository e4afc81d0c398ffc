/*
 * Feeds the offers screen with paged offers and slides straight from the ApiService, which the
 * constructor has injected through the app component.
 */
package premiumcard.app.views.offers;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The offers list, page by page, narrowed by the search text, and the slider.
 */
public class OffersViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    /**
     * Starts as the empty string, not null, and is read at each getOffers call, so a page already
     * fetched keeps the text it was asked with.
     */
    public final ObservableField<String> searchText = new ObservableField<>("");

    public OffersViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectOffers(this);
    }

    public LiveData<MainApiResponse<Offer[]>> getOffers(int page) {
        return apiService.getOffers(page, searchText.get());
    }

    public LiveData<MainApiResponse<HomepageSlide[]>> getSlides() {
        return apiService.getSlides();
    }
}
