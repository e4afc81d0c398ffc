package premiumcard.app.views.offers;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.util.Arrays;

import premiumCard.app.R;

import premiumcard.app.databinding.OffersBinding;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.EndlessScrollListener;
import premiumcard.app.utilities.LoadingUtils;

public class OffersFragment extends Fragment {

    private OffersBinding binding;
    private OffersViewModel viewModel;
    private OffersAdapter adapter;
    private EndlessScrollListener scrollListener;
    /**
     * The page asked for last: an answer to an earlier one belongs to a list since replaced.
     */
    private LiveData<MainApiResponse<Offer[]>> offersRequest;

    private boolean searchVisible = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreations, so setup, observers and the first load run
        // once per fragment instance, not once per view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false);
            setupViews();
        }
        return binding.getRoot();
    }

    private void setupViews() {
        // The ViewModel comes first, because the binding and every later step read it.
        viewModel = ViewModelProviders.of(this).get(OffersViewModel.class);
        binding.setViewModel(viewModel);
        setupHeights();
        observeSlides();
        // The recycler is set up before loadOffers because the response handler uses the adapter
        // and the scroll listener.
        setupRecycler();
        loadOffers(1);
        setupClickListeners();

    }

    private void setupClickListeners() {

        binding.searchButton.setOnClickListener(this::onSearchClicked);
        binding.closeSearchButton.setOnClickListener(this::onCloseSearchClicked);

        setupSearchListener();

    }

    private void onCloseSearchClicked(View view) {
        setSearchVisible(false);
    }

    private void onSearchClicked(View view) {
        setSearchVisible(true);
    }

    private void setSearchVisible(boolean searchVisible) {

        // The flag is set first because both of the following steps read it.
        this.searchVisible = searchVisible;
        resetSearch();
        toggleSearch();

    }

    private void resetSearch() {
        binding.searchLayout.setVisibility(searchVisible ? View.VISIBLE : View.GONE);
        setScrollingEnabled(!searchVisible);
        binding.searchEditText.setText("");
    }

    // While searching, the app bar and list stop collapsing/scrolling together.
    private void setScrollingEnabled(boolean enabled) {
        // With false the app bar collapses with animation and stops moving with the list; true
        // expands it again.
        binding.appBar.setExpanded(enabled, true);
        binding.offersRecycler.setNestedScrollingEnabled(enabled);
    }

    private void toggleSearch() {
        if (searchVisible) {
            binding.searchEditText.requestFocus();
            AppUtils.showKeyboard(getActivity());
        } else {
            // Closing clears the query and reloads from page 1.
            binding.searchEditText.setText("");
            resetOffers();
            AppUtils.hideKeyboard(binding.searchEditText, getActivity());
        }
    }

    private void setupSearchListener() {
        binding.searchEditText.setOnEditorActionListener(this::onSearchAction);
    }


    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {

        // Only the search key triggers a reload. Returning false lets the default editor handling
        // run as well.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            resetOffers();
            AppUtils.hideKeyboard(binding.searchEditText, getActivity());
            return false;
        }

        return false;
    }

    private void setupRecycler() {

        // Starts in the loading state, so placeholder cards show before page 1 arrives; vendor
        // links are enabled.
        adapter = new OffersAdapter(true, true, NavHostFragment.findNavController(this));
        binding.offersRecycler.setAdapter(adapter);

        // The layout manager is cast, so the recycler must use a LinearLayoutManager; onLoadMore
        // receives the page number to fetch.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.offersRecycler.getLayoutManager(), 3, true) {
            @Override
            public void onLoadMore(int page) {
                loadOffers(page);

            }
        };

        binding.offersRecycler.addOnScrollListener(scrollListener);

    }


    private void loadOffers(int page) {
        // Both the field and a local are set. The observer compares its own request with the field
        // and ignores its answers once a newer request has replaced it. Example: a reset happens
        // while page 3 is pending; page 3's reply comes after page 1 was requested, so it is
        // dropped.
        LiveData<MainApiResponse<Offer[]>> request = offersRequest = viewModel.getOffers(page);
        request.observe(getViewLifecycleOwner(), response -> {
            if (request == offersRequest) onOffersLoaded(response);
        });
    }

    private void onOffersLoaded(MainApiResponse<Offer[]> response) {

        if (response.isSuccessful()) {
            LoadingUtils.hideLoading(binding.offersLoading, binding.offersRecycler);
            scrollListener.onDataLoaded(response.getData().length);
            adapter.addOffers(Arrays.asList(response.getData()));
            // After addOffers the count is the real list size. Example: a first page with no items
            // gives 0 and 0, so the empty view shows. An empty later page after ten items gives a
            // count of 10, so the list stays.
            showEmptyState(adapter.getItemCount() == 0 && response.getData().length == 0);
        } else {
            // On failure only the error is shown; the spinner and the adapter's state stay as they
            // were.
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The adapter is cleared before page 1 is requested, so the new page is not appended to old
     * items; the empty view is hidden while it loads.
     */
    private void resetOffers() {
        LoadingUtils.showLoading(binding.offersLoading, binding.offersRecycler);
        scrollListener.reset();
        adapter.clearOffers();
        loadOffers(1);
        showEmptyState(false);
    }

    private void observeSlides() {
        viewModel.getSlides().observe(getViewLifecycleOwner(), this::onSlidesLoaded);
    }

    private void onSlidesLoaded(MainApiResponse<HomepageSlide[]> response) {

        // Runs on success and on failure alike, so the slider spinner never stays up.
        LoadingUtils.hideLoading(binding.sliderLoading, binding.slider);


        if (response.isSuccessful()) {
            // An empty slide array puts the placeholder in the slider's place.
            binding.sliderPlaceholder.setVisibility(response.getData().length == 0 ? View.VISIBLE : View.GONE);
            binding.slider.setVisibility(response.getData().length == 0 ? View.GONE : View.VISIBLE);
            if (response.getData().length > 0) {
                HomepageSlide[] slides = response.getData();
                // The listener captures this array and loads each picture when the slider asks for
                // a position.
                binding.slider.setImageListener((position, imageView) -> loadSlideImage(slides, position, imageView));
                binding.slider.setPageCount(response.getData().length);
            }

        } else {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }

    }

    private void loadSlideImage(HomepageSlide[] slides, int position, ImageView imageView) {
        // Picasso fetches the picture and puts it into the page's image view asynchronously.
        Picasso.with(getContext())
                .load(slides[position].getPicture())
                .into(imageView);
    }


    private void setupHeights() {
        // Slider, spinner and placeholder share one 9:4 height, so swapping between them does not
        // move the list.
        setViewHeight(binding.slider, 9, 4);
        setViewHeight(binding.sliderLoading, 9, 4);
        setViewHeight(binding.sliderPlaceholder, 9, 4);
        setViewHeight(binding.emptyView, 1, 1);
    }

    private void setViewHeight(View view, int ratioA, int ratioB) {

        int height = AppUtils.getHeightForRatio(AppUtils.getScreenHeight(), ratioA, ratioB);

        // The params are changed in place without setLayoutParams. This runs from onCreateView
        // before the first layout, which then reads the new height.
        view.getLayoutParams().height = height;

    }


    private void showEmptyState(boolean visible) {

        // The empty view and the list never show at the same time.
        binding.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.offersRecycler.setVisibility(visible ? View.GONE : View.VISIBLE);

    }
}
