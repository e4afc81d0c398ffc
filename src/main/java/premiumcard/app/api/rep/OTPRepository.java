package premiumcard.app.api.rep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import premiumcard.app.api.ApiService;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.TransactionsResponse;

/**
 * Calls of a verified account: the one-time code that verifies the phone, the balance and the
 * transactions.
 */
public class OTPRepository {

    private final ApiService apiService;

    public OTPRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * called: the code is told by a phone call rather than sent by SMS.
     */
    public MutableLiveData<MainApiResponse> requestOTP(String phone, boolean called) {
        return apiService.requestOTP(phone, called);
    }

    public MutableLiveData<MainApiResponse> validateOTP(String code) {
        return apiService.validateOTP(code);
    }

    public LiveData<MainApiResponse<Balance>> getBalance() {
        return apiService.getBalance();
    }

    public LiveData<MainApiResponse<TransactionsResponse>> getTransactions() {
        return apiService.getTransactions();
    }
}
