/*
 * Supplies the about screen's three feeds as LiveData: the about texts, the business partners and
 * the reviews. Its service and repository are injected in the constructor, so every getter can be
 * called right after construction. Each getter returns the call's LiveData directly, and the
 * screen observes it.
 */
package premiumcard.app.views.about;

import android.app.Application;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.modules.Review;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class AboutViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    @Inject
    ApiRepositoryNetwork apiRepository;

    public AboutViewModel(Application application) {
        super(application);
        // Until this returns, both injected fields are null.
        BaseApplication.getAppComponent().injectAboutView(this);
    }

    public LiveData<MainApiResponse<KeyResponse[]>> getAbout() {
        // The about texts go through the repository, while partners and reviews are requested from
        // the service itself.
        return apiRepository.getAbout();
    }

    public LiveData<MainApiResponse<BusinessPartner[]>> getBusinessPartners() {
        return apiService.getBusinessPartners();
    }

    public LiveData<MainApiResponse<Review[]>> getReviews() {
        return apiService.getReviews();
    }
}
