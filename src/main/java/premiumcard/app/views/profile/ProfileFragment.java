/*
 * Shows the signed-in user's profile: user details through data binding, favorite categories, a
 * list of vendor cards and, for users eligible for the money group, the cash-out method.
 * initViewModels registers LiveData observers on a fragment-scoped ProfileViewModel, binds the
 * button listeners and then asks the view model to load. Each observer redraws its own section
 * when data arrives. A favoriteMode flag, mirrored into the view model that the card adapter also
 * holds, switches which card toggle button is visible and stops new card lists from being shown.
 * The other buttons navigate through the NavController or confirm a logout in a dialog.
 */
package premiumcard.app.views.profile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.FragmentProfileBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.CashOutResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.parents.ParentViewModel;

public class ProfileFragment extends Fragment {

    private ProfileViewModel profileViewModel;
    private ParentViewModel parentViewModel;
    /**
     * Kept locally and mirrored into the view model by setFavoriteMode. While true, showCards
     * ignores new vendor lists.
     */
    private boolean favoriteMode;
    /**
     * Inflated once and kept across view recreation; see onCreateView.
     */
    private FragmentProfileBinding binding;
    private CardListAdapter cardListAdapter;

    /**
     * cardListAdapter exists once the vendors have loaded; only showCards creates it.
     */
    private void setFavoriteMode(boolean isFavoriteMode) {
        this.favoriteMode = isFavoriteMode;
        // Both copies are set: the field gates showCards, and the view model copy lives on the
        // object the card adapter was given.
        profileViewModel.favoriteMode.set(isFavoriteMode);
        // Exactly one toggle is visible: favorite mode shows the hide button, otherwise the show
        // button.
        binding.hideCardsButton.setVisibility(isFavoriteMode ? View.VISIBLE : View.GONE);
        binding.showCardsButton.setVisibility(isFavoriteMode ? View.GONE : View.VISIBLE);
        if (cardListAdapter != null)
            cardListAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the method ID 1, 2 or 3 to the cash, check or bank transfer string. Null or any other
     * value keeps the "--" placeholder; for example, 3 shows bank_transfer.
     */
    private void showCashOutMethod(Integer cashOutMethod) {
        String cashOutTxt = "--";
        if (cashOutMethod != null && cashOutMethod == 1)
            cashOutTxt = getString(R.string.cash);
        else if (cashOutMethod != null && cashOutMethod == 2)
            cashOutTxt = getString(R.string.check);
        else if (cashOutMethod != null && cashOutMethod == 3)
            cashOutTxt = getString(R.string.bank_transfer);
        binding.cashOutMethodText.setText(cashOutTxt);
    }

    /**
     * Tied to the view lifecycle owner, so the observation ends with the current view.
     */
    private void observeCategories() {
        profileViewModel.getCategories().observe(getViewLifecycleOwner(),
                list -> showCategories(list));
    }

    private void observeVendors() {
        profileViewModel.getVendors().observe(getViewLifecycleOwner(),
                list -> showCards(list));
    }

    private void observeUser() {
        profileViewModel.getUser().observe(getViewLifecycleOwner(),
                response -> onUserLoaded(response));
    }

    /**
     * Hidden first, so a user who is not eligible never sees it. Only an eligibility value of
     * exactly 1 shows the section and starts observing cash-out data.
     */
    private void updateMoneyGroup(User user) {
        binding.moneyGroupLayout.setVisibility(View.GONE);
        if (user.getEligible_for_money_group() == 1) {
            binding.moneyGroupLayout.setVisibility(View.VISIBLE);
            profileViewModel.getCashOut().observe(getViewLifecycleOwner(),
                    response -> onCashOutLoaded(response));
        }
    }

    /**
     * Both view models are scoped to this fragment. Observers and listeners are attached before
     * loadData is called.
     */
    private void initViewModels() {
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        parentViewModel = ViewModelProviders.of(this).get(ParentViewModel.class);
        observeUser();
        observeCategories();
        observeVendors();
        bindUpdateFavorites();
        bindCardToggles();
        bindLogout();
        bindEditProfile();
        bindChangePassword();
        bindBackButton();
        profileViewModel.loadData();
        disableNestedScrolling();
    }

    /**
     * Null emissions are ignored and leave the previous list. Each non-null list gets a new
     * CategoryAdapter with the static ParentViewModel.categoryHandler, and an empty list shows the
     * no-categories text in place of the list.
     */
    private void showCategories(List categories) {
        if (categories != null) {
            //noinspection unchecked
            CategoryAdapter categoryAdapter = new CategoryAdapter(categories, ParentViewModel.categoryHandler);
            binding.categoriesList.setAdapter(categoryAdapter);
            binding.noCategoriesText.setVisibility(categories.size() == 0 ? View.VISIBLE : View.GONE);
            binding.categoriesList.setVisibility(categories.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Runs only outside favorite mode, so a list emitted while that mode is on is not shown. The
     * adapter gets the view model and the NavController, and an empty list swaps in the no-cards
     * text.
     */
    private void showCards(List cards) {
        if (cards != null && !favoriteMode) {
            cardListAdapter = new CardListAdapter(cards, profileViewModel, NavHostFragment.findNavController(this));
            binding.cardsList.setAdapter(cardListAdapter);
            binding.noCardsText.setVisibility(cards.size() == 0 ? View.VISIBLE : View.GONE);
            binding.cardsList.setVisibility(cards.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only SUCCESS counts: the data is cast to User for both the binding and the money-group
     * check. Any other status shows the response error in a short toast.
     */
    private void onUserLoaded(MainApiResponse response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS) {
            binding.setUser((User) response.getData());
            updateMoneyGroup((User) response.getData());
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs SUCCESS, non-null data and a non-null cash-out method before it reads the ID;
     * otherwise the text keeps what it showed. A null ID still reaches showCashOutMethod and
     * becomes "--".
     */
    private void onCashOutLoaded(MainApiResponse response) {
        if (response.getCallStatus() == CallStatusHandler.Status.SUCCESS &&
                response.getData() != null &&
                ((CashOutResponse) response.getData()).getCashoutMethod() != null) {
            showCashOutMethod(((CashOutResponse) response.getData()).getCashoutMethod().getCashoutMethod_ID());
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void onUpdateFavoritesClicked(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_updateFavoritesFragment);
    }

    private void onChangePasswordClicked(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_changePasswordFragment);
    }

    private void onSettingsClicked(View view) {
        // Only navigate while still on the profile screen
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.profileFragment) {
            // A second tap after the first navigate has changed the current destination fails the
            // check above and is ignored. The action carries the view model's navigation argument.
            ProfileFragmentDirections.ProfileDirectionsAction action =
                    ProfileFragmentDirections.createProfileAction(profileViewModel.getNavigationArgument());
            NavHostFragment.findNavController(this).navigate(action);
        }
    }

    private void onEditProfileClicked(View view) {
        // Edit profile needs the user loaded: the static userResponse, its current value and that
        // value's data must all be non-null, otherwise a toast asks the user to wait.
        if (ProfileViewModel.userResponse != null &&
                ProfileViewModel.userResponse.getValue() != null &&
                ProfileViewModel.userResponse.getValue().getData() != null)
            NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_editProfileFragment);
        else
            Toast.makeText(getContext(), "Please wait until your profile be loaded", Toast.LENGTH_SHORT).show();
    }

    private void onLogoutClicked(View view) {
        showLogoutDialog();
    }

    /**
     * Show turns favorite mode on and hide turns it off; both go through setFavoriteMode.
     */
    private void onShowCardsClicked(View view) {
        setFavoriteMode(true);
    }

    private void onHideCardsClicked(View view) {
        setFavoriteMode(false);
    }

    private void bindBackButton() {
        binding.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    private void bindUpdateFavorites() {
        binding.editFavoritesButton.setOnClickListener(view -> onUpdateFavoritesClicked(view));
    }

    private void bindChangePassword() {
        binding.changePasswordButton.setOnClickListener(view -> onChangePasswordClicked(view));
    }

    private void bindEditProfile() {
        binding.editProfileButton.setOnClickListener(view -> onEditProfileClicked(view));
        binding.settingsButton.setOnClickListener(view -> onSettingsClicked(view));
    }

    private void bindLogout() {
        binding.logoutButton.setOnClickListener(view -> onLogoutClicked(view));
    }

    private void disableNestedScrolling() {
        binding.categoriesList.setNestedScrollingEnabled(false);
        binding.cardsList.setNestedScrollingEnabled(false);
    }

    private void bindCardToggles() {
        binding.showCardsButton.setOnClickListener(view -> onShowCardsClicked(view));
        binding.hideCardsButton.setOnClickListener(view -> onHideCardsClicked(view));
    }

    /**
     * The dialog and id arguments are unused. The view model's logout runs before the
     * application-wide BaseApplication.onLogout.
     */
    private void logout(DialogInterface dialog, int id) {
        profileViewModel.logout();
        BaseApplication.onLogout();
    }

    private void showLogoutDialog() {
        // Without a context, as after detach, no dialog is built. Confirming calls logout, and the
        // negative button only cancels.
        if (getContext() == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.confirm_log_out);
        builder.setMessage(R.string.log_out_of_pc);
        builder.setPositiveButton(R.string.log_out,
                (dialog, id) -> logout(dialog, id));
        builder.setNegativeButton(android.R.string.no,
                (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * binding survives view recreation, so the old view tree is returned. In that case the
     * observers are re-registered against the new view lifecycle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and runs full setup, including the listeners and loadData. Later
        // calls keep the listeners on the kept views and start no new load; only the three data
        // observers are added again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
            initViewModels();
        } else {
            observeUser();
            observeCategories();
            observeVendors();
        }
        return binding.getRoot();
    }
}
