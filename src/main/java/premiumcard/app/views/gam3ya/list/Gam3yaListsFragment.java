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
import premiumcard.app.views.gam3ya.list.alllist.AllGam3yatListFragment;
import premiumcard.app.views.gam3ya.list.mylist.MyGam3yatListFragment;

/**
 * Hosts the all and mine lists as two pager tabs and refreshes both when shouldRefresh has been
 * set.
 */
public class Gam3yaListsFragment extends Fragment {

    private ListsPagerAdapter pagerAdapter;
    TabsBinding binding;
    /**
     * Static, so any screen can request a reload. It is cleared after every check, whether or not
     * the refresh ran.
     */
    public static boolean shouldRefresh;

    private void setupViewPager() {

        pagerAdapter = new ListsPagerAdapter(this);
        binding.pager.setAdapter(pagerAdapter);
        // With pager state not saved, pages are not restored behind the adapter's back. B stays
        // the only place that records allFragment and myFragment.
        binding.pager.setSaveEnabled(false);
        binding.tabLayout.c(new TabLayout.d_2() {
            @Override
            public void c(TabLayout.Tab tab) {
                updateTabIcon(tab.f());
            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {

            }
        });

        binding.imageLogo.setOnClickListener(this::navigateToVideo);
        // A limit of 2 covers the only other page, so both tabs stay alive while switching.
        binding.pager.setOffscreenPageLimit(2);

    }

    private boolean isEnglishLocale() {
        return Locale.ENGLISH.equals(Locale.getDefault());
    }


    private void navigateToVideo(View view) {
        if (NavHostFragment.findNavController(this).f().p() == R.id.gam3yaListsFragment) {
            NavHostFragment.findNavController(this).l(R.id.action_gam3yaListsFragment_to_gam3yaVideoFragment);
        }
    }

    private void updateTabIcon(int selectedTabIndex) {
        // Index 0 is the all tab, matching the order in B and the mediator titles.
        final int imageRes = selectedTabIndex == 0 ?
                R.drawable.combined_shape_right : R.drawable.combined_shape_left;

        // In English the image is mirrored, so the right and left shapes point the opposite way.
        if (isEnglishLocale()) {
            binding.imageBack.setRotationY(180);
        }
        binding.imageBack.setImageResource(imageRes);
    }


    @Override
    public void G0() {
        super.G0();
        // The null checks skip the refresh until B has created both pages.
        if (shouldRefresh && pagerAdapter != null && pagerAdapter.myFragment != null && pagerAdapter.allFragment != null) {
            pagerAdapter.myFragment.refresh();
            pagerAdapter.allFragment.refresh();
        }
        shouldRefresh = false;
    }

    @Override
    public void K0(View view, Bundle savedInstanceState) {
        // Titles follow position: 0 is all_gam3yat and 1 is my_gam3yat, the same order as B.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) ->
                tab.r(position == 0 ? R.string.all_gam3yat : R.string.my_gam3yat)
        ).a();
    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);
    }

    @Override
    public View p0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gam3ya_lists, container, false);
            setupViewPager();
        }
        return binding.P();
    }

    public class ListsPagerAdapter extends FragmentStateAdapter {
        AllGam3yatListFragment allFragment;
        MyGam3yatListFragment myFragment;
        public ListsPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int f() {
            // Must stay equal to the number of branches in B and of titles in the mediator.
            return 2;
        }

        @Override
        public Fragment B(int position) {
            // Each page is stored as it is created so a refresh can reach it. A later creation
            // replaces the stored reference.
            if (position == 0)
                return allFragment = AllGam3yatListFragment.newInstance();
            else
                return myFragment = MyGam3yatListFragment.newInstance();
        }
    }
}
