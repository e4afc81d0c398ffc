package premiumcard.app.views.catalogue.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.FragmentFilterBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.City;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.ChipSpacingDecoration;
import premiumcard.app.views.catalogue.CatalogueViewModel;
import premiumcard.app.views.parents.BaseDialogFragment;

/**
 * Dialog that edits the filter held in CatalogueViewModel. Apply switches the mode to FILTER, Back
 * clears the filter and returns to GENERAL, and Close changes neither.
 */
public class FilterFragment extends BaseDialogFragment {

    private FragmentFilterBinding binding;
    private CatalogueViewModel viewModel;
    private CategoryFilterAdapter categoryAdapter;

    /**
     * Setting the lifecycle owner lets the layout observe the view model's live data.
     */
    private void setupFilter() {
        // Init ViewModel
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel.class);
        // Set Lifecycle
        binding.setLifecycleOwner(this);
        // Set ViewModel
        binding.setViewModel(viewModel);
        // Observe categories
        observeCategories();
        // Observe chips
        observeChips();
        // Observe cities
        observeCities();
        // Set click listeners
        setupApplyButton();
        setupCloseButton();
        setupBackButton();
        disableNestedScrolling();
    }

    private void observeCities() {
        viewModel.getFilter().citiesResponse.observe(getViewLifecycleOwner(), this::handleCities);
    }

    private void observeChips() {
        viewModel.getFilter().chipsResponse.observe(getViewLifecycleOwner(), this::handleChips);
    }

    private void observeCategories() {
        // Observe categories
        viewModel.getFilter().categoriesResponse.observe(getViewLifecycleOwner(), this::handleCategories);
    }

    private void handleCategories(MainApiResponse response) {
        if(response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // Init CategoryAdapter
            categoryAdapter = new CategoryFilterAdapter(((VendorCategory[]) response
                    .getData()), viewModel.getFilter().selectedCategory);
            // Init RecyclerView
            binding.categoriesList.setAdapter(categoryAdapter);
        }
    }

    /**
     * The grid's span count equals the number of chips, so all chips sit in one row. No chips
     * give one column, since GridLayoutManager rejects a span count below 1.
     */
    private void handleChips(MainApiResponse response) {
        if(response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // Init adapter
            ChipAdapter chipAdapter = new ChipAdapter((Chip[]) response.getData(),
                    viewModel.getFilter().selectedChipId);
            // Set layout manager
            binding.chipsList.setLayoutManager(new GridLayoutManager(getContext(),
                    Math.max(1, ((Chip[]) response.getData()).length)));
            // Init RecyclerView
            binding.chipsList.setAdapter(chipAdapter);
            // Add item decoration for spacing
            binding.chipsList.addItemDecoration(new ChipSpacingDecoration(((Chip[]) response.getData()).length,
                    AppUtils.dpToPx(getContext(), 10), false));
        }
    }

    /**
     * The selection is applied after the cities are set so it can be matched against them.
     */
    private void handleCities(MainApiResponse response) {
        if(response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            // Set cities
            binding.citySelector.setCities(((City[]) response.getData()),
                    binding.cityLabel);
            // Set selection
            binding.citySelector.setSelection(viewModel.getFilter().getSelectedCity(), viewModel.getFilter().getSelectedArea());
        }
    }

    /**
     * Dismisses without clearing the filter or changing the mode.
     */
    private void onCloseClick(View view) {
        if(getDialogHost() != null)
            getDialogHost().dismiss();
    }

    /***
     * Clears the filter, resets the mode and navigates up
     */
    private void onBackClick(View view) {
        // The filter is cleared and the mode reset before navigating up, so the catalogue reloads
        // unfiltered.
        if(getActivity() != null) {
            // Clear filter
            viewModel.getFilter().clear();
            // Reset mode
            viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.GENERAL);
            // Navigate up
            getActivity().onBackPressed();
        }
    }

    /**
     * Keeps the current selections. The FILTER mode is what makes the catalogue reload with them.
     */
    private void onApplyClick(View view) {
        if(getActivity() != null) {
            // Only notify that filters have been set, we don't clear anything
            viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.FILTER);
            // Navigate up
            getActivity().onBackPressed();
        }
    }

    private void setupCloseButton() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void setupBackButton() {
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void setupApplyButton() {
        binding.applyButton.setOnClickListener(this::onApplyClick);
    }

    private void disableNestedScrolling() {
        binding.categoriesList.setNestedScrollingEnabled(false);
        binding.chipsList.setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is reused when the view is recreated, so setup runs only once.
        super.onCreateView(inflater, container, savedInstanceState);
        // Only setup views if the binding is null
        if(binding == null) {
            // Init binding
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
            // Init views
            setupFilter();
        }
        // Return layout view
        return binding.getRoot();
    }

}
