package premiumcard.app.api.simpleapi;

import premiumcard.app.api.ApiService;

/**
 * A model the server serves as a plain resource: builder() lists it or creates one.
 */
public abstract class ApiModel<T> {

    private final transient String resource;
    private final transient Class<T[]> arrayType;

    protected ApiModel(String resource, Class<T[]> arrayType) {
        this.resource = resource;
        this.arrayType = arrayType;
    }

    public ApiRequestBuilder<T> builder(ApiService apiService) {
        return new ApiRequestBuilder<>(apiService, resource, arrayType, this);
    }
}
