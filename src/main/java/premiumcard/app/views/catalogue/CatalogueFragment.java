package premiumcard.app.views.catalogue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;

import premiumCard.app.R;

import premiumcard.app.databinding.CatalogueBinding;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.ChipSpacingDecoration;
import premiumcard.app.utilities.EndlessScrollListener;
import premiumcard.app.views.parents.ParentViewModel;

/**
 * Catalogue screen with category and subcategory lists, a paged vendor grid, and search and filter
 * modes driven by the view model's mode. The binding outlives the view, so setup runs only once.
 */
public class CatalogueFragment extends Fragment {

    private CatalogueViewModel viewModel;
    private ParentViewModel sharedSelectionViewModel;
    private EndlessScrollListener scrollListener;
    private CategoryAdapter categoryAdapter;
    private VendorAdapter vendorAdapter;
    private CatalogueBinding binding;
    private VendorCategory selectedCategory;
    /**
     * The page asked for last: an answer to an earlier one belongs to a list since replaced.
     */
    private LiveData<MainApiResponse<Vendor[]>> vendorsRequest;
    /**
     * A page asked for while the view was gone (a category handed over from another tab): it is
     * loaded once the view is back.
     */
    private int pendingPage;
    // kept so that onDestroy takes them off the app-wide values, which outlive this screen
    private final Observer<CatalogueViewModel.CatalogueMode> modeObserver = this::onModeChanged;
    private final Observer<VendorCategory> categorySelectionObserver = this::onCategorySelected;


    /**
     * Runs only when the binding is first created. Subcategory observers are attached before the
     * vendor list exists, so anything they trigger must tolerate a null adapter and scroll
     * listener.
     */
    private void setupViews() {
        // Initialize ViewModels
        viewModel = ViewModelProviders.of(this).get(CatalogueViewModel.class);
        sharedSelectionViewModel = ViewModelProviders.of(this).get(ParentViewModel.class);
        binding.setViewModel(viewModel);
        // Observe category & subcategory
        observeCategories();
        observeSubcategories();
        observeSelectedSubcategory();
        setupVendorList();
        // Set click listeners
        setupSearchClicks();
        setupFilterClick();
        setupClearClick();
        viewModel.refresh();
        observeMode();
        observeSelectedCategory();

    }

    private void observeSubcategories() {
        viewModel.getSelectedCategory().observeForever(this::showSubcategories);

    }

    private void observeSelectedSubcategory() {
        // Observe subcategory selection
        viewModel.getSelectedSubcategory().observeForever(this::onSelectedSubcategoryChanged);
    }

    private void initSearchAction() {
        binding.searchInput.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            reloadVendors();
            // Hide keyboard
            AppUtils.hideKeyboard(binding.searchInput, getActivity());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the reload.
        return false;
    }

    private void setupVendorList() {
        // Set adapter
        vendorAdapter = new VendorAdapter(true, NavHostFragment.findNavController(this));
        binding.vendorsList.setAdapter(vendorAdapter);
        // Disable item animations
        binding.vendorsList.setItemAnimator(null);
        // Add item decoration for spacing
        binding.vendorsList.addItemDecoration(new ChipSpacingDecoration(2,
                AppUtils.dpToPx(getContext(), 15), true));
        // Set listener for pagination
        scrollListener = new EndlessScrollListener(
                (LinearLayoutManager) binding.vendorsList.getLayoutManager(), 10, true) {

            @Override
            public void onLoadMore(int page) {
                // Pages count from 1, and reloadVendors always asks for page 1 after resetting the
                // listener.
                loadVendors(page);
            }
        };
        binding.vendorsList.addOnScrollListener(scrollListener);
    }

    private void observeCategories() {
        viewModel.getCategories().observe(getViewLifecycleOwner(), this::handleCategoriesResponse);
    }

    private void setupFilterClick() {
        binding.filterButton.setOnClickListener(this::onFilterClick);
    }

    private void setupSearchClicks() {
        binding.searchButton.setOnClickListener(this::onSearchClick);
        binding.cancelSearchButton.setOnClickListener(this::onCancelSearchClick);
        initSearchAction();
    }

    private void setSearchMode(boolean search) {
        // Set catalogue mode
        viewModel.getMode().setValue(search ? CatalogueViewModel.CatalogueMode.SEARCH : CatalogueViewModel.CatalogueMode.GENERAL);
        // Toggle search visibility & Focus
        toggleSearchFocus(search);
    }

    private void toggleSearchFocus(boolean focus) {
        if(focus) {
            // Request focus
            binding.searchInput.requestFocus();
            // Show Keyboard
            AppUtils.showKeyboard(getActivity());
        } else {
            // Clear search text
            binding.searchInput.setText("");
            // Hide Keyboard
            AppUtils.hideKeyboard(binding.searchInput, getActivity());
        }
    }

