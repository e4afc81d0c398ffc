/*
 * Shows one vendor's page: its details, offers, social links, favourite and share buttons, a
 * district spinner that fills a branch list, and a list of related vendors. initViews runs once,
 * when the binding is first inflated, and starts two loads keyed by the vendor id from the
 * navigation arguments. onVendorLoaded ends the loading state and, on success, bindVendor sets up
 * the rest of the page. The spinner drives the branch list through onItemSelected, which also
 * stores the chosen district in the view model, while observeDistricts moves the spinner to the
 * stored district. A pending notification for this vendor is shown once as a dialog.
 */
package premiumcard.app.views.vendor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.like.LikeButton;
import com.like.OnLikeListener;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.api.simpleapi.CallStatusHandler;
import premiumcard.app.databinding.FragmentVendorBinding;
import premiumcard.app.modules.District;
import premiumcard.app.modules.Offer;
import premiumcard.app.modules.SelectedDistrict;
import premiumcard.app.modules.Vendor;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.services.NotificationService;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.EventLogger;
import premiumcard.app.utilities.LoadingUtils;
import premiumcard.app.views.offers.OffersAdapter;

public class VendorFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Created once and reused whenever the view is recreated; see onCreateView.
     */
    private FragmentVendorBinding binding;
    private VendorViewModel viewModel;
    private BranchAdapter branchAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // the binding is kept so the view survives going back to this fragment
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vendor, container, false);

            // Runs only on first inflation, so the loads, adapters and listeners are set up once
            // per fragment instance.
            initViews();

        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        // The root returned here has been detached from any earlier parent, since a view can have
        // only one parent.
        return binding.getRoot();

    }

    /**
     * Only a notification whose vendor id equals this page's id is shown; any other stays pending.
     */
    private void showNotification(String currentVendorId) {
        if (getActivity() != null && currentVendorId != null)
            if (NotificationService.lastNotification != null)
                if (currentVendorId.equals(NotificationService.lastNotification.getVendorID())) {
                    DialogUtils.showMessage(getContext(), NotificationService.lastNotification.getMessage(),
                            NotificationService.lastNotification.getHeader());
                    // shown once: the vendor opened again later does not repeat it
                    NotificationService.lastNotification = null;
                }
    }


    /**
     * Observers are tied to the view lifecycle, so results that arrive after the view is destroyed
     * are not delivered.
     */
    private void loadVendorList(String currentVendorId) {
        viewModel.loadRelatedVendors(currentVendorId)
                .observe(getViewLifecycleOwner(), this::onVendorListLoaded);
    }

    private void loadVendorDetail(String currentVendorId) {
        viewModel.loadVendor(currentVendorId)
                .observe(getViewLifecycleOwner(), this::onVendorLoaded);
    }

    private void initViews() {

        viewModel = ViewModelProviders.of(this).get(VendorViewModel.class);

        // VendorFragmentArgs reads the vendor id from the navigation arguments.
        String currentVendorId = VendorFragmentArgs.fromBundle(getArguments()).getVendorId();

        loadVendorDetail(currentVendorId);
        loadVendorList(currentVendorId);

        setupCoverHeight();

        setupBranches();

        setupDropdownWidth();

        showNotification(currentVendorId);


    }


    /**
     * Only SUCCESS and FAILURE are handled; any other status is ignored.
     */
    private void onVendorListLoaded(MainApiResponse res) {
        switch (res.getCallStatus()) {
            case SUCCESS:
                binding.vendorsRecycler.setAdapter(new VendorAdapter((Vendor[]) res.getData(),
                        NavHostFragment.findNavController(this)));
                break;
            case FAILURE:
                Toast.makeText(getContext(), res.getError(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    private void onVendorLoaded(MainApiResponse res) {

        // Called before the status switch, so loading ends on every result, failures included.
        LoadingUtils.hideLoading(binding.loadingPlaceholder.shimmerLayout, binding.contentLayout);

        switch (res.getCallStatus()) {
            case SUCCESS:
                bindVendor((Vendor) res.getData());
                break;

            case FAILURE:
                Toast.makeText(getContext(), res.getError(), Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
    }

    private void onFavoriteError(MainApiResponse res) {
        if (res.getCallStatus() == CallStatusHandler.Status.FAILURE)
            Toast.makeText(getContext(), res.getError(), Toast.LENGTH_SHORT).show();
    }


    /**
     * A stored district is mapped to its spinner position by the view model. With none stored,
     * position 1 is selected, and onItemSelected loads its branches if that item is a district.
     */
    private void onDistrictSelected(SelectedDistrict district) {
        if (district != null) {
            binding.districtSpinner.setSelection(viewModel.getDistrictPosition(district.getDistrictID()));
        } else {
            binding.districtSpinner.setSelection(1);
        }
    }


    /**
     * Builds a message from the vendor's name and a link that ends in its id, and titles it with
     * the name.
     */
    private void shareVendor(Vendor vendor, Void v) {
        String message = "Get exclusive deals and offers from " + vendor.getName()
                + " on DealPass at https://dealpass.example/merchants/"
                + vendor.getId();
        AppUtils.shareText(getActivity(), message, vendor.getName() + "-DealPass");
    }

    private void openLink(String url, View view) {
        Uri webpage;

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            webpage = Uri.parse("http://" + url);
        else webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        getActivity().startActivity(intent);
    }

    /**
     * The vendor is set on the view model before the spinner and like button are set up from it.
     */
    private void bindVendor(Vendor vendor) {

        viewModel.setCurrentVendor(vendor);

        binding.setVendor(vendor);


        setupDistrictSpinner();
        setupSocialLinks(vendor);
        setupOffers(vendor.getOffers());
        setupLikeButton();
        setupShareButton(vendor);

        showVendorViews();

        EventLogger.logVendorView(vendor);

    }

    private void setupBranches() {
        branchAdapter = new BranchAdapter();
        binding.branchesRecycler.setAdapter(branchAdapter);
    }


    /**
     * Observes with the fragment itself as owner, not the view lifecycle. The event is logged on
     * every toggle, whatever the call's outcome.
     */
    private void toggleFavorite(boolean isFav) {

        (isFav ? viewModel.addToFavorites() :
                viewModel.removeFromFavorites())
                .observe(this, this::onFavoriteError);

        EventLogger.logFavorite(viewModel.getCurrentVendor(), isFav);
    }

    private void observeDistricts() {
        viewModel.getSelectedDistrict()
                .observe(getViewLifecycleOwner(), this::onDistrictSelected);
    }

    /**
     * Returns early when there is no context, since the adapter needs one.
     */
    private void setupDistrictSpinner() {

        if (getContext() == null) return;

        final List objects = viewModel.getSpinnerItems();

        // String entries are headers and can't be picked
        final ArrayAdapter<Object> districtsAdapter =
                new ArrayAdapter<Object>(getContext(), R.layout.branch_spinner_item,
                        objects.toArray(new Object[0])) {

                    // Header strings are disabled both in the dropdown rows and through isEnabled,
                    // so they can't be picked.
                    boolean isSelectable(int position) {
                        return !(objects.get(position) instanceof String);
                    }

                    @Override
                    public View getDropDownView(int position, View convertView,
                                                ViewGroup parent) {
                        View dropDownView = super.getDropDownView(position, convertView, parent);

                        dropDownView.setEnabled(isSelectable(position));
                        return dropDownView;
                    }

                    @Override
                    public boolean isEnabled(int position) {
                        return isSelectable(position);
                    }

                };

        districtsAdapter.setDropDownViewResource(R.layout.branch_simple_spinner_dropdown);
        binding.districtSpinner.setAdapter(districtsAdapter);
        // The fragment itself receives selections. observeDistricts starts only after the adapter
        // is set, so a stored district has items to select.
        binding.districtSpinner.setOnItemSelectedListener(this);

        observeDistricts();
    }

    private void setupLikeButton() {
        binding.favoriteButton.setLiked(viewModel.isFavorite());
        binding.favoriteButton.setHapticFeedbackEnabled(true);
        binding.favoriteButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void unLiked(LikeButton likeButton) {
                toggleFavorite(false);
            }

            @Override
            public void liked(LikeButton likeButton) {

                // A user without an access token sees the login dialog instead, and the button
                // goes back to unliked, so no favourite request is made.
                if (viewModel.isAccessTokenMissing()) {
                    DialogUtils.showLoginDialog(VendorFragment.this.getContext());
                    binding.favoriteButton.setLiked(false);
                } else toggleFavorite(true);
            }
        });

    }

    private void setupOffers(Offer[] offers) {
        final OffersAdapter adapter = new OffersAdapter(false, false, NavHostFragment.findNavController(this));
        binding.offersRecycler.setAdapter(adapter);
        if (offers != null) {
            adapter.addOffers(Arrays.asList(offers));
        }
    }

    /**
     * throttleFirst drops repeat clicks within one second, so a double tap opens the share only
     * once.
     */
    private void setupShareButton(Vendor vendor) {
        RxView.clicks(binding.shareButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> this.shareVendor(vendor, v));
    }

    /**
     * Each social URL picks its icon by substring, and any other URL goes to the website icon. A
     * non-empty website field then takes over that icon, because a later bindIcon replaces the
     * click listener.
     */
    private void setupSocialLinks(Vendor vendor) {
        for (int i = 0; i < vendor.getSocial_urls().length; i++) {
            String siteUrl = vendor.getSocial_urls()[i];


            if (siteUrl.contains("facebook"))
                bindIcon(binding.facebookIcon, siteUrl);
            else if (siteUrl.contains("instagram"))
                bindIcon(binding.instagramIcon, siteUrl);
            else bindIcon(binding.websiteIcon, siteUrl);
        }

        if (vendor.getWebsite() != null && !vendor.getWebsite().equals(""))
            bindIcon(binding.websiteIcon, vendor.getWebsite());

    }

    private void showVendorViews() {
        binding.favoriteButton.setVisibility(View.VISIBLE);
        binding.shareButton.setVisibility(View.VISIBLE);
        binding.vendorInfoLayout.setVisibility(View.VISIBLE);
    }

    private void bindIcon(ImageView imageView, String siteUrl) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(v -> openLink(siteUrl, v));
    }


    /**
     * Copies the spinner's layout width to its dropdown so the two line up.
     */
    private void setupDropdownWidth() {
        ViewGroup.LayoutParams params = binding.districtSpinner.getLayoutParams();
        binding.districtSpinner.setDropDownWidth(params.width);
    }

    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * The cover image and the loading placeholder get the same height, computed from the screen
     * width with the ratio 8 to 5, so the placeholder matches the cover's size.
     */
    private void setupCoverHeight() {
        int height = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(), 8, 5);
        setViewHeight(binding.coverImage, height);
        setViewHeight(binding.loadingPlaceholder.placeholderImage, height);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Position 0 and header strings are ignored. For a district, the branch list is rebuilt
        // and played in with a fall-down layout animation, and the notifyDataSetChanged call here
        // is what shows the branches that addBranches added without notice.
        if (position != 0 && !(viewModel.getSpinnerItems().get(position) instanceof String)) {

            branchAdapter.clearBranches();

            branchAdapter.addBranches(viewModel.getBranches(position));

            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                    getContext(), R.anim.layout_animation_fall_down);
            binding.branchesRecycler.setLayoutAnimation(controller);
            binding.branchesRecycler.getAdapter().notifyDataSetChanged();
            binding.branchesRecycler.scheduleLayoutAnimation();

            viewModel.setSelectedDistrict((District) viewModel.getSpinnerItems().get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


}
