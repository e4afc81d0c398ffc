/*
 * Supplies the all-groups screen. Its injected repository provides the request LiveData,
 * parseMoneyGroups turns the response data into MoneyGroup objects, and withCloseDateHeaders
 * flattens them into the mixed list of date keys and groups that the grid shows.
 */
package premiumcard.app.views.gam3ya.list.alllist;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class AllGam3yatListViewModel extends ViewBindingAdapters {
    /**
     * Filled through the app component in the constructor; getAllMoneyGroups depends on it.
     */
    MoneyGroupRepository moneyGroupRepository;
    ApiService apiService;

    public AllGam3yatListViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectGam3yaList(this
        );
    }

    public LiveData<MainApiResponse<JsonElement>> getAllMoneyGroups() {
        return moneyGroupRepository.getAllAvailableMoneyGroups();
    }

    /**
     * Reads the money_groups member of the data object. Any exception, such as data that is not a
     * JSON object, yields null, and the fragment treats null like an empty list.
     */
    public MoneyGroup[] parseMoneyGroups(JsonElement response) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(response.getAsJsonObject().get("money_groups"), MoneyGroup[].class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The groups by close date, earliest first, each date's groups after a header: the date
     * (its day, without the time).
     */
    public Object[] withCloseDateHeaders(MoneyGroup[] groups) {
        // A TreeMap keeps its keys in string order, so days come out sorted by their text, and
        // groups on the same day keep their input order.
        TreeMap<String, List<MoneyGroup>> byDate = new TreeMap<>();
        for (MoneyGroup group : groups) {
            // Keeps the text before the first T, so a close date with a time part is grouped by
            // its day.
            String date = String.valueOf(group.getClose_date()).split("T")[0];
            byDate.computeIfAbsent(date, d -> new ArrayList<>()).add(group);
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, List<MoneyGroup>> date : byDate.entrySet()) {
            // Each day adds its key as one item followed by its groups: two groups on one day and
            // one group on another give five items.
            items.add(date.getKey());
            items.addAll(date.getValue());
        }
        return items.toArray();
    }
}
