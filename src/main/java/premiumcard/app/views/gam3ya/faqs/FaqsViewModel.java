/*
 * View model that hands the money-group FAQ screen its questions from MoneyGroupRepository.
 */
package premiumcard.app.views.gam3ya.faqs;

import android.app.Application;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The money groups' questions.
 */
public class FaqsViewModel extends ViewBindingAdapters {

    @Inject
    MoneyGroupRepository moneyGroupRepository;

    public FaqsViewModel(Application application) {
        super(application);
        // Injection fills moneyGroupRepository, which getFaqs uses.
        BaseApplication.getAppComponent().injectGam3yaFaqs(this);
    }

    /**
     * Each call delegates to the repository, with nothing cached in this view model.
     */
    public LiveData<MainApiResponse<Faq[]>> getFaqs() {
        return moneyGroupRepository.getFaqs();
    }
}
