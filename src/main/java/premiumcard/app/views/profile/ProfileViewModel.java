package premiumcard.app.views.profile;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.api.rep.MoneyGroupRepository;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.User;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.views.parents.ViewBindingAdapters;

/**
 * The member's profile; the last profile answer is shared with the profile's sub-screens.
 */
public class ProfileViewModel extends ViewBindingAdapters {

    public static MutableLiveData<MainApiResponse<User>> userResponse = new MutableLiveData<>();

    @Inject
    protected ApiService apiService;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected MoneyGroupRepository moneyGroupRepository;

    /**
     * On while the favourite cards are shown.
     */
    public final ObservableBoolean favoriteMode = new ObservableBoolean();

    public ProfileViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectProfile(this);
    }

    public void loadData() {
        LiveDataCallAdapterFactory.whenDone(userRepository.getUser(), userResponse::setValue);
    }

    public LiveData<MainApiResponse<User>> getUser() {
        return userResponse;
    }

    public LiveData<List<VendorCategory>> getCategories() {
        return FavoritesDB.getInstance().favoriteCategoriesDao().getAll();
    }

    public LiveData<List<Vendor>> getVendors() {
        return FavoritesDB.getInstance().favoriteVendorsDao().getAll();
    }

    public LiveData<MainApiResponse<CashOutResponse>> getCashOut() {
        return moneyGroupRepository.getCashoutMethod();
    }

    /**
     * The group the collection-method settings concern: none, as the method is the member's own.
     */
    public MoneyGroup getNavigationArgument() {
        return null;
    }

    /**
     * Every category with its sub-categories, by name: the choices for the favourites.
     */
    public LiveData<MainApiResponse<VendorCategory[]>> loadAllCategories() {
        return new VendorCategory().builder(apiService).include("subcategories").sort("name").get();
    }

    public LiveData<MainApiResponse<VendorCategory[]>> getFavoriteCategories() {
        return userRepository.getFavCategories();
    }

    /**
     * Sends the favourites; once the server has them, they replace the ones kept on the device.
     */
    public LiveData<MainApiResponse> saveFavorites(List<VendorCategory> favorites) {
        List<String> ids = new ArrayList<>();
        for (VendorCategory category : favorites)
            ids.add(category.getId());
        LiveData<MainApiResponse> answer = userRepository.addFavCategories(TextUtils.join(",", ids));
        LiveDataCallAdapterFactory.whenDone(answer, response -> {
            if (response.isSuccessful()) {
                FavoritesDB.getInstance().favoriteCategoriesDao().deleteAll();
                FavoritesDB.getInstance().favoriteCategoriesDao().insertAll(favorites);
            }
        });
        return answer;
    }

    /**
     * Forgets the shared profile of the member who leaves; the screens still observing the old one
     * hear nothing more.
     */
    public void logout() {
        userResponse = new MutableLiveData<>();
    }
}
