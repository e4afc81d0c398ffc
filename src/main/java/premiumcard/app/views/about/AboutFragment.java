/*
 * Shows the about screen by inflating its layout once, getting a fragment-scoped AboutViewModel
 * and subscribing to three LiveData streams: the about text, the business partners and the
 * reviews. Each response either fills its own view or, on failure, shows its error in a short
 * toast. The review pager gets a height derived from the screen width, and the back button
 * forwards to the host activity's back handling. Because onCreateView inflates only while binding
 * is null, the same view tree and observers serve every later call.
 */
package premiumcard.app.views.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import premiumCard.app.R;

import premiumcard.app.databinding.AboutBinding;
import premiumcard.app.databinding.ReviewLayoutBinding;
import premiumcard.app.modules.BusinessPartner;
import premiumcard.app.modules.Review;
import premiumcard.app.modules.responses.AboutResponse;
import premiumcard.app.modules.responses.KeyResponse;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;

public class AboutFragment extends Fragment {

    /**
     * Kept for the fragment's whole life, so later onCreateView calls return the same root and
     * initialize runs only once.
     */
    private AboutBinding binding;
    private AboutViewModel viewModel;

    /**
     * All Observers
     */
    private void observeAbout() {
        // Tied to the view lifecycle owner, so updates arrive only while the fragment's view is at
        // least started.
        viewModel.getAbout().observe(getViewLifecycleOwner(), this::showAbout);
    }

    private void observeBusinessPartners() {
        viewModel.getBusinessPartners().observe(getViewLifecycleOwner(), this::showBusinessPartners);
    }

    private void observeReviews() {
        viewModel.getReviews().observe(getViewLifecycleOwner(), this::showReviews);
    }

    /**
     * Initialize
     */
    private void initialize() {
        // Scoped to this fragment, so the same view model and its LiveData survive configuration
        // changes as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(AboutViewModel.class);

        // The show methods write into binding, so these observers are registered only after
        // onCreateView has assigned it.
        observeAbout();
        observeBusinessPartners();
        observeReviews();

        setupReviewsHeight();
        setupBackButton();
    }

    /**
     * Observe Actions
     */
    private void showAbout(MainApiResponse response){

        if(response.isSuccessful()){
            // The data must be a KeyResponse array; any other type throws ClassCastException here.
            AboutResponse aboutResponse = new AboutResponse((KeyResponse[])response.getData());
            binding.aboutText.setText(aboutResponse.getAbout_us_paragraph());

        } else {

            // On failure the text view keeps whatever it showed before, and only the error is
            // toasted.
            Toast.makeText(getContext(),response.getError(),Toast.LENGTH_SHORT).show();

        }
    }

    private void showBusinessPartners(MainApiResponse response){

        if(response.isSuccessful()){

            BusinessPartnerAdapter adapter = new BusinessPartnerAdapter((BusinessPartner[]) response.getData());
            binding.partnersList.setAdapter(adapter);

        } else {

            Toast.makeText(getContext(),response.getError(),Toast.LENGTH_SHORT).show();

        }

    }

    private void showReviews(MainApiResponse response){

        if(response.isSuccessful()){

            ReviewPagerAdapter pagerAdapter = new ReviewPagerAdapter((Review[])response.getData(),getContext());
            binding.reviewsPager.setAdapter(pagerAdapter);

        } else {

            Toast.makeText(getContext(),response.getError(),Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Clicks Actions
     */
    private void onBackClicked(View view){

        if(getActivity()!=null){

            getActivity().onBackPressed();

        }
    }

    /**
     * Setups
     */
    private void setupReviewsHeight(){
        ViewGroup.LayoutParams params = binding.reviewsPager.getLayoutParams();
        // The height comes from the screen width through getHeightForRatio with 7 and 2, so it
        // scales with the device width, not with the review content.
        params.height = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(),7,2);
        binding.reviewsPager.setLayoutParams(params);
    }

    private void setupBackButton(){
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Override
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and setup run only on the first call; later calls reuse the existing root
        // view.
        if(binding==null){

            // attachToRoot is false because the fragment manager attaches the returned root to the
            // container.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about,container,false);

            initialize();

        }

        return binding.getRoot();
    }

    /**
     * Helpers Classes
     */
    class ReviewPagerAdapter extends PagerAdapter {

        /**
         * Each review is one page; getCount reads its length, so a null array throws there.
         */
        private Review[] reviews;
        private LayoutInflater inflater;

        /**
         * Holds only the most recently inflated page, because each instantiateItem call overwrites
         * it.
         */
        private ReviewLayoutBinding binding;

        public ReviewPagerAdapter(Review[] reviews, Context context) {
            this.reviews = reviews;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page root returned by instantiateItem, so it can be removed
            // directly as a View.
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return reviews.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated detached and then added explicitly, because a PagerAdapter must add its
            // page to the container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.review_layout,container,false);
            binding.setReview(reviews[position]);

            container.addView(binding.getRoot());

            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page's root view as
            // its key.
            return view==object;
        }
    }

}
