/*
 * Shows the account's balance and transactions from two AccountViewModel LiveData streams. Each
 * answer first hides the loading indicator and reveals the content. It then either binds its data
 * or writes a message into a TextView that belongs to that section only. The layout is inflated
 * once and reused, as in the other fragments.
 */
package premiumcard.app.views.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.AccountBinding;
import premiumcard.app.modules.Balance;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.modules.responses.TransactionsResponse;
import premiumcard.app.utilities.LoadingUtils;

public class AccountFragment extends Fragment {

    private AccountBinding binding;
    private AccountViewModel viewModel;

    /**
     * All Observers
     */
    private void observeBalance() {
        viewModel.getBalance().observe(getViewLifecycleOwner(), this::showBalance);
    }

    private void observeTransactions() {
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::showTransactions);
    }

    /**
     * Initialize
     */
    private void initialize() {
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);

        observeBalance();
        observeTransactions();

        setupBackButton();
    }

    /**
     * Observe Actions
     */

    private void showBalance(MainApiResponse response){

        // Both observers hide the loading indicator, so whichever response comes first reveals the
        // content while the other section may still be empty.
        LoadingUtils.hideLoading(binding.loadingLayout.progressBar,binding.contentLayout);

        if(response.isSuccessful()){

            // Feeds the layout's binding expressions, while the view model turns the same Balance
            // into the rows of the balance list.
            binding.setBalance((Balance)response.getData());

            BalanceAdapter adapter = new BalanceAdapter(viewModel.getBalanceItems((Balance)response.getData()));
            binding.balancesList.setAdapter(adapter);

        } else {

            showMessage(binding.balanceMessage,response.getError());

        }


    }

    private void showTransactions(MainApiResponse response){

        LoadingUtils.hideLoading(binding.loadingLayout.progressBar,binding.contentLayout);

        if(response.isSuccessful()){

            // A null and an empty transaction array are handled alike: the no-transactions message
            // is shown and the list gets no adapter.
            if(    ((TransactionsResponse)response.getData()).getTransactions()==null
                || ((TransactionsResponse)response.getData()).getTransactions().length==0){

                showMessage(binding.transactionsMessage,getString(R.string.no_transactions_message));

            } else {

                TransactionsAdapter adapter = new TransactionsAdapter(
                        ((TransactionsResponse)response.getData()).getTransactions()
                );

                binding.transactionsList.setAdapter(adapter);

            }



        } else {

            // The error goes to the transactions section's own message view, leaving the balance
            // section untouched.
            showMessage(binding.transactionsMessage,response.getError());

        }

    }

    /**
     * Clicks
     */
    private void onBackClicked(View view){

        if(getActivity()!=null){

            getActivity().onBackPressed();

        }
    }

    /**
     * Setups
     */
    private void setupBackButton(){

        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Helpers
     */
    private void showMessage(TextView view,String message){
        // Only makes the view visible; nothing in this class hides it again.
        view.setVisibility(View.VISIBLE);
        view.setText(message);
    }

    /**
     * Override
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and observer setup happen only when no binding exists yet.
        if(binding==null){

            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_account,container,false);

            initialize();
        }

        return binding.getRoot();
    }


}
