/*
 * Shows the app menu and routes each entry to its screen through the navigation controller.
 * onCreateView inflates the binding once and calls initViewModel. That method gets the
 * activity-scoped ParentViewModel, wires the buttons, hides entries according to whether an access
 * token is present, and prints the version label. Every navigation first passes canNavigate, and
 * logout starts LoginActivity instead of navigating.
 */
package premiumcard.app.views.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

import premiumcard.app.databinding.MenuFragmentBinding;
import premiumcard.app.views.parents.LoginActivity;
import premiumcard.app.views.parents.ParentViewModel;

public class MenuFragment extends Fragment {

    private MenuFragmentBinding binding;
    private ParentViewModel viewModel;

    /**
     * Without a token, the profile, account and balance entries are hidden. With a token, only
     * logout is hidden. Nothing here sets VISIBLE, so the other buttons keep their layout
     * visibility.
     */
    private void updateVisibility() {
        if (viewModel.isAccessTokenMissing()) {
            binding.profileButton.setVisibility(View.GONE);
            binding.accountButton.setVisibility(View.GONE);
            binding.balanceButton.setVisibility(View.GONE);
        } else {
            binding.logoutButton.setVisibility(View.GONE);
        }
    }

    private void initViewModel() {
        // Scoped to the activity, so this fragment shares the ViewModel instance with the host
        // activity and its other fragments.
        viewModel = ViewModelProviders.of(requireActivity()).get(ParentViewModel.class);
        setupClickListeners();
        updateVisibility();
        showAppVersion();
    }

    private void setupClickListeners() {
        binding.profileButton.setOnClickListener(this::goToProfile);
        binding.balanceButton.setOnClickListener(this::goToBalance);
        binding.accountButton.setOnClickListener(this::goToAccount);
        binding.aboutButton.setOnClickListener(this::goToAbout);
        binding.contactUsButton.setOnClickListener(this::goToContactUs);
        binding.faqButton.setOnClickListener(this::goToFaq);
        binding.languageButton.setOnClickListener(this::goToLanguage);
        binding.logoutButton.setOnClickListener(this::logout);
    }

    // Navigation

    private boolean canNavigate() {
        // Checks for null before reading the id, and allows navigation only while the menu is the
        // current destination, so a repeated tap cannot fire a menu action from another screen.
        return NavHostFragment.findNavController(this).getCurrentDestination() != null
                && NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.menuFragment;
    }

    private void goToProfile(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_profileFragment);
    }

    private void goToBalance(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_balanceFragment);
    }

    private void goToAccount(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_accountFragment);
    }

    private void goToAbout(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_aboutFragment);
    }

    private void goToContactUs(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_contactUsFragment);
    }

    private void goToFaq(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_FAQFragment);
    }

    private void goToLanguage(View view) {
        if (canNavigate())
            NavHostFragment.findNavController(this).navigate(R.id.action_menuFragment_to_languageFragment);
    }

    /**
     * Starts LoginActivity on top of the current one.
     */
    private void logout(View view) {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    private void showAppVersion() {
        // The version is a fixed literal, so the label reads "V3.0.21122612" until that string is
        // edited.
        binding.versionText.setText(String.format("V%s", "3.0.21122612"));
    }

    // Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup happen once per fragment instance. Visibility is therefore not
        // recomputed when the view is recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }

}
