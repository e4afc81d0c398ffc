/*
 * Shows a welcome splash that greets the stored user, drops a set of images down the screen and
 * fades in the logo. When the device is online it meanwhile fetches favorite categories and then
 * favorite vendors and stores them in FavoritesDB. Two flags gate leaving the screen: whichever
 * comes second, the logo fade's end action or the vendor load, calls navigateToHome, which starts
 * HomeActivity and finishes the activities beneath. Offline, it navigates at once without loading.
 * Everything starts in onCreateView through setupViews, after the binding is inflated and
 * dependencies are injected.
 */
package premiumcard.app.views.parents;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import premiumCard.app.R;
import premiumcard.app.BaseApplication;
import premiumcard.app.api.ApiService;
import premiumcard.app.api.rep.UserRepository;
import premiumcard.app.databinding.FragmentWelcomeBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.room.FavoritesDB;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.LocalStorage;

public class WelcomeFragment extends Fragment {

    private FragmentWelcomeBinding binding;
    /**
     * Set by the logo fade's end action, and one of the two conditions navigateIfReady needs.
     */
    private boolean animationFinished;
    /**
     * Set only after vendors are stored, which itself follows only a successful category load. It
     * stays false after any failed response, so navigateIfReady never proceeds in that run.
     */
    private boolean vendorsLoaded;
    /**
     * Duration in milliseconds of the logo fade; at 2000 it matches the longest image drop in
     * animateViews.
     */
    private int animationDelay = 2000;

    /**
     * Both injected fields are filled by injectWelcomeFragment in setupViews and are null before
     * it runs.
     */
    @Inject
    UserRepository userRepository;

    @Inject
    ApiService apiService;


    /**
     * Each image moves to a target y of translateOffset minus its own offset, so images with a
     * larger bottom margin stop higher. translateOffset comes from AppUtils.percentOf on the
     * display height with 90. Durations rise by 100 ms per pair, from 500 ms for image1 and image2
     * to 2000 ms for image31 alone, so the images land in a staggered order. The height is read
     * from Resources.getSystem(), the whole-screen metrics.
     */
    private void animateViews() {

        int displayMetricsPixelsHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int translateOffset = AppUtils.percentOf(displayMetricsPixelsHeight, 90);

        animateViewTo(binding.image1, 500, translateOffset - getViewOffset(binding.image1));
        animateViewTo(binding.image2, 500, translateOffset - getViewOffset(binding.image2));
        animateViewTo(binding.image3, 600, translateOffset - getViewOffset(binding.image3));
        animateViewTo(binding.image4, 600, translateOffset - getViewOffset(binding.image4));
        animateViewTo(binding.image5, 700, translateOffset - getViewOffset(binding.image5));
        animateViewTo(binding.image6, 700, translateOffset - getViewOffset(binding.image6));
        animateViewTo(binding.image7, 800, translateOffset - getViewOffset(binding.image7));
        animateViewTo(binding.image8, 800, translateOffset - getViewOffset(binding.image8));
        animateViewTo(binding.image9, 900, translateOffset - getViewOffset(binding.image9));
        animateViewTo(binding.image10, 900, translateOffset - getViewOffset(binding.image10));
        animateViewTo(binding.image11, 1000, translateOffset - getViewOffset(binding.image11));
        animateViewTo(binding.image12, 1000, translateOffset - getViewOffset(binding.image12));
        animateViewTo(binding.image13, 1100, translateOffset - getViewOffset(binding.image13));
        animateViewTo(binding.image14, 1100, translateOffset - getViewOffset(binding.image14));
        animateViewTo(binding.image15, 1200, translateOffset - getViewOffset(binding.image15));
        animateViewTo(binding.image16, 1200, translateOffset - getViewOffset(binding.image16));
        animateViewTo(binding.image17, 1300, translateOffset - getViewOffset(binding.image17));
        animateViewTo(binding.image18, 1300, translateOffset - getViewOffset(binding.image18));
        animateViewTo(binding.image19, 1400, translateOffset - getViewOffset(binding.image19));
        animateViewTo(binding.image20, 1400, translateOffset - getViewOffset(binding.image20));
        animateViewTo(binding.image21, 1500, translateOffset - getViewOffset(binding.image21));
        animateViewTo(binding.image22, 1500, translateOffset - getViewOffset(binding.image22));
        animateViewTo(binding.image23, 1600, translateOffset - getViewOffset(binding.image23));
        animateViewTo(binding.image24, 1600, translateOffset - getViewOffset(binding.image24));
        animateViewTo(binding.image25, 1700, translateOffset - getViewOffset(binding.image25));
        animateViewTo(binding.image26, 1700, translateOffset - getViewOffset(binding.image26));
        animateViewTo(binding.image27, 1800, translateOffset - getViewOffset(binding.image27));
        animateViewTo(binding.image28, 1800, translateOffset - getViewOffset(binding.image28));
        animateViewTo(binding.image29, 1900, translateOffset - getViewOffset(binding.image29));
        animateViewTo(binding.image30, 1900, translateOffset - getViewOffset(binding.image30));
        animateViewTo(binding.image31, 2000, translateOffset - getViewOffset(binding.image31));
    }

