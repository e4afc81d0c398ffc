/*
 * Holds the selected money group, the chosen slot, an enrolled flag and an optional collection
 * method for the enrollment screen, and turns them into repository calls. The delete, enroll and
 * update requests all build their parameters from the same shared fields, so setMoneyGroup must be
 * called before any of them and before fetchMoneyGroup, while the slot stays optional. Each call
 * hands back the repository's LiveData for the screen to observe. addMonthsToDate is a separate
 * date helper that uses none of these fields.
 */
package premiumcard.app.views.gam3ya.single;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.Slot;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MoneyGroupsResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class MoneyGroupEnrollViewModel extends ViewBindingAdapters {
    @Inject
    ApiService apiService;
    @Inject
    MoneyGroupRepository moneyGroupRepository;

    MoneyGroup moneyGroup;
    Slot slot;
    boolean enrolled;
    /**
     * Null means the collection_method_id entry is left out of every request map.
     */
    Integer collectionMethodId = null;

    public MoneyGroupEnrollViewModel(@NonNull Application application) {
        super(application);
        // Injection runs in the constructor so that both injected fields are set before any
        // request method can be called.
        BaseApplication.getAppComponent().injectGam3yaSingle(this);
    }

    /**
     * moneyGroup must be set before any request is built. The slot and collection_method_id are
     * sent only when set.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> map = new HashMap<>();
        map.put("id", moneyGroup.getId());
        // The slot goes out as the first element of an indexed slots array, so slot number 3 is
        // sent as slots[0]=3.
        if (slot != null)
            map.put("slots[0]", String.valueOf(slot.getSlot()));
        if (collectionMethodId != null)
            map.put("collection_method_id", String.valueOf(collectionMethodId));
        return map;
    }

    public MutableLiveData<MainApiResponse<String[]>> deleteGroup() {
        return moneyGroupRepository.deleteMoneyGroup(buildRequestParams());
    }

    public MutableLiveData<MainApiResponse<String[]>> enrollInGroup() {

        return moneyGroupRepository.enrollInMoneyGroup(buildRequestParams());
    }

    public LiveData<MainApiResponse<CashOutResponse>> fetchCashoutMethod() {

        return moneyGroupRepository.getCashoutMethod();
    }

    public MoneyGroup getMoneyGroup() {
        return moneyGroup;
    }

    // Returns the month index after adding the given months, or -1 if the date can't be parsed.
    public int addMonthsToDate(String dateString, int monthsToAdd) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(MoneyGroup.DATE_FORMAT);
            Date date = sdf.parse(dateString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, monthsToAdd);
            // Calendar.MONTH is zero-based and add carries over into the year, which is then
            // dropped: a November date plus 3 months gives 1 (February).
            int newMonth = calendar.get(Calendar.MONTH);

            return newMonth;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    public MutableLiveData<MainApiResponse<MoneyGroupsResponse>> fetchMoneyGroup() {

        // Only the group id is sent, so moneyGroup must already be set.
        return moneyGroupRepository.getMoneyGroup(moneyGroup.getId());
    }

    public boolean getEnrolled() {
        return enrolled;
    }


    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public void setMoneyGroup(MoneyGroup moneyGroup) {
        this.moneyGroup = moneyGroup;
    }

    public void setSlot(Slot slot) {
        this.slot = slot;
    }

    public MutableLiveData<MainApiResponse<String[]>> updateGroup() {
        return moneyGroupRepository.updateMoneyGroup(buildRequestParams());
    }
}
