/*
 * Gives the my-groups screen its data: the injected repository's LiveData for the account's
 * groups, and parseMoneyGroups to read the money_groups array from a response.
 */
package premiumcard.app.views.gam3ya.list.mylist;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class MyGam3yatListViewModel extends ViewBindingAdapters {
    MoneyGroupRepository moneyGroupRepository;
    ApiService apiService;

    public MyGam3yatListViewModel(Application application) {
        super(application);
        // Asks the app component to fill the injected fields; this must happen before
        // getMyMoneyGroups is called.
        BaseApplication.getAppComponent().injectMyGam3yaList(this
        );
    }

    public LiveData<MainApiResponse<JsonElement>> getMyMoneyGroups() {
        return moneyGroupRepository.getMoneyGroupsBelongsToAnAccount();
    }

    /**
     * Returns null on any exception, for example data that is not a JSON object; the fragment then
     * shows the not-joined message.
     */
    public MoneyGroup[] parseMoneyGroups(JsonElement response) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(response.getAsJsonObject().get("money_groups"), MoneyGroup[].class);
        } catch (Exception e) {
            return null;
        }
    }
}
