/*
 * Two loads start at once, cities and categories. The cities are kept for mapping spinner
 * positions back to objects, and the category adapter reports each change of the picked list.
 * Spinner choices are written to the view model's positions. On a valid form the district id is
 * worked out from those positions, the sign-up is sent, and the progress bar shows until the
 * answer comes.
 */
package premiumcard.app.views.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import premiumCard.app.R;

import premiumcard.app.databinding.FragmentSignupBinding;
import premiumcard.app.modules.City;
import premiumcard.app.modules.District;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.LoginResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ParentViewModel;

/**
 * Sign-up screen: the form, the city and district, the favourite categories to pick and the
 * terms. A valid form signs the member up; the picked categories are then kept and sent, and the
 * member goes on to the welcome screen as after a login. A server error lands on the field it
 * names.
 */
public class SignUpFragment extends Fragment {

    private SignUpViewModel viewModel;
    private FragmentSignupBinding binding;
    /**
     * Empty until the cities load, so lookups by position stay in range only once a city can be
     * chosen.
     */
    private City[] cities = new City[0];
    /**
     * Replaced by the adapter's own picked list on each tap, so it follows the adapter from then
     * on.
     */
    private List<VendorCategory> favorites = new ArrayList<>();

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SignUpViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.loadCities().observe(this, this::onCitiesLoaded);
        viewModel.loadVendorCategories().observe(this, this::onCategoriesLoaded);
        binding.citySpinner.setOnItemSelectedListener(new SpinnerListener(this::onCitySelected));
        binding.districtSpinner.setOnItemSelectedListener(new SpinnerListener(this::onDistrictSelected));
        binding.signupButton.setOnClickListener(this::onSignupClicked);
        binding.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // Runs once by hand so the district spinner shows its prompt before any city exists.
        onCitySelected(0);
    }

    /**
     * The spinner's first row is the prompt, so item i of the list is at position i + 1.
     */
    private ArrayAdapter<Object> spinnerAdapter(int prompt, Object[] items) {
        List<Object> rows = new ArrayList<>();
        rows.add(getString(prompt));
        rows.addAll(Arrays.asList(items));
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, rows);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    private void onCitiesLoaded(MainApiResponse<City[]> response) {
        if (response.isSuccessful()) {
            // A failed load keeps the empty array and leaves the city spinner unfilled.
            cities = response.getData();
            binding.citySpinner.setAdapter(spinnerAdapter(R.string.choose_city, cities));
        }
    }

    private void onCategoriesLoaded(MainApiResponse<VendorCategory[]> response) {
        if (response.isSuccessful())
            binding.categoriesList.setAdapter(new VendorCategoryAdapter(response.getData(), ParentViewModel.language,
                    selected -> favorites = selected));
    }

    /**
     * Position 0 is the prompt and gives no districts; position 2 gives the districts of
     * cities[1].
     */
    private void onCitySelected(int position) {
        viewModel.getCity().getSelectedPosition().set(position);
        binding.districtSpinner.setAdapter(spinnerAdapter(R.string.choose_district,
                position == 0 ? new District[0] : cities[position - 1].getDistricts()));
    }

    private void onDistrictSelected(int position) {
        viewModel.getDistrict().getSelectedPosition().set(position);
    }

    private String selectedDistrictId() {
        int city = viewModel.getCity().getSelectedPosition().get();
        int district = viewModel.getDistrict().getSelectedPosition().get();
        // Either spinner on its prompt gives null; city 2 with district 3 reads
        // cities[1].getDistricts()[2].
        return city == 0 || district == 0 ? null : cities[city - 1].getDistricts()[district - 1].getId();
    }

    private void onSignupClicked(View view) {
        if (viewModel.isFormValid()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The progress bar stays up until handleSignUpResult hides it.
            viewModel.signUp(selectedDistrictId()).observe(this, this::handleSignUpResult);
        }
    }

    private void handleSignUpResult(MainApiResponse<LoginResponse> response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // Both run only after a successful sign-up, with whatever was picked, which may be
            // empty.
            viewModel.saveFavorites(favorites);
            viewModel.addFavorites(favorites);
            // Navigates only while still on the sign-up screen. The action belongs to that screen,
            // and the navigation library refuses an action the current screen does not have.
            if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.signupFragment)
                NavHostFragment.findNavController(this).navigate(R.id.action_signupFragment_to_welcomeFragment);
        } else {
            viewModel.showFieldError(response.getError());
        }
    }

    private interface PositionListener {
        void onPosition(int position);
    }

    /**
     * Turns the platform's selection callback into a bare position. Clearing the selection is
     * ignored, so the last position stays in the view model.
     */
    private static class SpinnerListener implements AdapterView.OnItemSelectedListener {

        private final PositionListener listener;

        SpinnerListener(PositionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            listener.onPosition(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    // Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept by the fragment, so a view rebuilt from the back stack keeps its binding, spinners
        // and loaded lists.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
