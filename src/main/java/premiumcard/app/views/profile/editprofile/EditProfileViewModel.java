/*
 * Backs the edit-profile form: text fields for name, username and birthdate, plus city and
 * district spinners whose positions are turned into model objects. loadCities has to run before a
 * city position is set, because the city observer reads the cities LiveData that loadCities
 * stores. The district observer reads selectedCity, so a city must be picked before a district can
 * resolve. populateFields fills the text fields from the latest user response or from the stored
 * session user, and updateUser sends the fields plus any chosen district.
 */
package premiumcard.app.views.profile.editprofile;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.utilities.fields.RequiredTextField;
import premiumcard.app.utilities.fields.SpinnerSelection;
import premiumcard.app.utilities.formfields.BirthdateField;
import premiumcard.app.views.profile.ProfileViewModel;

public class EditProfileViewModel extends ProfileViewModel {

    public ObservableField<String> message = new ObservableField<>();
    public RequiredTextField fullName = new RequiredTextField(true, true, false);
    public RequiredTextField username = new RequiredTextField(true, true, true);
    public BirthdateField birthdate = new BirthdateField(true, true);
    public SpinnerSelection city = new SpinnerSelection(true);
    public SpinnerSelection district = new SpinnerSelection(true);

    private City selectedCity;
    private District selectedDistrict;

    private LiveData<MainApiResponse<City[]>> cities;
    public User currentUser;

    public EditProfileViewModel(Application application) {
        super(application);

        // spinner position 0 is the placeholder, so items are shifted by one
        city.setSelectedPosition(new ObservableInt() {
            @Override
            public void set(int i) {
                if (cities != null && cities.getValue() != null) {
                    City[] citiesData = cities.getValue().getData();
                    if (citiesData.length >= i && i != 0) {
                        selectedCity = cities.getValue().getData()[i - 1];
                    } else selectedCity = null;
                }
                // last, so whoever hears of the new position finds its city
                super.set(i);
            }
        });

        // Here super.set runs first, so listeners of the district position still see the previous
        // selectedDistrict. Position i maps to districts[i - 1] of the chosen city; with no city,
        // or at position 0, the district is cleared.
        district.setSelectedPosition(new ObservableInt() {
            @Override
            public void set(int i) {
                super.set(i);
                if (selectedCity != null && i != 0) {
                    selectedDistrict = selectedCity.getDistricts()[i - 1];
                } else selectedDistrict = null;
            }
        });
    }

    /**
     * Builds the map for updateUser. district_id is added only when a district is chosen, and the
     * city itself is never sent.
     */
    private Map<String, String> buildUpdateParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fullname", fullName.getText().get());
        params.put("username", username.getText().get());
        params.put("birthdate", birthdate.getText().get());

        if (selectedDistrict != null)
            params.put("district_id", selectedDistrict.getId());

        return params;
    }


    public void populateFields() {

        // Falls back to the user stored in LocalStorage when there is no response yet or it
        // failed; otherwise it uses the server's data.
        if (ProfileViewModel.userResponse.getValue() == null || !ProfileViewModel.userResponse.getValue().isSuccessful())
            currentUser = LocalStorage.getInstance().getObject(LocalStorage.SessionKey.USER, User.class);
        else currentUser = ProfileViewModel.userResponse.getValue().getData();

        fullName.text.set(currentUser.getFullname());
        username.text.set(currentUser.getUsername());
        birthdate.text.set(currentUser.getBirthdate());
    }

    public City getSelectedCity() {
        return selectedCity;
    }

    /**
     * City and district are not checked here, unlike in the sign-up form.
     */
    public boolean isFormValid() {
        return fullName.isValid() && username.isValid() && birthdate.isValid();
    }

    public MutableLiveData<MainApiResponse<User>> updateUser() {
        return apiService.updateUser(buildUpdateParams());
    }

    /**
     * The LiveData is stored so that the city position observer can map positions to cities.
     * Districts are included so the chosen city carries the list the district observer indexes
     * into.
     */
    public LiveData<MainApiResponse<City[]>> loadCities() {
        cities = new City().builder(apiService).include("districts").get();
        return cities;
    }

}