    private void setSearchVisible(boolean visible) {
        binding.searchLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Scrolling is disabled while search is shown and enabled again when it hides.
        setScrollEnabled(!visible);
        // The text is cleared both when showing and when hiding the search.
        binding.searchInput.setText("");
    }

    private void setScrollEnabled(boolean enabled) {
        binding.appBar.setExpanded(enabled, true);
        binding.vendorsList.setNestedScrollingEnabled(enabled);
    }

    /***
     * Toggles the filter state: shows the clear button
     * and hides the search button & category lists
     */
    private void setFilterStateVisible(boolean visible) {
        binding.clearFilterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.searchButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.categoriesList.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.subcategoriesList.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void observeMode() {
        viewModel.getMode().observeForever(modeObserver);
    }

    private void resetFilters() {
        // Hide Search
        setSearchVisible(false);
        // Hide filter state
        setFilterStateVisible(false);
        // Hide keyboard
        AppUtils.hideKeyboard(binding.searchInput, getActivity());
    }

    /**
     * The order matters: clearing puts the adapter back into placeholder mode, the pagination is
     * reset, and only then is page 1 requested. The empty view is hidden so the placeholders can
     * show.
     */
    private void reloadVendors() {
        // Clear vendors
        if (vendorAdapter != null) vendorAdapter.clearVendors();
        // Reset pagination
        if (scrollListener != null) scrollListener.reset();
        loadVendors(1);
        setEmptyVisible(false);
    }

    /***
     * Pops the back stack to the start destination
     */
    private void popToStart() {
        NavController controller = getNavController();
        // Passing false keeps the start destination and pops only what is above it.
        if(controller != null) controller.popBackStack(controller.getGraph().getStartDestination(), false);
    }

    /***
     * Stores the selected category and resets the mode
     */
    private void onCategorySelected(VendorCategory category) {
        // Pop any 'in-fragment' stack
        popToStart();
        // Store selected category
        selectedCategory = category;
        // If search is visible, hide it
        viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.GENERAL);
    }

    /**
     * Does nothing until the categories response has created categoryAdapter. The subcategory
     * array must be non-empty because its first entry is selected.
     */
    private void showSubcategories(VendorCategory category) {
        if(category == null || category.getSubcategories() == null) return;
        if(categoryAdapter != null) {
            // Reset list
            categoryAdapter.notifyDataSetChanged();
            // Init categories
            binding.subcategoriesList.setAdapter(new SubcategoryAdapter(category.getSubcategories(), viewModel.getSelectedSubcategory()));
            // Select first one
            viewModel.getSelectedSubcategory().setValue(category.getSubcategories()[0]);
        }
    }

    /***
     * Reloads the vendors, unless a stored category is being restored
     */
    private void onSelectedSubcategoryChanged(VendorCategory category) {
        // Set title
        binding.titleText.setText(category.getName());
        // A non-null selectedCategory marks a category being restored. Instead of reloading, the
        // scroll positions are restored and the marker is cleared, so later changes reload
        // normally.
        if(selectedCategory == null) reloadVendors();
        else{
            // Restore scroll position
            restoreScrollPosition();
            // Reset selected category
            selectedCategory = null;
        }
    }

    /***
     * On Mode changed
     */
    private void onModeChanged(CatalogueViewModel.CatalogueMode mode) {
        if(getContext() == null) return;
        switch (mode) {
            // The filter is cleared before any reload so the request carries no filter. With a
            // stored category, nothing is reloaded here and the category is selected instead.
            case GENERAL:
                // Clear filters
                viewModel.getFilter().clear();
                // Hide search & filter state
                resetFilters();
                // Reset title
                if(viewModel.getSelectedSubcategory().getValue() != null)
                    binding.titleText.setText(viewModel.getSelectedSubcategory().getValue().getName());
                // Reload vendors unless a stored category is being restored
                if(selectedCategory == null) reloadVendors();
                else viewModel.selectCategory(selectedCategory);
                break;
            // An empty or null search text leaves the current list in place.
            case SEARCH:
                // Show Search
                setSearchVisible(true);
                // Set title
                binding.titleText.setText(getString(R.string.search_result));
                // Reload if search was not empty
                if(viewModel.searchText.get() != null && !viewModel.searchText.get().equals(""))
                    reloadVendors();
                break;
            // Reloads every time filters are applied, even if they did not change.
            case FILTER:
                // Show filter state
                setFilterStateVisible(true);
                // Set title
                binding.titleText.setText(getString(R.string.filter_result));
                // Reload vendors
                reloadVendors();
                break;
        }
    }

    private void loadVendors(int page) {
        // before the first list there is nothing to come back to: the categories' answer loads it
        if (getView() == null && vendorsRequest != null) pendingPage = page;
        if(getView() == null) return;
        // Fetch vendors
        LiveData<MainApiResponse<Vendor[]>> request = vendorsRequest = viewModel.getVendors(page);
        request.observe(getViewLifecycleOwner(), response -> {
            if (request == vendorsRequest) handleVendorsResponse(response);
        });
    }

