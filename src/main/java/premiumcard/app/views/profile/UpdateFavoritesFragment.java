/*
 * Loads in two steps: every category first, flattened into one list, then the member's favourites.
 * The favourites are matched by id and picked in a fresh adapter before it goes on the list.
 * Saving is ignored until that adapter exists, and the picked list is sent through the view model
 * while the button shows a loader.
 */
package premiumcard.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import premiumCard.app.R;

import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.LoadingUtils;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.signup.VendorCategoryAdapter;

/**
 * The favourite categories to edit: every category and sub-category, the member's favourites
 * picked. Saving sends them and keeps them on the device, then goes back.
 */
public class UpdateFavoritesFragment extends Fragment {

    private ProfileViewModel viewModel;
    private View view;
    private List<VendorCategory> categories;
    private VendorCategoryAdapter adapter;

    /**
     * A failed answer shows its error and stops here, so the favourites are never asked for.
     */
    private void onCategoriesLoaded(MainApiResponse<VendorCategory[]> response) {
        if (!response.isSuccessful()) {
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each top category is followed by its own sub-categories: A with A1 and A2, then B, gives
        // A, A1, A2, B.
        categories = new ArrayList<>();
        for (VendorCategory category : response.getData()) {
            categories.add(category);
            if (category.getSubcategories() != null)
                categories.addAll(Arrays.asList(category.getSubcategories()));
        }
        // Asked only now, as onFavoritesLoaded needs the flattened list to be ready.
        viewModel.getFavoriteCategories().observe(getViewLifecycleOwner(), this::onFavoritesLoaded);
    }

    private void onFavoritesLoaded(MainApiResponse<VendorCategory[]> response) {
        adapter = new VendorCategoryAdapter(categories.toArray(new VendorCategory[0]), ParentViewModel.language, selected -> { });
        Set<String> favorites = new HashSet<>();
        // A failed answer counts as no favourites, so the list still shows with nothing picked.
        for (VendorCategory favorite : response.isSuccessful() ? response.getData() : new VendorCategory[0])
            favorites.add(favorite.getId());
        // picked before the list shows them
        for (VendorCategory category : categories)
            if (favorites.contains(category.getId()))
                adapter.getSelected().add(category);
        ((RecyclerView) view.findViewById(R.id.categories_list)).setAdapter(adapter);
    }

    /**
     * No adapter means the lists have not loaded yet, and a tap then is ignored.
     */
    private void onSaveClicked(View button) {
        if (adapter == null)
            return;
        LoadingUtils.showLoading(view.findViewById(R.id.progress_bar), button);
        // A copy goes out, and it is what the view model stores on success, so taps made while
        // waiting do not change it.
        viewModel.saveFavorites(new ArrayList<>(adapter.getSelected())).observe(getViewLifecycleOwner(), response -> {
            LoadingUtils.hideLoading(view.findViewById(R.id.progress_bar), button);
            if (response.isSuccessful())
                requireActivity().onBackPressed();
            else
                DialogUtils.showMessage(getContext(), response.getError(), "");
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_update_favorites, container, false);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.loadAllCategories().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
        view.findViewById(R.id.save_button).setOnClickListener(this::onSaveClicked);
        view.findViewById(R.id.back_button).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }
}
