/*
 * Runs the intro screen. On first inflation it places ten items on a circle sized to the screen
 * height and wires the video and amount taps. On the first resume it cycles the amount text
 * through the seven values with a chained animation, one run per value. After the last run it
 * moves to the lists screen, and tapping the amount moves there at once. Both routes go through
 * navigateToLists, whose destination check lets only the first of them take effect.
 */
package premiumcard.app.views.gam3ya.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

import premiumcard.app.databinding.AbstractItemBinding;
import premiumcard.app.utilities.AppUtils;

public class Gam3yaIntroFragment extends Fragment {

    AbstractItemBinding binding;
    /**
     * Values shown in order by the animation. The array's length decides when the cycle ends.
     */
    String[] amounts = {"5,000", "10,000", "15,000", "20,000", "30,000", "40,000", "50,000"};
    /**
     * Index into amounts of the value now shown. It starts at 0 and is only advanced in
     * onAnimationEnd.
     */
    int valueIndex;

    // Track whether animation should be shown
    private boolean shouldAnimate = true;

    public static void applyScreenHeightRadius(View view) {
        // The cast requires the view to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Sets the circle radius to 30% of the screen height, truncated. For example, a 2000px screen
        // gives 600.
        layoutParams.circleRadius = (int) ((AppUtils.getScreenHeight()) * 0.3);
        view.setLayoutParams(layoutParams);
    }

    private void setupViews() {

        applyScreenHeightRadius(binding.viewItem1);
        applyScreenHeightRadius(binding.viewItem3);
        applyScreenHeightRadius(binding.viewItem4);
        applyScreenHeightRadius(binding.viewItem5);
        applyScreenHeightRadius(binding.viewItem6);
        applyScreenHeightRadius(binding.viewItem7);
        applyScreenHeightRadius(binding.viewItem8);
        applyScreenHeightRadius(binding.viewItem9);
        applyScreenHeightRadius(binding.viewItem10);
        applyScreenHeightRadius(binding.viewItem2);

        binding.imageVideo.setOnClickListener(this::onVideoClick);
        binding.textAmount.setOnClickListener(this::onContinueClick);
    }

    private void onVideoClick(View v) {
        navigateToVideo();
    }

    private void onContinueClick(View v) {
        navigateToLists();
    }

    private void navigateToLists() {
        // Runs only while the intro is the current destination, so a second call after navigating
        // away does nothing. The intro is popped inclusively and the lists screen becomes the
        // graph's start, so going back from the lists screen does not return here.
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.gam3yaIntroFragment) {
            NavController navController = NavHostFragment.findNavController(this);
            navController.popBackStack(R.id.gam3yaIntroFragment, true);
            navController.getGraph().setStartDestination(R.id.gam3yaListsFragment);
            navController.navigate(R.id.gam3yaListsFragment);
        }
    }

    private void navigateToVideo() {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.gam3yaIntroFragment) {
            AppUtils.openVideo(AppUtils.INTRO_VIDEO_ID, getActivity());
        }
    }

    private void startValueAnimation() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.gam3ya_values_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // a tap on the amount has already left the screen
                if (!isAdded())
                    return;
                // Each run shows amounts[valueIndex] when it starts and advances the index when it
                // ends. After the seventh run ends, valueIndex is 7, equal to the length, so the
                // cycle navigates instead of loading another run.
                valueIndex++;
                if (valueIndex == amounts.length) { // Navigate to the list
                    navigateToLists();
                } else
                    startValueAnimation();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                binding.textAmount.setText(amounts[valueIndex]);
            }
        });
        binding.textAmount.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives on the fragment instance, so coming back from the video or another screen
        // resumes without replaying the cycle.
        if (shouldAnimate) {
            startValueAnimation();  // Start animation only on the first visit
        }
        shouldAnimate = false; // Set to false after the first animation
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gam3ya_intro, container, false);
            setupViews();
        }
        return binding.getRoot();
    }
}
