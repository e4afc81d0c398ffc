/*
 * Fills the view model's fields, binds them, and loads the cities into the city spinner; each
 * change of the selected city position rebuilds the district spinner from that city's districts.
 * Saving, on a valid form, shows a loader and sends the update. The answer either stores the
 * member and goes back or puts the error in the bound message.
 */
package premiumcard.app.views.profile.editprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.EditProfileBinding;
import premiumcard.app.modules.City;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LoadingUtils;
import premiumcard.app.utilities.LocalStorage;
import premiumcard.app.views.profile.ProfileViewModel;

/**
 * Edit profile: the name, username and birth date as the profile has them, and a city and
 * district to pick. A saved profile becomes the shared one; the server's refusal is shown.
 */
public class EditProfileFragment extends Fragment {

    private EditProfileViewModel viewModel;
    private EditProfileBinding binding;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        // Filled before the view model is bound, so the first bind already shows the profile's
        // values.
        viewModel.populateFields();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.loadCities().observe(this, this::onCitiesLoaded);
        viewModel.city.getSelectedPosition().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null city, as for the prompt row, leaves the district spinner with its prompt
                // alone.
                City city = viewModel.getSelectedCity();
                // A new adapter each time, so districts of the previous city never linger.
                binding.districtSpinner.setAdapter(spinnerAdapter(R.string.choose_district,
                        city == null ? new Object[0] : city.getDistricts()));
            }
        });
        binding.textUpdate.setOnClickListener(this::onSaveClicked);
        binding.imageBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    /**
     * The prompt at position 0, then the items.
     */
    private ArrayAdapter<Object> spinnerAdapter(int prompt, Object[] items) {
        // Items after the prompt are shifted by one, so item i sits at position i + 1; the
        // dropdown row layout serves both the closed spinner and its list.
        List<Object> rows = new ArrayList<>();
        rows.add(getString(prompt));
        rows.addAll(Arrays.asList(items));
        return new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, rows);
    }

    private void onCitiesLoaded(MainApiResponse<City[]> response) {
        // A failed load leaves the city spinner without an adapter and shows the error in the
        // bound message.
        if (response.isSuccessful())
            binding.citySpinner.setAdapter(spinnerAdapter(R.string.choose_city, response.getData()));
        else
            viewModel.message.set(response.getError());
    }

    private void onSaveClicked(View view) {
        if (viewModel.isFormValid()) {
            LoadingUtils.showLoading(binding.layoutLoading, binding.textUpdate);
            viewModel.updateUser().observe(this, this::onUserUpdated);
        }
    }

    private void onUserUpdated(MainApiResponse<User> response) {
        LoadingUtils.hideLoading(binding.layoutLoading, binding.textUpdate);
        if (response.isSuccessful()) {
            // stored as a login stores the member: contact us and the welcome greeting read it
            LocalStorage.getInstance().put(LocalStorage.SessionKey.USER, response.getData());
            // Setting the shared answer lets the profile screen, which observes it, show the new
            // details at once.
            ProfileViewModel.userResponse.setValue(response);
            requireActivity().onBackPressed();
        } else
            viewModel.message.set(response.getError());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Kept by the fragment, so a view made again reuses the binding and the callbacks are
            // added once.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