    /**
     * Snaps every image to y = 0 first, so each drop starts from the top of its parent.
     */
    private void startAnimations() {
        resetViewPositions();
        animateViews();
    }

    /**
     * Runs two animations together on the view. The first is an AlphaAnimation from 0 to the
     * view's current alpha, which fades it in without changing its alpha property. The second is a
     * ViewPropertyAnimator that moves its absolute y linearly to new_translation over the same
     * duration; new_translation is passed to y(), so it is a position in the parent.
     */
    private void animateViewTo(ImageView view, long durationMillis, int new_translation) {

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, view.getAlpha());
        alphaAnimation.setDuration(durationMillis);
        view.startAnimation(alphaAnimation);

        view.animate().y(new_translation)
                .setDuration(durationMillis)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    /**
     * Fades the logo to full opacity over animationDelay ms; the animator starts by itself on the
     * next frame. Its end action marks the animation finished and navigates only if vendors are
     * already stored.
     */
    private void fadeIn() {
        binding.logo.animate().alpha(1.0f).setDuration(animationDelay)
                .withEndAction(() -> onAnimationFinished());
    }

    /**
     * A 1 ms duration makes the reset effectively instant while reusing animateViewTo, which also
     * replays the fade-in on each image.
     */
    private void resetViewPositions() {
        animateViewTo(binding.image1, 1, 0);
        animateViewTo(binding.image2, 1, 0);
        animateViewTo(binding.image3, 1, 0);
        animateViewTo(binding.image4, 1, 0);
        animateViewTo(binding.image5, 1, 0);
        animateViewTo(binding.image6, 1, 0);
        animateViewTo(binding.image7, 1, 0);
        animateViewTo(binding.image8, 1, 0);
        animateViewTo(binding.image9, 1, 0);
        animateViewTo(binding.image10, 1, 0);
        animateViewTo(binding.image11, 1, 0);
        animateViewTo(binding.image12, 1, 0);
        animateViewTo(binding.image13, 1, 0);
        animateViewTo(binding.image14, 1, 0);
        animateViewTo(binding.image15, 1, 0);
        animateViewTo(binding.image16, 1, 0);
        animateViewTo(binding.image17, 1, 0);
        animateViewTo(binding.image18, 1, 0);
        animateViewTo(binding.image19, 1, 0);
        animateViewTo(binding.image20, 1, 0);
        animateViewTo(binding.image21, 1, 0);
        animateViewTo(binding.image22, 1, 0);
        animateViewTo(binding.image23, 1, 0);
        animateViewTo(binding.image24, 1, 0);
        animateViewTo(binding.image25, 1, 0);
        animateViewTo(binding.image26, 1, 0);
        animateViewTo(binding.image27, 1, 0);
        animateViewTo(binding.image28, 1, 0);
        animateViewTo(binding.image29, 1, 0);
        animateViewTo(binding.image30, 1, 0);
        animateViewTo(binding.image31, 1, 0);
    }

    /**
     * Offline skips both database loads and goes straight to HomeActivity without waiting for the
     * animations. Online starts the category-then-vendor chain.
     */
    private void checkNetworkAndLoad() {
        boolean isOnline = AppUtils.isNetworkAvailable(getContext());
        if (isOnline)
            loadFavCategories();
        else
            navigateToHome();
    }

