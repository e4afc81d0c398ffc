/*
 * Hosts the signed-in home screen: a view pager of five tab fragments, each with its own
 * navigation graph, driven by a tab bar. Tab selections are pushed onto a static stack. A back
 * press the current tab declines steps back through the visited tabs before the activity handles
 * it. Static LiveData on ParentViewModel lets other screens switch to the catalogue tab, show or
 * hide the verify-account prompt, hide the money-group tab and trigger a reload. Connectivity
 * broadcasts show a snackbar on each change after the first value. A vendor id in the launching
 * intent opens vendor details in the home tab once the pager is ready.
 */
package premiumcard.app.views.parents;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import premiumCard.app.R;

import premiumcard.app.databinding.ActivityHomeBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.VendorCategory;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AccountUtils;
import premiumcard.app.utilities.AppLogger;
import premiumcard.app.utilities.ConnectivityReceiver;
import premiumcard.app.utilities.LanguagePrefs;
import premiumcard.app.views.offers.VendorDetailsDirections;

public class HomeActivity extends BlurBaseActivity {

    /**
     * Tab positions in visit order, with the current tab on top; a position equal to the top is
     * not pushed again. Because it is static, onCreate and onDestroy replace it.
     */
    public static Stack<Integer> tabHistory = new Stack<>();
    private ActivityHomeBinding binding;
    private TabsPagerAdapter tabsAdapter;
    private ParentViewModel viewModel;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Causes the first connectivity value to be skipped; that value reports the state at
     * registration, not a change.
     */
    private boolean hasSeenConnectivity;
    /**
     * Updated by onTabSelected; starts at 0, the first tab.
     */
    private int currentTab;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored language to this activity's resources.
        super.attachBaseContext(LanguagePrefs.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a new home screen starts with its own tab history and session signals
        tabHistory = new Stack<>();
        ParentViewModel.newSession();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in registerConnectivity during onCreate.
        unregisterReceiver(connectivityReceiver);
        hasSeenConnectivity = false;
        tabHistory = new Stack<>();
    }

    // The current tab handles back first; otherwise step back through the tab history.
    @Override
    public void onBackPressed() {

        AppLogger.log("Pressed back");

        // The current tab's fragment sees the back press first, for example to pop its own
        // navigation stack.
        boolean handled = tabsAdapter.getItem(currentTab).handleBackPressed();


        if (!handled) {

            // Example: history [0, 2, 4] on tab 4 pops to [0, 2] and selects tab 2. onTabSelected
            // then finds 2 on top and pushes nothing. With only [0] left, the activity handles
            // back normally.
            if (tabHistory.size() >= 2) {
                tabHistory.pop();
                selectTab(tabHistory.peek());
            } else {
                super.onBackPressed();
            }

        }

    }

    private void initView() {
        viewModel = ViewModelProviders.of(this).get(ParentViewModel.class);
        getSupportActionBar().hide();
        registerConnectivity();
        // The pager is built before the tabs, since setupWithViewPager creates one tab per pager
        // page.
        setupPager();
        setupTabs();
        observeUser();
        observeVendorCategory();
        observeAccountVerified();
        observeMoneyGroup();
        observeOtpVerified();
        scheduleDeepLink();
        viewModel.loadData();
    }

    private void registerConnectivity() {
        registerReceiver(connectivityReceiver = new ConnectivityReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        connectivityReceiver.getConnectivity().observe(this, this::onConnectivityChanged);
    }

    private void setupPager() {
        tabsAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        // The order of these calls fixes tab positions 0 to 4 and must match tabIcons.
        tabsAdapter.addFragment(NavTabFragment.newInstance(R.navigation.home_nav_graph));
        tabsAdapter.addFragment(NavTabFragment.newInstance(R.navigation.catalogue_nav_graph));
        tabsAdapter.addFragment(NavTabFragment.newInstance(R.navigation.offers_nav_graph));
        tabsAdapter.addFragment(NavTabFragment.newInstance(R.navigation.gam3ya_nav_graph));
        tabsAdapter.addFragment(NavTabFragment.newInstance(R.navigation.menu_nav_graph));
        binding.viewPager.setAdapter(tabsAdapter);
        // The limit equals the tab count, so every tab page stays created while off screen and
        // keeps its navigation state.
        binding.viewPager.setOffscreenPageLimit(tabsAdapter.getCount());
    }

    private void setupTabs() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < tabIcons.length; i++) {
            // Icons must be set here, since setTabAlpha reads them on every selection change.
            binding.tabLayout.getTabAt(i).setIcon(tabIcons[i]);
            setTabAlpha(binding.tabLayout.getTabAt(i), i == 0);
        }

        if (viewModel.isAccessTokenMissing()) {
            // Position 3 is hidden for users without a token. The tab still exists, so later
            // positions do not shift.
            binding.tabLayout.getTabAt(3).view.setVisibility(View.GONE);
        }

        binding.tabLayout.setVisibility(View.VISIBLE);
        // Seeds the history with the first tab, which is the one selected at start.
        tabHistory.add(0);

        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabReselected(@SuppressWarnings("NullableProblems") TabLayout.Tab tab) {
                        // Tapping the current tab again asks that tab to refresh.
                        refreshCurrentTab();
                    }

