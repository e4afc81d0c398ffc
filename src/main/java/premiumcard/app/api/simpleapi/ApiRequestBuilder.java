package premiumcard.app.api.simpleapi;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.modules.responses.MainApiResponse;

/**
 * One request on a plain resource: get() lists it with the relations asked for by include() and
 * in the order of sort(); create() sends the model's fields. Each call sends a new request.
 */
public class ApiRequestBuilder<T> {

    private static final Gson GSON = new Gson();

    private final ApiService apiService;
    private final String resource;
    private final Class<T[]> arrayType;
    private final Object model;
    private final Map<String, String> query = new HashMap<>();

    ApiRequestBuilder(ApiService apiService, String resource, Class<T[]> arrayType, Object model) {
        this.apiService = apiService;
        this.resource = resource;
        this.arrayType = arrayType;
        this.model = model;
    }

    public ApiRequestBuilder<T> include(String relation) {
        String included = query.get("include");
        query.put("include", included == null ? relation : included + "," + relation);
        return this;
    }

    public ApiRequestBuilder<T> sort(String field) {
        query.put("sort", field);
        return this;
    }

    public LiveData<MainApiResponse<T[]>> get() {
        MutableLiveData<MainApiResponse<T[]>> result = new MutableLiveData<>();
        LiveDataCallAdapterFactory.whenDone(apiService.getResources(resource, query),
                response -> result.setValue(response.withData(GSON.fromJson(response.getData(), arrayType))));
        return result;
    }

    /**
     * Sends the model's fields; the handler, when given, is told how the call ended.
     */
    public LiveData<MainApiResponse> create(CallStatusHandler handler) {
        JsonObject json = GSON.toJsonTree(model).getAsJsonObject();
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : json.entrySet())
            fields.put(field.getKey(), field.getValue().getAsString());
        MutableLiveData<MainApiResponse> result = apiService.createResource(resource, fields);
        if (handler != null)
            LiveDataCallAdapterFactory.whenDone(result, response -> handler.onCallStatus(response.getCallStatus()));
        return result;
    }
}
