package premiumcard.app.views.parents;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.LiveDataCallAdapterFactory;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.User;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.catalogue.CatalogueViewModel;

/**
 * The session shared by the home screen's tabs. The static values are the app-wide signals: the
 * category picked for the catalogue, the account's state, and whether the member's data loaded.
 */
public class ParentViewModel extends ViewBindingAdapters {

    public static MutableLiveData<VendorCategory> vendorCategory = new MutableLiveData<>();
    public static MutableLiveData<VendorCategory> categorySelection = new MutableLiveData<>();
    public static MutableLiveData<Boolean> accountVerified = new MutableLiveData<>();
    public static MutableLiveData<Boolean> moneyGroupEligible = new MutableLiveData<>();
    public static MutableLiveData<Boolean> otpVerified = new MutableLiveData<>();
    /**
     * true once the member's data has loaded, false when it failed.
     */
    public static MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * The app's language code ("en" or "ar"), set whenever the language is applied.
     */
    public static String language;
    /**
     * Hands a category to the catalogue: the home screen switches to the catalogue tab, which
     * opens on it.
     */
    public static final CategoryHandler categoryHandler = category -> {
        categorySelection.setValue(category);
        vendorCategory.setValue(category);
    };

    public interface CategoryHandler {
        void onCategorySelected(VendorCategory category);
    }

    @Inject
    ApiService apiService;

    @Inject
    UserRepository userRepository;

    private final MutableLiveData<MainApiResponse<User>> user = new MutableLiveData<>();

    public ParentViewModel(Application application) {
        super(application);
        BaseApplication.getAppComponent().injectParents(this);
    }

    /**
     * Requests the member's profile; getUser() answers with it.
     */
    public void loadData() {
        if (isAccessTokenMissing()) return;
        LiveDataCallAdapterFactory.whenDone(userRepository.getUser(), response -> {
            user.setValue(response);
            loading.setValue(response.isSuccessful());
        });
    }

    /**
     * New signals for a new home screen, so it inherits no value from an earlier one (an earlier
     * member's state, a category handed over before, or the catalogue's search or filter).
     */
    public static void newSession() {
        vendorCategory = new MutableLiveData<>();
        categorySelection = new MutableLiveData<>();
        accountVerified = new MutableLiveData<>();
        moneyGroupEligible = new MutableLiveData<>();
        otpVerified = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        CatalogueViewModel.newSession();
    }

    public LiveData<MainApiResponse<User>> getUser() {
        return user;
    }
}
