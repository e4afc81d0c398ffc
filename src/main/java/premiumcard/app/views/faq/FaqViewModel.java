/*
 * View model that hands the FAQ screen the general questions from apiService.
 */
package premiumcard.app.views.faq;

import android.app.Application;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The general questions of the menu's FAQ.
 */
public class FaqViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    public FaqViewModel(Application application) {
        super(application);
        // Injection fills apiService, which getFaqs needs.
        BaseApplication.getAppComponent().injectFaq(this);
    }

    /**
     * Each call delegates straight to apiService, with nothing cached here.
     */
    public LiveData<MainApiResponse<Faq[]>> getFaqs() {
        return apiService.getFaqs();
    }
}
