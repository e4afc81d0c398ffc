/*
 * Wires the form's buttons when the view is first made. Saving runs only on a valid form and shows
 * a loader over the update button. The answer's observer hides the loader again before either
 * going back or showing the error in a dialog.
 */
package premiumcard.app.views.profile.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import premiumCard.app.R;

import premiumcard.app.databinding.ChangePasswordBinding;
import premiumcard.app.modules.User;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.utilities.LoadingUtils;

/**
 * Change password: the old one, the new one and its confirmation are checked, then sent; the
 * server's refusal is shown, a success goes back.
 */
public class ChangePasswordFragment extends Fragment {

    private ChangePasswordViewModel viewModel;
    private ChangePasswordBinding binding;

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets the layout observe live data in the view model; without it
        // bound live values would not update the views.
        binding.setLifecycleOwner(this);
        binding.textUpdate.setOnClickListener(this::onSaveClicked);
        binding.imageBack.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void onSaveClicked(View view) {
        if (viewModel.isFormValid()) {
            LoadingUtils.showLoading(binding.layoutLoading, binding.textUpdate);
            viewModel.requestChangePassword().observe(this, this::onPasswordChanged);
        }
    }

    private void onPasswordChanged(MainApiResponse<User> response) {
        // Any answer ends the loading, success or not.
        LoadingUtils.hideLoading(binding.layoutLoading, binding.textUpdate);
        if (response.isSuccessful()) {
            Toast.makeText(getContext(), R.string.password_changed, Toast.LENGTH_SHORT).show();
            requireActivity().onBackPressed();
        } else
            DialogUtils.showMessage(getContext(), response.getError(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept by the fragment, so a view made again from the back stack reuses it
        // and the listeners are set only once.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
