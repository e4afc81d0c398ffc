/*
 * Passes money-group calls straight through to ApiService, one method per endpoint, adding no
 * caching or checks; each call sends a new request.
 */
package premiumcard.app.api.rep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;

import java.util.Map;

import premiumcard.app.api.ApiService;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MoneyGroupsResponse;

/**
 * Money groups (gam3ya): the lists, one group, enrolment and the member's collection method.
 */
public class MoneyGroupRepository {

    private final ApiService apiService;

    public MoneyGroupRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * The data stays an untyped JsonElement, so callers parse it and handle its meta codes
     * themselves.
     */
    public LiveData<MainApiResponse<JsonElement>> getAllAvailableMoneyGroups() {
        return apiService.getMoneyGroups();
    }

    public LiveData<MainApiResponse<JsonElement>> getMoneyGroupsBelongsToAnAccount() {
        return apiService.getMyMoneyGroups();
    }

    public MutableLiveData<MainApiResponse<MoneyGroupsResponse>> getMoneyGroup(String id) {
        return apiService.getMoneyGroup(id);
    }

    /**
     * The map goes out unchanged as form fields, so its keys must already be the server's field
     * names.
     */
    public MutableLiveData<MainApiResponse<String[]>> enrollInMoneyGroup(Map<String, String> params) {
        return apiService.enrollInMoneyGroup(params);
    }

    public MutableLiveData<MainApiResponse<String[]>> updateMoneyGroup(Map<String, String> params) {
        return apiService.updateMoneyGroup(params);
    }

    public MutableLiveData<MainApiResponse<String[]>> deleteMoneyGroup(Map<String, String> params) {
        return apiService.deleteMoneyGroup(params);
    }

    /**
     * Typed as LiveData, so callers only observe the answer and cannot post to it.
     */
    public LiveData<MainApiResponse<CashOutResponse>> getCashoutMethod() {
        return apiService.getCashoutMethod();
    }

    public LiveData<MainApiResponse<CashOutResponse>> updateCashoutMethod(int methodId) {
        return apiService.updateCashoutMethod(methodId);
    }

    /**
     * Uses the money-group FAQ endpoint, not the general faqs one.
     */
    public LiveData<MainApiResponse<Faq[]>> getFaqs() {
        return apiService.getMoneyGroupFaqs();
    }
}