    /**
     * Example: 30 dp at density 2.0 gives 30 * 2.0 + 0.5 = 60.5, which truncates to 60 px; the
     * added 0.5 rounds non-negative values to the nearest pixel.
     */
    private int dpToPx(int dp) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Observed with the view lifecycle, so the callback stops once the view is destroyed. Vendors
     * are requested only from onCategoriesLoaded, after categories succeed.
     */
    private void loadFavCategories() {
        userRepository.getFavCategories().observe(getViewLifecycleOwner(),
                response -> onCategoriesLoaded(response));
    }

    private void loadFavVendors() {
        userRepository.getFavVendors().observe(getViewLifecycleOwner(),
                response -> onVendorsLoaded(response));
    }

    /**
     * Takes the image's bottomMargin, divides it by 3 with integer division and passes that count
     * to dpToPx as dp. A margin of 90 gives 30, which becomes 60 px at density 2.0. The cast
     * requires the image's layout params to be RelativeLayout ones.
     */
    private int getViewOffset(ImageView view){
        return dpToPx((((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin)/3);
    }

    /**
     * The null check covers a fragment already detached when a callback fires. finishAffinity
     * closes this activity and those below it in the task with the same affinity, so back does not
     * return to the welcome screen.
     */
    private void navigateToHome() {
        if (getActivity() != null) {
            Intent homeActivity = new Intent(getActivity(), HomeActivity.class);
            startActivity(homeActivity);
            getActivity().finishAffinity();
        }
    }

    /**
     * Injection must come first because checkNetworkAndLoad uses userRepository. The later steps
     * read the binding, so this runs only after inflation. The network load and the animations
     * then run at the same time.
     */
    private void setupViews() {
        BaseApplication.getAppComponent().injectWelcomeFragment(this);
        checkNetworkAndLoad();
        showWelcomeMessage();
        startAnimations();
        fadeIn();
    }

    private void onAnimationFinished() {
        animationFinished = true;
        navigateIfReady();
    }

    /**
     * The data is cast to an object array, copied into a list and bulk-inserted into the favorite
     * categories table before vendors are requested. On failure the error is shown in a dialog and
     * the vendor load never starts.
     */
    private void onCategoriesLoaded(MainApiResponse response) {
        if (response.isSuccessful()) {
            ArrayList list = new ArrayList<>(Arrays.asList((Object[]) response.getData()));
            FavoritesDB.getInstance().favoriteCategoriesDao().insertAll(list);
            loadFavVendors();
        } else //Show error
            DialogUtils.showMessage(getContext(), response.getError(), "");
    }

    /**
     * Follows the pattern of onCategoriesLoaded for vendors; setting vendorsLoaded and then
     * calling navigateIfReady lets a load that ends after the fade trigger navigation. Example:
     * the fade ends at 2000 ms with vendors still pending, so nothing happens; when vendors arrive
     * later, this call navigates.
     */
    private void onVendorsLoaded(MainApiResponse response) {
        if (response.isSuccessful()) {
            ArrayList list = new ArrayList<>(Arrays.asList((Object[]) response.getData()));
            FavoritesDB.getInstance().favoriteVendorsDao().insertAll(list);
            vendorsLoaded = true;
            navigateIfReady();
        } else
            DialogUtils.showMessage(getContext(), response.getError(), "");
    }

    /**
     * Needs both flags and an attached fragment; it is called from both completion paths, so the
     * later one navigates.
     */
    private void navigateIfReady() {
        if (animationFinished && vendorsLoaded && getActivity() != null)
            navigateToHome();
    }

    /**
     * A stored User gives welcome_x formatted with the full name; with none stored, welcome_back
     * is shown.
     */
    private void showWelcomeMessage() {
        User user = LocalStorage.getInstance().getObject(LocalStorage.SessionKey.USER, User.class);
        if (user != null)
            binding.welcomeText.setText(String.format(getString(R.string.welcome_x), user.getFullname()));
        else
            binding.welcomeText.setText(R.string.welcome_back);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupViews reads its views; attachToParent is false
        // because the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, container, false);
        setupViews();
        return binding.getRoot();
    }


}
