/*
 * View model for choosing how the member collects money-group payouts. The screen sets
 * collectionMethod and gam3ya, then updateCollectionMethod sends the chosen method code through
 * the money-group repository.
 */
package premiumcard.app.views.gam3ya.collectionmethod.update;

import android.app.Application;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * Changes how the member collects money-group payouts: 1 cash, 2 check, 3 bank transfer.
 */
public class UpdateCollectionMethodViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    @Inject
    MoneyGroupRepository moneyGroupRepository;

    /**
     * Starts at 1, which is cash.
     */
    public int collectionMethod = 1;

    /**
     * The group the screen was opened from.
     */
    public MoneyGroup gam3ya;

    public UpdateCollectionMethodViewModel(Application application) {
        super(application);
        // The repository has to be injected before updateCollectionMethod can be called.
        BaseApplication.getAppComponent().injectCollectionMethod(this);
    }

    /**
     * Sends the collectionMethod value current at the time of the call, so the field must be set
     * first. The caller observes the returned result.
     */
    public LiveData<MainApiResponse<CashOutResponse>> updateCollectionMethod() {
        return moneyGroupRepository.updateCashoutMethod(collectionMethod);
    }
}
