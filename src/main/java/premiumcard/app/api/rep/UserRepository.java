/*
 * Wraps ApiService calls for the member's account and hands back the LiveData each call returns.
 * Login and sign-up pass through storeSession, which hooks the LiveData before returning it. When
 * a successful response with data arrives, that hook writes the token and the user to
 * LocalStorage. updatePushToken gives its caller nothing back; every other method returns the
 * service's LiveData unchanged.
 */
package premiumcard.app.api.rep;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LocalStorage;

/**
 * The member's session, profile and favourites. A successful login or sign-up stores the access
 * token and the member in LocalStorage before the caller's observers hear of it.
 */
public class UserRepository {

    /**
     * Every method goes through this one service instance; the repository itself holds no other
     * state.
     */
    private final ApiService apiService;

    public UserRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns the very LiveData it was given, so callers observe the raw response while the hook
     * runs alongside. A failed call or an empty body writes nothing, which leaves any session
     * stored earlier in place.
     */
    private MutableLiveData<MainApiResponse<LoginResponse>> storeSession(MutableLiveData<MainApiResponse<LoginResponse>> call) {
        LiveDataCallAdapterFactory.whenDone(call, response -> {
            // The null check matters: a successful response without data would otherwise throw a
            // NullPointerException on getToken.
            if (response.isSuccessful() && response.getData() != null) {
                LocalStorage.getInstance().put(LocalStorage.SessionKey.ACCESS_TOKEN, response.getData().getToken());
                LocalStorage.getInstance().put(LocalStorage.SessionKey.USER, response.getData().getUser());
            }
        });
        return call;
    }

    public MutableLiveData<MainApiResponse<LoginResponse>> loginUser(Map<String, String> credentials) {
        // The credentials map is sent as given; a successful login leaves the token and user in
        // storage.
        return storeSession(apiService.login(credentials));
    }

    public MutableLiveData<MainApiResponse<LoginResponse>> signUpUser(Map<String, String> params) {
        // Follows the same storage path as login, so a successful sign-up also leaves the new
        // member stored as the current session.
        return storeSession(apiService.signUp(params));
    }

    public MutableLiveData<MainApiResponse> resetPassword(String cardNumber, String expiryDate) {
        return apiService.resetPassword(cardNumber, expiryDate);
    }

    /**
     * Nothing is returned, so the caller never learns how the call ended.
     */
    public void updatePushToken(String playerId) {
        apiService.updatePushToken(playerId);
    }

    public MutableLiveData<MainApiResponse<User>> getUser() {
        return apiService.getUser();
    }

    public LiveData<MainApiResponse> addFavCategories(String categoryIds) {
        return apiService.addFavCategories(categoryIds);
    }

    public LiveData<MainApiResponse<VendorCategory[]>> getFavCategories() {
        return apiService.getFavCategories();
    }

    public LiveData<MainApiResponse<Vendor[]>> getFavVendors() {
        return apiService.getFavVendors();
    }

    public LiveData<MainApiResponse> addFavoriteVendor(String vendorId) {
        return apiService.addFavoriteVendor(vendorId);
    }

    public LiveData<MainApiResponse> removeFavoriteVendor(String vendorId) {
        return apiService.removeFavoriteVendor(vendorId);
    }
}