                    @Override
                    public void onTabUnselected(@SuppressWarnings("NullableProblems") TabLayout.Tab tab) {
                        setTabAlpha(tab, false);
                    }

                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onTabSelected(@SuppressWarnings("NullableProblems") TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        currentTab = position;
                        recordTabSelection(position);
                        setTabAlpha(tab, true);
                    }
                });
    }

    private void recordTabSelection(int position) {
        // Skipping the push when the top already equals the position keeps back from landing on
        // the same tab twice.
        if (tabHistory.empty() || tabHistory.peek() != position) {
            tabHistory.add(position);
        }
    }

    private void setTabAlpha(TabLayout.Tab tab, boolean selectedTab) {
        // 255 is fully opaque; unselected icons are dimmed to 150 of 255.
        tab.getIcon().setAlpha(selectedTab ? 255 : 150);
    }

    private void observeUser() {
        // Only users with an access token load a profile; without one nothing is observed here.
        if (!viewModel.isAccessTokenMissing()) {
            viewModel.getUser().observe(this, this::onUserLoaded);
        }
    }

    private void observeVendorCategory() {
        // These static LiveData values are shared with other screens and observed with this
        // activity's lifecycle, so delivery stops once it is destroyed.
        ParentViewModel.vendorCategory.observe(this, this::onVendorCategory);
    }

    private void observeAccountVerified() {
        ParentViewModel.accountVerified.observe(this, this::onAccountVerified);
    }

    private void observeMoneyGroup() {
        ParentViewModel.moneyGroupEligible.observe(this, this::onMoneyGroupEligible);
    }

    private void observeOtpVerified() {
        // A verified phone changes the account's state, so the member is loaded again.
        ParentViewModel.otpVerified.observe(this, verified -> viewModel.loadData());
    }

    @SuppressWarnings("ConstantConditions")
    private void openVendorFromIntent() {
        // "vendor_id" is the same key LoginActivity checks before forwarding its extras here.
        String vendorId = getIntent().getStringExtra("vendor_id");
        if (vendorId != null) {
            VendorDetailsDirections.Builder args = VendorDetailsDirections.builder();
            args.setVendorId(vendorId);

            // Navigates inside the home tab. If that tab has no controller yet, the link is
            // dropped, not retried.
            if (tabsAdapter.fragments.size() > 0 && tabsAdapter.fragments.get(0).getNavController() != null) {
                tabsAdapter.fragments.get(0).getNavController().navigate(args);
            }
        }
    }

    private void onUserLoaded(MainApiResponse<User> response) {
        if (response.isSuccessful()) {
            // A value of 1 means true and any other number false. A failed response changes
            // neither flag.
            ParentViewModel.accountVerified.setValue(response.getData().getAccount_verified() == 1);
            ParentViewModel.moneyGroupEligible.setValue(response.getData().getEligible_for_money_group() == 1);

        }
    }

    private void onConnectivityChanged(Boolean connected) {
        if (hasSeenConnectivity) {
            Snackbar.make(
                    findViewById(R.id.fragment_container),
                    connected ? "Internet connected" : "Please check your internet connection",
                    Snackbar.LENGTH_SHORT)
                    .show();
        }
        hasSeenConnectivity = true;
    }

    private void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        binding.tabLayout.getTabAt(position).select();
    }

    private void scheduleDeepLink() {
        // Posting defers the deep link until the current setup work has finished, giving the home
        // tab time to create its controller.
        binding.viewPager.post(this::openVendorFromIntent);
    }

    private void onVendorCategory(VendorCategory vendorCategory) {
        // The category value is not used here; any category posted switches to the catalogue tab
        // at position 1.
        binding.tabLayout.getTabAt(1).select();
    }

    private void onAccountVerified(Boolean verified) {
        if (verified) {
            AccountUtils.hideVerifyAccount();
        } else {
            AccountUtils.showVerifyAccount(binding.rootLayout, getSupportFragmentManager());
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void onMoneyGroupEligible(Boolean eligible) {
        if (!eligible) {
            // This only hides the tab; a later true value does not show it again.
            if (binding.tabLayout.getTabAt(3) != null) binding.tabLayout.getTabAt(3).view.setVisibility(View.GONE);
        }
    }

    private void refreshCurrentTab() {
        tabsAdapter.getItem(currentTab).onTabReselected();
    }

    /**
     * Field initializers run when the instance is built, before onCreate, so setupTabs can read
     * this array though it is declared last. The order matches the pages added in setupPager.
     */
    private int[] tabIcons = new int[]{
            R.drawable.home,
            R.drawable.catalogue,
            R.drawable.offers,
            R.drawable.reserve_gam3ya_member,
            R.drawable.more
    };

    class TabsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Read directly by openVendorFromIntent to reach the home tab's controller.
         */
        private final List<NavTabFragment> fragments = new ArrayList<>();

        TabsPagerAdapter(FragmentManager fm) {
            // Only the visible tab's fragment is resumed; the others stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void addFragment(NavTabFragment fragment) {
            fragments.add(fragment);
        }

        @NonNull
        @Override
        public NavTabFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
