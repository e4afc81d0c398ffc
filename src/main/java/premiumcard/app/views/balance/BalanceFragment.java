/*
 * Shows the current chip row and balance, lets the user redeem the balance and opens the chips
 * screen. Dependencies are injected first, then a static loading LiveData on ParentViewModel
 * drives chip refreshes. The chip LiveData emits a Pair of the response and the selected chip,
 * which fills the grid and the balance text. A redeem first checks for a zero balance in the view
 * model, then shows a progress view and observes the request's result.
 */
package premiumcard.app.views.balance;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.databinding.BalanceBinding;
import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.ChipSpacingDecoration;
import premiumcard.app.views.parents.ParentViewModel;

public class BalanceFragment extends Fragment {

    private BalanceBinding binding;

    private BalanceViewModel viewModel;
    /**
     * Obtained from the activity, so it is shared with other fragments hosted by the same
     * activity.
     */
    private ParentViewModel parentViewModel;

    /**
     * All Obsevers
     */
    private void observeLoading() {
        // loading is a static field, so every observer sees the same value; the fragment itself,
        // not its view, is the lifecycle owner here.
        ParentViewModel.loading.observe(this, this::setLoading);
    }

    private void observeChips() {
        viewModel.getChips().observe(this,this::showChips);
    }

    /**
     * The raw Pair carries the MainApiResponse in first and the selected Chip in second, hence the
     * casts.
     */
    private void showChips(Pair pair){
        if(((MainApiResponse) pair.first).isSuccessful()){

            showChipList((Chip[]) ((MainApiResponse) pair.first).getData(),(Chip) pair.second);

        } else {

            Toast.makeText(getContext(),((MainApiResponse) pair.first).getError(),Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Initialize
     */
    private void initialize() {

        // Injection runs before the view models are obtained and any observer is registered.
        BaseApplication.getAppComponent().injectBalanceFragment(this);

        viewModel = ViewModelProviders.of(this).get(BalanceViewModel.class);
        parentViewModel = ViewModelProviders.of(requireActivity()).get(ParentViewModel.class);

        // If loading is already true, refreshChips runs before observeChips; LiveData keeps the
        // latest value, so the chip result still reaches the later observer.
        observeLoading();

        setupRedeemButton();
        setupDebounce();

        observeChips();
        setupBackButton();
    }

    /**
     * Observers Actions
     */
    private void setLoading(Boolean shouldBeLoading) {

        // True refreshes the chips and hides the placeholder; false shows the placeholder again.
        if (shouldBeLoading) {

            viewModel.refreshChips();

            binding.placeholderView.setVisibility(View.GONE);

        } else {

            binding.placeholderView.setVisibility(View.VISIBLE);

        }
    }

    private void onRedeemResult(MainApiResponse response){

        binding.redeemProgress.setVisibility(View.GONE);

        if(response.isSuccessful()){

            Toast.makeText(getContext(), "Successful process",Toast.LENGTH_SHORT).show();

            // Only a successful response tells the view model; on failure its state is left as it
            // was.
            viewModel.onRedeemSucceeded();
        } else {

            Toast.makeText(getContext(), response.getError(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clicks
     */
    private void navigateToChips(Void v){

        // The navigation action is defined from balanceFragment, so navigating after the
        // destination has already changed would fail; the check makes a late click do nothing.
        if(NavHostFragment.findNavController(this).getCurrentDestination().getId()==R.id.balanceFragment) {

            NavHostFragment.findNavController(this).navigate(R.id.action_balanceFragment_to_chipsFragment);
        }
    }

    private void onRedeemClicked(View view){

        // The zero check is done locally, so no request is sent and no progress is shown for a
        // zero balance.
        if(viewModel.isBalanceZero()){

            Toast.makeText(getContext(),"User cant redeem with value 0",Toast.LENGTH_SHORT).show();

        } else {

            binding.redeemProgress.setVisibility(View.VISIBLE);

            // Each click calls redeem again and adds an observer to the LiveData it returns.
            viewModel.redeem().observe(getViewLifecycleOwner(), this::onRedeemResult);
        }
    }

    private void onBackClicked(View view){

        if(getActivity()!=null){

            getActivity().onBackPressed();

        }
    }

    /**
     * Setups
     */
    private void showChipList(Chip[]chips,Chip selectedChip){

        // The span count equals the chip count, so all chips share one row. An empty array gives a
        // span count of 0, which GridLayoutManager rejects, so it gets one column.
        binding.chipsList.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, chips.length)));
        ChipSelectAdapter chipSelectAdapter = new ChipSelectAdapter(chips,selectedChip);
        binding.chipsList.setAdapter(chipSelectAdapter);

        // A decoration is added only while none is attached, so repeated chip refreshes
        // stop stacking spacing. Each added decoration keeps the chip count from the call that
        // added it.
        if(binding.chipsList.getItemDecorationCount()==0) {
            binding.chipsList.addItemDecoration(new ChipSpacingDecoration(
                            chips.length,
                            AppUtils.dpToPx(getContext(), 10),
                            false
                    )
            );
        }

        // The balance value from the view model is put into the x_egp format string.
        binding.balanceText.setText(String.format(getString(R.string.x_egp),viewModel.getBalanceValue()));
    }

    /**
     * throttleFirst passes only the first click of each 1000 ms window; the click stream emits
     * Void, matching navigateToChips.
     */
    private void setupDebounce(){
        // Ignore repeated taps within one second
        RxView.clicks(binding.chipsButton).throttleFirst(1000L,TimeUnit.MILLISECONDS).subscribe(this::navigateToChips);
    }

    private void setupRedeemButton(){
        binding.redeemButton.setOnClickListener(this::onRedeemClicked);
    }

    private void setupBackButton(){
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Override Methods
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and setup run only on the first call, and later calls return the same root.
        super.onCreateView(inflater, container, savedInstanceState);

        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, container, false);

            initialize();
        }

        return binding.getRoot();
    }
}
