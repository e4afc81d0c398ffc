package premiumcard.app.views.gam3ya.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Locale;

import premiumCard.app.R;

import premiumcard.app.databinding.TabsBinding;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListFragment;
import premiumcard.app.views.gam3ya.list.mylist.MyGam3yatListFragment;

/**
 * Hosts the all and mine lists as two pager tabs and refreshes both when shouldRefresh has been
 * set.
 */
public class Gam3yaListsFragment extends Fragment {

    private ListsPagerAdapter pagerAdapter;
    private TabLayoutMediator mediator;
    TabsBinding binding;
    /**
     * Static, so any screen can request a reload. It is cleared after every check, whether or not
     * the refresh ran.
     */
    public static boolean shouldRefresh;

    private void setupViewPager() {

        pagerAdapter = new ListsPagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        // With pager state not saved, pages are not restored behind the adapter's back. createFragment stays
        // the only place that records allFragment and myFragment.
        binding.pager.setSaveEnabled(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabIcon(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        binding.imageVideo.setOnClickListener(this::navigateToVideo);
        // A limit of 2 covers the only other page, so both tabs stay alive while switching.
        binding.pager.setOffscreenPageLimit(2);

    }

    private boolean isEnglishLocale() {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
    }


    private void navigateToVideo(View view) {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.gam3yaListsFragment) {
            AppUtils.openVideo(AppUtils.INTRO_VIDEO_ID, getActivity());
        }
    }

    private void updateTabIcon(int selectedTabIndex) {
        // Index 0 is the all tab, matching the order in createFragment and the mediator titles.
        final int imageRes = selectedTabIndex == 0 ?
                R.drawable.combined_shape_right : R.drawable.combined_shape_left;

        // In English the image is mirrored, so the right and left shapes point the opposite way.
        if (isEnglishLocale()) {
            binding.imageTabsBackground.setRotationY(180);
        }
        binding.imageTabsBackground.setImageResource(imageRes);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null checks skip the refresh until createFragment has created both pages.
        if (shouldRefresh && pagerAdapter != null && pagerAdapter.myFragment != null && pagerAdapter.allFragment != null) {
            pagerAdapter.myFragment.refresh();
            pagerAdapter.allFragment.refresh();
        }
        shouldRefresh = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Titles follow position: 0 is all_gam3yat and 1 is my_gam3yat, the same order as createFragment.
        // The binding outlives the view, so the last view's mediator is detached first.
        if (mediator != null)
            mediator.detach();
        mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.all_gam3yat : R.string.my_gam3yat)
        );
        mediator.attach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gam3ya_lists, container, false);
            setupViewPager();
        }
        return binding.getRoot();
    }

    public class ListsPagerAdapter extends FragmentStateAdapter {
        AllGam3yatListFragment allFragment;
        MyGam3yatListFragment myFragment;
        public ListsPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // Must stay equal to the number of branches in createFragment and of titles in the mediator.
            return 2;
        }

        @Override
        public Fragment createFragment(int position) {
            // Each page is stored as it is created so a refresh can reach it. A later creation
            // replaces the stored reference.
            if (position == 0)
                return allFragment = AllGam3yatListFragment.newInstance();
            else
                return myFragment = MyGam3yatListFragment.newInstance();
        }
    }
}
