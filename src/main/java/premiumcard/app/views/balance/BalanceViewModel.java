/*
 * Loads the member's balance and then the chip list, and publishes the chip response together with
 * the chip whose id equals the balance's chip id as one LiveData pair. The constructor injects the
 * two services and starts the first load. refreshChips chains the two requests, so the chip lookup
 * runs only after the balance has been stored. A failed balance request skips the chip request and
 * is published as a pair with no chip. The balance getters and redeem read the balance kept from
 * the last successful load.
 */
package premiumcard.app.views.balance;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.api.rep.OTPRepository;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The member's balance with the chips: getChips() answers the chip list with the member's own
 * chip, or the failure that kept it from loading.
 */
public class BalanceViewModel extends ViewBindingAdapters {

    @Inject
    ApiService apiService;

    @Inject
    OTPRepository otpRepository;

    private final MutableLiveData<Pair<MainApiResponse<Chip[]>, Chip>> chips = new MutableLiveData<>();
    private Balance balance;

    public BalanceViewModel(Application application) {
        super(application);
        // Injection has to come before refreshChips, which calls both injected services.
        BaseApplication.getAppComponent().injectBalance(this);
        refreshChips();
    }

    public LiveData<Pair<MainApiResponse<Chip[]>, Chip>> getChips() {
        return chips;
    }

    /**
     * Loads the balance, then the chips.
     */
    public void refreshChips() {
        LiveDataCallAdapterFactory.whenDone(otpRepository.getBalance(), balanceResponse -> {
            if (!balanceResponse.isSuccessful()) {
                // The balance failure reaches getChips() observers as a chip response with null
                // data and a null member chip.
                chips.setValue(new Pair<>(balanceResponse.withData(null), null));
                return;
            }
            // Stored before the chip request, so memberChip can compare against its chip id.
            balance = balanceResponse.getData();
            LiveDataCallAdapterFactory.whenDone(apiService.getChips(),
                    chipsResponse -> chips.setValue(new Pair<>(chipsResponse, memberChip(chipsResponse.getData()))));
        });
    }

    /**
     * Linear search by id equality that returns the first match, or null when the array is null or
     * nothing matches. For example, a chip id of "7" against chips "3", "7" returns the second
     * chip.
     */
    private Chip memberChip(Chip[] all) {
        if (all != null)
            for (Chip chip : all)
                if (chip.getId().equals(balance.getChip_id()))
                    return chip;
        return null;
    }

    public double getBalanceValue() {
        // Reads 0 until a balance has loaded.
        return balance == null ? 0 : balance.getBalance();
    }

    public boolean isBalanceZero() {
        return getBalanceValue() == 0;
    }

    /**
     * Redeems the whole balance with the member's chip.
     */
    public LiveData<MainApiResponse<Balance>> redeem() {
        // The chip id comes from the last loaded balance. The caller observes the result.
        return apiService.redeem(balance.getChip_id());
    }

    public void onRedeemSucceeded() {
        // Reloads the balance and chips, so the screen shows the state after the redemption.
        refreshChips();
    }
}
