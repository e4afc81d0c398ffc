/*
 * Builds the home screen: an image slider, a favorites list, a paged horizontal category list, an
 * offers title and a video card. onCreateView inflates the binding and then runs initView, which
 * sets sizes and adapters and starts each data load. Every source is a LiveData observed with the
 * view lifecycle owner, so its callbacks end with the view. Categories arrive page by page: the
 * scroll listener asks loadCategoriesPage for the next page, and onCategoriesLoaded appends the
 * results and reports the page size back to the listener. Favorites are read from the local
 * FavoritesDB, and only when an access token is present.
 */
package premiumcard.app.views.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.FragmentHomeBinding;
import premiumcard.app.modules.HomepageSlide;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.LoadingUtils;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.EndlessScrollListener;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.signup.VendorCategoryAdapter;

public class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    private HomeViewModel homeViewModel;
    private ParentViewModel activityViewModel;
    private CategoryListAdapter categoryAdapter;
    private EndlessScrollListener scrollListener;

    private void observeOffersTitle() {
        homeViewModel.fetchOffersTitle().observe(getViewLifecycleOwner(), this::showOffersTitle);
    }

    private void hideFavorites() {
        binding.favoritesLayout.setVisibility(View.GONE);
    }

    private void initView() {
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // ViewModelProviders.of(this) scopes this to the fragment, not the host activity, so it is
        // a separate instance from any the activity holds.
        activityViewModel = ViewModelProviders.of(this).get(ParentViewModel.class);

        loadSlides();
        setupViewHeights();
        setupDecorations();
        setupFavorites();
        // This must run before loadCategoriesPage(1), because onCategoriesLoaded uses
        // categoryAdapter and scrollListener, which are created here.
        setupCategoryList();
        loadCategoriesPage(1);
        observeOffersTitle();
        setupClickListeners();

    }


    private void showOffersTitle(MainApiResponse<JsonObject> response) {
        // The title changes only on success, and a failed call shows no error.
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS)
            binding.megaOffersTitle.setText(response.getData().get("mega_offers_title").getAsString());
    }

    private void showVendorCategories(List<VendorCategory> list) {
        // This runs on each emission of the favorites LiveData, so the adapter is replaced each
        // time rather than updated, and a null list only hides the progress.
        LoadingUtils.hideLoading(binding.favoritesProgress, binding.favoritesRecycler);
        if (list != null) {
            binding.favoritesRecycler.setAdapter(
                    new VendorCategoryAdapter(list.toArray(new VendorCategory[0]), ParentViewModel.language, null)
            );
            // An empty list shows the empty message in place of the recycler.
            binding.favoritesEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            binding.favoritesRecycler.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);

        }

    }


    private void onCategoriesLoaded(MainApiResponse<VendorCategory[]> response) {
        if (response.isSuccessful()) {
            categoryAdapter.addItems(Arrays.asList(response.getData()));
            // The listener is told how many items this page returned, which is 0 for an empty
            // page.
            scrollListener.onDataLoaded(response.getData().length);
            // Visibility follows the total accumulated in the adapter, not this page, so an empty
            // later page does not hide earlier items.
            int size = categoryAdapter.getItems() == null ? 0 : categoryAdapter.getItems().size();
            binding.categoriesEmpty.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            binding.categoriesRecycler.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();

    }

    private void onSlidesLoaded(MainApiResponse<HomepageSlide[]> response) {
        LoadingUtils.hideLoading(binding.sliderProgress, binding.slider);
        if (response.isSuccessful()) {


            binding.sliderEmpty.setVisibility(response.getData().length == 0 ? View.VISIBLE : View.GONE);
            binding.slider.setVisibility(response.getData().length == 0 ? View.GONE : View.VISIBLE);
            if (response.getData().length > 0) {
                HomepageSlide[] slidesArray = response.getData();
                // The page count is set to the array length, so the positions the listener
                // receives index into this same captured array.
                binding.slider.setImageListener((position, imageView) -> loadSlideImage(slidesArray, position, imageView));
                binding.slider.setPageCount(slidesArray.length);
            }
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    private void loadSlideImage(HomepageSlide[] slidesArray, int position, ImageView imageView) {
        Picasso.with(getContext()).load(slidesArray[position].getPicture()).into(imageView);
    }

    private void onVideoCardClick(View v) {
        // getActivity is null once the fragment is detached, and then the click is ignored.
        if (getActivity() != null)
            AppUtils.openVideo(AppUtils.INTRO_VIDEO_ID, getActivity());
    }

    private void setupFavorites() {
        // With no access token the favorites section is hidden and the database is never queried.
        if (homeViewModel.isAccessTokenMissing()) {
            hideFavorites();
        } else {
            FavoritesDB.getInstance().favoriteCategoriesDao().getAll().observe(getViewLifecycleOwner(), this::showVendorCategories);
        }
    }

    private void loadCategoriesPage(int pageNumber) {
        homeViewModel.fetchCategories(pageNumber).observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
    }

    private void loadSlides() {
        homeViewModel.fetchSlides().observe(getViewLifecycleOwner(), this::onSlidesLoaded);
    }

    private void setupCategoryList() {
        int scrWidth = AppUtils.getScreenWidth();
        int itemHeight = AppUtils.getHeightForRatio(scrWidth, 10, 5);
        NavController navController = NavHostFragment.findNavController(HomeFragment.this);
        // Each item is 87% of the screen width, so a 1080 px screen gives (int) 939.6 = 939 px.
        categoryAdapter = new CategoryListAdapter(true, itemHeight, (int) (AppUtils.getScreenWidth() * 0.87), navController);
        binding.categoriesRecycler.setAdapter(categoryAdapter);
        setupScrollListener();
    }

    private void setAspectHeight(View view, int x, int y) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // This changes the existing params without calling setLayoutParams, which is enough
        // because it runs in onCreateView before the first layout.
        lp.height = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(), x, y);
    }

    private void setupScrollListener() {
        // onLoadMore receives the page number from the listener and feeds it through the same
        // observer path as page 1.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.categoriesRecycler.getLayoutManager(), 2, true) {
            @Override
            public void onLoadMore(int page) {
                loadCategoriesPage(page);
            }
        };
        binding.categoriesRecycler.addOnScrollListener(scrollListener);
    }

    private void setupClickListeners() {
        binding.videoCard.setOnClickListener(this::onVideoCardClick);
    }

    private void setupDecorations() {
        AppUtils.getSnapHelper().attachToRecyclerView(binding.categoriesRecycler);
        binding.categoriesRecycler.addItemDecoration(new ItemSpacingDecoration());

    }

    private void setupViewHeights() {
        // The slider and its progress and empty placeholders share the 9:4 ratio, so swapping
        // their visibility keeps the section's height.
        setAspectHeight(binding.slider, 9, 4);
        setAspectHeight(binding.sliderProgress, 9, 4);
        setAspectHeight(binding.sliderEmpty, 9, 4);
        setAspectHeight(binding.videoCard, 9, 5);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, premiumCard.app.R.layout.fragment_home, container, false);
        // initView runs on every view creation, so the adapters are rebuilt, page 1 is loaded
        // again and the observers are reattached to the new view lifecycle.
        initView();
        return binding.getRoot();
    }
}
