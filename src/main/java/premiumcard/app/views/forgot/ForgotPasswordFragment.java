/*
 * Forgotten-password screen. It binds its view model to the layout, and on a valid form it sends
 * the card number and expiry with their separators removed. A loading state is shown while the
 * request runs. The result goes either to the view model's message field or to its showError.
 */
package premiumcard.app.views.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ForgotPasswordBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.LoadingUtils;
import premiumcard.app.utilities.customfields.CardEditText;
import premiumcard.app.utilities.customfields.CardExpiryFormat;

/**
 * Forgotten password: the card number and its expiry are checked, then a new password is asked
 * for. The server's answer or error shows where the view model routes it.
 */
public class ForgotPasswordFragment extends Fragment {

    private ForgotPasswordViewModel viewModel;
    private ForgotPasswordBinding binding;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the binding observe LiveData in the layout against this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.textReset.setOnClickListener(this::onResetClicked);
        binding.imageBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void onResetClicked(View view) {
        // An invalid form sends nothing and shows no loading state.
        if (viewModel.isFormValid()) {
            // Loading is shown here and hidden in handleResetResult, whatever the outcome.
            LoadingUtils.showLoading(binding.layoutLoading, binding.textReset);
            // the separators are typing aids: the server gets the digits alone
            viewModel.requestPasswordReset(
                    viewModel.getCardField().getText().get().replaceAll(CardEditText.SEPARATOR_REGEX, ""),
                    viewModel.getExpiryField().getText().get().replaceAll(CardExpiryFormat.SEPARATOR_REGEX, ""))
                    .observe(this, this::handleResetResult);
        }
    }

    /**
     * The raw MainApiResponse type is used because only the success flag and the error are read
     * here.
     */
    private void handleResetResult(MainApiResponse response) {
        LoadingUtils.hideLoading(binding.layoutLoading, binding.textReset);
        if (response.isSuccessful())
            viewModel.getMessageData().set(getString(R.string.password_reset_requested));
        else
            viewModel.showError(response.getError());
    }

    // Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so returning to the fragment reuses the same
        // views and wiring instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
