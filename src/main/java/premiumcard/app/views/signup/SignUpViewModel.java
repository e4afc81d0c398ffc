/*
 * Drives the sign-up screen: it owns every form field, validates them, builds the request map and
 * sends it through the injected UserRepository, and it also stores and uploads the chosen
 * favourite categories. Server error messages reach showFieldError, which routes each one by
 * keyword to the field it mentions. The Dagger injection in the constructor has to run before
 * loadTerms and before any call that uses apiService or the repositories. The city and district
 * spinners are read only for validation; the caller passes the district id to signUp itself.
 */
package premiumcard.app.views.signup;

import android.app.Application;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.ApiRepositoryNetwork;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.modules.City;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.MetaError;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryFormat;
import premiumcard.app.utilities.fields.CardExpiryField;
import premiumcard.app.utilities.fields.CardField;
import premiumcard.app.utilities.fields.RequiredTextField;
import premiumcard.app.utilities.fields.SpinnerSelection;
import premiumcard.app.utilities.formfields.BirthdateField;
import premiumcard.app.utilities.formfields.PasswordConfirmField;
import premiumcard.app.utilities.formfields.ValidatedTextField;
import premiumcard.app.views.parents.ViewBindingAdapters;

public class SignUpViewModel extends ViewBindingAdapters {

    /**
     * These three are filled by injectSignUp in the constructor and stay null until then.
     */
    @Inject
    ApiService apiService;

    @Inject
    ApiRepositoryNetwork apiRepository;

    @Inject
    UserRepository userRepository;
    private RequiredTextField fullName, username;
    private ValidatedTextField password;
    private PasswordConfirmField passwordConfirm;
    private CardField cardNumber;
    private BirthdateField birthdate;
    private CardExpiryField cardExpiry;
    private SpinnerSelection city, district;

    /**
     * Receives any server message that names no known field.
     */
    private ObservableField<String> generalError;

    /**
     * Observed forever from the constructor, so every MetaError posted here goes to showFieldError
     * for the whole life of this object.
     */
    private MutableLiveData<MetaError> errorEvent = new MutableLiveData<>();

    public ObservableField<Spanned> terms = new ObservableField<>();


    public SignUpViewModel(Application application) {
        super(application);
        generalError = new ObservableField<>();

        fullName = new RequiredTextField(true, true, false);
        username = new RequiredTextField(true, true, true);
        password = new ValidatedTextField(true, true);
        passwordConfirm = new PasswordConfirmField(true, password);
        cardNumber = new CardField(true, true);
        birthdate = new BirthdateField(true, true);
        cardExpiry = new CardExpiryField(true, true);
        city = new SpinnerSelection(true);
        district = new SpinnerSelection(true);

        // Must come before loadTerms, which uses the injected apiRepository.
        BaseApplication.getAppComponent().injectSignUp(this);

        errorEvent.observeForever(this::onError);

        loadTerms();
    }

    private void onError(MetaError error) {
        showFieldError(error.getMessage());
    }

    /**
     * Joins the ids with commas and adds no trailing comma. Ids 3, 7 and 9 give "3,7,9", and an
     * empty list gives an empty string.
     */
    private String joinCategoryIds(List<VendorCategory> favorites) {

        String ids = "";

        for (int i = 0; i < favorites.size(); i++) {

            ids = ids + favorites.get(i).getId();

            if (i != favorites.size() - 1) {
                ids = ids + ",";
            }

        }
        return ids;
    }


    /**
     * Hands the bound terms field to the repository to fill.
     */
    public void loadTerms() {
        apiRepository.getTerms(terms);
    }

