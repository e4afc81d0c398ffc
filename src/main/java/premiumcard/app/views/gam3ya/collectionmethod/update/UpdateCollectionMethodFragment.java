/*
 * Lets the user change the collection method of an existing gam3ya by picking one of three
 * options, numbered 1 to 3, and sending the change. The choice is written straight into the view
 * model's collectionMethod field, while the gam3ya comes from the navigation arguments in
 * loadArguments. Confirm shows the progress bar and observes the update request. Success closes
 * the screen through the activity's back press, and failure leaves it open with an error dialog.
 * initialize has to obtain the view model before loading arguments, because loadArguments writes
 * into it.
 */
package premiumcard.app.views.gam3ya.collectionmethod.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.FragmentUpdateCollectionMethodBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.DialogUtils;

public class UpdateCollectionMethodFragment extends Fragment {

    FragmentUpdateCollectionMethodBinding binding;
    UpdateCollectionMethodViewModel viewModel;

    /* ---- Click Listeners Handlers ---- */

    /**
     * select collection method 1
     *
     * @param view clicked view
     */
    private void onOptionOneClick(View view) {
        // The view model holds the choice, so submitUpdate sends whatever option was tapped last;
        // the other two handlers do the same with 3 and 2.
        this.viewModel.collectionMethod = 1;

        this.binding.methodOneOption.setBackgroundResource(R.drawable.border_gold);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border);
    }

    /**
     * select collection method 3
     *
     * @param view clicked view
     */
    private void onOptionThreeClick(View view) {
        this.viewModel.collectionMethod = 3;

        this.binding.methodOneOption.setBackgroundResource(R.drawable.border);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border_gold);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border);
    }

    /**
     * select collection method 2
     *
     * @param view clicked view
     */
    private void onOptionTwoClick(View view) {
        this.viewModel.collectionMethod = 2;

        this.binding.methodOneOption.setBackgroundResource(R.drawable.border);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border_gold);
    }

    /**
     * submit collection method update
     *
     * @param view clicked view
     */
    private void onConfirmClick(View view) {
        submitUpdate();
    }

    /**
     * just dismiss
     *
     * @param view clicked view
     */
    private void onCancelClick(View view) {
        closeScreen();
    }

    /**
     * triggered when method is updated
     *
     * @param response update response
     */
    private void onUpdateResponse(MainApiResponse response) {
        // Hidden on either outcome, so the spinner does not stay once a response arrives.
        this.binding.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful()) {
            closeScreen();

        } else {
            // Failure keeps the screen open with an untitled dialog, so the user can confirm
            // again.
            DialogUtils.showMessage(this.getContext(), response.getError(), "");
        }
    }

    /**
     * close fragment
     */
    void closeScreen() {
        // Without an attached activity nothing happens and the screen stays.
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }
    }

    /**
     * initialize the fragment
     */
    void initialize() {
        // Scoped to this fragment; this must run before loadArguments, which sets gam3ya on it.
        this.viewModel = ViewModelProviders.of(this).get(UpdateCollectionMethodViewModel.class);

        this.loadArguments();
        this.setupClickListeners();
    }

    /**
     * load arguments
     */
    void loadArguments() {
        final UpdateCollectionMethodFragmentArgs args = UpdateCollectionMethodFragmentArgs.fromBundle(this.getArguments());

        this.viewModel.gam3ya = args.getGam3ya();
    }

    /**
     * bind click listeners
     */
    void setupClickListeners() {
        this.binding.methodOneOption.setOnClickListener(this::onOptionOneClick);
        this.binding.methodThreeOption.setOnClickListener(this::onOptionThreeClick);
        this.binding.methodTwoOption.setOnClickListener(this::onOptionTwoClick);
        this.binding.confirmButton.setOnClickListener(this::onConfirmClick);
        this.binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * submit collection method update
     */
    void submitUpdate() {
        this.binding.progressBar.setVisibility(View.VISIBLE);

        // The observer is bound to the view lifecycle, so a response that arrives after the view
        // is destroyed is not delivered.
        this.viewModel.updateCollectionMethod()
                .observe(this.getViewLifecycleOwner(), this::onUpdateResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view-model setup and click wiring run only on the first onCreateView; later
        // calls return the same root.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_collection_method, container, false);
            initialize();
        }

        return this.binding.getRoot();
    }

}