    private void onClearClick(View view) {
        // Clear filters
        viewModel.getFilter().clear();
        // Reset mode
        viewModel.getMode().setValue(CatalogueViewModel.CatalogueMode.GENERAL);
    }

    private void onFilterClick(View view) {
        // Only navigate to filter fragment if its the current fragment
        if(NavHostFragment.findNavController(this).getCurrentDestination()
                .getId() == R.id.catalogueFragment)
            NavHostFragment.findNavController(this).navigate(R.id.action_catalogueFragment_to_filterFragment);
    }

    private void onSearchClick(View view) {
        setSearchMode(true);
    }

    private void onCancelSearchClick(View view) {
        setSearchMode(false);
    }

    private void setupClearClick() {
        // Set click listener
        binding.clearFilterButton.setOnClickListener(this::onClearClick);
    }

    /**
     * A SUCCESS response must carry a Vendor[]. The scroll listener is told the page size before
     * the items are added.
     */
    private void handleVendorsResponse(MainApiResponse response) {
        switch (response.getCallStatus()) {
            case SUCCESS:
                // Notify scroll that data has arrived
                scrollListener.onDataLoaded(((Vendor[]) response.getData()).length);
                // Add vendors
                vendorAdapter.addVendors(Arrays.asList(((Vendor[]) response.getData())));
                // Show empty state if no vendors were found
                setEmptyVisible(vendorAdapter.getItemCount() == 0 &&
                        ((Vendor[]) response.getData()).length == 0);
                break;
            case FAILURE:
                // On failure the adapter is left as it was, so a failed first page keeps showing
                // placeholders.
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void setEmptyVisible(boolean visible) {
        binding.emptyView.setVisibility(visible ? View.VISIBLE :
                View.GONE);
        binding.vendorsList.setVisibility(visible ? View.GONE :
                View.VISIBLE);
    }

    /**
     * A SUCCESS response must carry a non-empty VendorCategory[], because the first entry is
     * selected. The adapter is assigned before that selection because showSubcategories ignores
     * selections while categoryAdapter is null.
     */
    private void handleCategoriesResponse(MainApiResponse response) {
        switch (response.getCallStatus()) {
            case SUCCESS:
                // Store categories
                viewModel.setCategories((VendorCategory[]) response.getData());
                // Create adapter for displaying the categories
                categoryAdapter = new CategoryAdapter((
                        VendorCategory[]) response.getData(), viewModel.getSelectedCategory());
                // Init categories
                binding.categoriesList.setAdapter(categoryAdapter);
                // Select the first category
                viewModel.getSelectedCategory().setValue(
                        ((VendorCategory[]) response.getData())[0]);
                break;
            case FAILURE:
                Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void observeSelectedCategory() {
        // Listen for category changes
        ParentViewModel.categorySelection.observeForever(categorySelectionObserver);
    }

    /***
     * Scrolls the category lists back to the positions
     * stored in the view model, then resets them
     */
    private void restoreScrollPosition() {
        // Restores only when a non-zero subcategory position is stored. Both positions are then
        // reset to 0 so this runs once per stored pair.
        if (viewModel.subcategoryPosition != 0) {
            binding.categoriesList.smoothScrollToPosition(viewModel.categoryPosition);
            binding.subcategoriesList.smoothScrollToPosition(viewModel.subcategoryPosition);
            // Reset scroll position
            viewModel.subcategoryPosition = viewModel.categoryPosition = 0;
            // Restore scrolling
            setScrollEnabled(true);
        }
    }

    /**
     * Falls back to looking up nav_host_fragment, and returns null if both lookups fail, so
     * callers must check for null.
     */
    public NavController getNavController() {
        // Try to get nav controller from this fragment
        try {
            return NavHostFragment.findNavController(this);
        } catch (Exception ignored) {
        }
        // If not, try to get it from the nav host fragment
        try {
            NavHostFragment navHostFragment = (NavHostFragment)
                    getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
            if (navHostFragment != null) return navHostFragment.getNavController();
        } catch (Exception ignored) {
        }
        // If nothing works, return null
        return null;
    }

    /**
     * When the view is recreated with an existing binding, setup is skipped and only the stored
     * scroll positions are restored.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(binding == null) {
            // Init Binding
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalogue,
                    container, false);
            // Init Views
            setupViews();
        } else {
            // Restore scroll position
            restoreScrollPosition();
        }
        // Return layout
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingPage != 0) loadVendors(pendingPage);
        pendingPage = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.getMode().removeObserver(modeObserver);
        ParentViewModel.categorySelection.removeObserver(categorySelectionObserver);
    }

}