    /**
     * Card number and expiry are sent with the separators of their input formats removed, so a
     * grouped card number goes out as bare digits. Birthdate and district_id are added only when
     * they are non-null and non-empty, so blank values are left out of the request.
     */
    public Map<String, String> buildSignUpParams(String districtId) {
        Map<String, String> params = new HashMap<>();
        params.put("fullname", fullName.getText().get());
        params.put("username", username.getText().get());

        params.put("card_number",
                cardNumber.getText().get().replaceAll(CardEditText.SEPARATOR_REGEX, ""));

        params.put("card_expiry",
                this.cardExpiry.getText().get().replaceAll(CardExpiryFormat.SEPARATOR_REGEX, ""));

        params.put("password", password.getText().get());

        String birthdate = this.birthdate.getText().get();
        if (birthdate != null && !birthdate.equals(""))
            params.put("birthdate", birthdate);

        if (districtId != null && !districtId.equals(""))
            params.put("district_id", districtId);

        return params;

    }

    public RequiredTextField getUsername() {
        return username;
    }

    /**
     * Writes the picked categories to the local Room database; addFavorites sends them to the
     * server separately.
     */
    public void saveFavorites(List<VendorCategory> favorites) {
        FavoritesDB.getInstance().favoriteCategoriesDao().insertAll(favorites);
    }

    // routes a server message to the field it mentions
    public void showFieldError(String error) {

        if (error == null) return;

        // Matching is case-insensitive and the first match wins, so order matters: "expiry" is
        // checked before "card" so an expiry message lands on the expiry field, and "username"
        // before "name". Unmatched messages go to generalError.
        if (error.toLowerCase().contains("username")) {
            username.setError(error);
        } else if (error.toLowerCase().contains("name")) {
            fullName.setError(error);
        } else if (error.toLowerCase().contains("password")) {
            password.setError(error);
        } else if (error.toLowerCase().contains("birth")) {
            birthdate.setError(error);

        } else if (error.toLowerCase().contains("expiry")) {
            cardExpiry.setError(error);
        } else if (error.toLowerCase().contains("card")) {
            cardNumber.setError(error);
        } else {
            generalError.set(error);
        }

    }


    public MutableLiveData<MainApiResponse<LoginResponse>> signUp(String selectedDistrict) {
        return userRepository.signUpUser(buildSignUpParams(selectedDistrict));
    }

    public LiveData<MainApiResponse> addFavorites(List<VendorCategory> selectedFavorites) {
        return userRepository.addFavCategories(joinCategoryIds(selectedFavorites));
    }

    /**
     * The district is checked only when the city is required and a real city is picked, that is a
     * position other than the placeholder at 0. When the city is not required, the district is
     * skipped as well.
     */
    public boolean isFormValid() {
        boolean fieldsValid = this.fullName.isValid() && this.username.isValid() && this.password.isValid() &&
                this.passwordConfirm.isValid() && this.birthdate.isValid() && this.cardNumber.isValid()
                && this.cardExpiry.isValid() && this.city.isValid();

        // the district only counts once a city is picked
        boolean districtValid = this.city.isRequired() && this.city.getSelectedPosition().get() != 0 ?
                this.district.isValid() : true;
        return fieldsValid && districtValid;
    }


    public CardExpiryField getCardExpiry() {

        return cardExpiry;
    }

    public CardField getCardNumber() {
        return cardNumber;
    }

    /**
     * Requests the categories with their subcategories included and sorted by name.
     */
    public LiveData<MainApiResponse<VendorCategory[]>> loadVendorCategories() {
        return new VendorCategory().builder(apiService).include("subcategories")
                .sort("name").get();
    }

    /**
     * The LiveData is returned but not kept here, unlike in the edit-profile model.
     */
    public LiveData<MainApiResponse<City[]>> loadCities() {
        return new City().builder(apiService).include("districts").get();
    }

    public SpinnerSelection getCity() {
        return city;
    }

    public BirthdateField getBirthdate() {
        return birthdate;
    }

    public SpinnerSelection getDistrict() {
        return district;
    }

    public ObservableField<String> getGeneralError() {
        return generalError;
    }

    public RequiredTextField getFullName() {
        return fullName;
    }


    public PasswordConfirmField getPasswordConfirm() {
        return passwordConfirm;
    }


    public ValidatedTextField getPassword() {
        return password;
    }

}
