/*
 * Drives the login screen by wiring views to a LoginViewModel and routing the user to signup,
 * forgot password, language, the welcome screen or HomeActivity. onCreateView inflates the binding
 * once and calls initViewModel. That method attaches the ViewModel, may navigate straight away
 * when offline, wires the keyboard and throttled buttons, and registers the push token.
 * attemptLogin validates input, shows the progress bar, and observes the LiveData from loginUser.
 * handleLoginResult hides the bar and either navigates or hands the error text to the ViewModel
 * for the bound error field.
 */
package premiumcard.app.views.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import premiumCard.app.R;

import premiumcard.app.databinding.LoginFragmentBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.DialogUtils;
import premiumcard.app.views.parents.HomeActivity;

public class LoginFragment extends Fragment {

    private LoginViewModel viewModel;
    private LoginFragmentBinding binding;

    private void setupEditorListener() {
        binding.passwordInput.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * With no network, it skips the form and goes down the signed-in path to the welcome screen.
     */
    private void navigateIfOffline() {
        if (viewModel.isOffline())
            navigateAfterLogin(true);
    }

    /**
     * Navigating only while the controller is still on loginFragment keeps a second tap from
     * firing an action that does not exist on the next destination.
     */
    private void goToForgotPassword() {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.loginFragment)
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_forgotFragment);
    }

    /**
     * True means a completed login and moves within the nav graph to the welcome screen. False is
     * the skip path and starts HomeActivity as a new activity instead.
     */
    private void navigateAfterLogin(boolean isSignedIn) {
        if (isSignedIn) {
            if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.loginFragment)
                NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_welcomeFragment);
        } else {
            if (getActivity() != null)
                startActivity(new Intent(getActivity(), HomeActivity.class));
        }
    }

    private void goToLanguage() {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.loginFragment)
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_languageFragment);
    }

    private void goToSignup() {
        if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.loginFragment)
            NavHostFragment.findNavController(this).navigate(R.id.action_loginFragment_to_signupFragment);
    }

    /**
     * Binding the ViewModel and lifecycle owner first lets the layout's two-way fields and error
     * text work before any listener can trigger a login. The offline check runs before the dialog
     * and listeners are set up.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        navigateIfOffline();
        setupEditorListener();
        showFirstTimeMessage();
        setHeightRatio(binding.header, 5, 2);
        setupClickListeners();

        viewModel.registerPushToken();
    }

    /**
     * Returning false leaves the editor's default handling of the action in place, even after a
     * login attempt starts.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            attemptLogin();

        return false;
    }

    private void onLoginClicked(Void unused) {
        attemptLogin();
    }

    private void onSignupClicked(Void unused) {
        goToSignup();
    }

    private void onSkipClicked(Void unused) {
        navigateAfterLogin(false);
    }

    private void onForgotClicked(Void unused) {
        goToForgotPassword();
    }

    private void onLanguageClicked(Void unused) {
        goToLanguage();
    }

    /**
     * Any status other than SUCCESS or FAILURE is ignored, so the progress bar stays visible until
     * a final status arrives.
     */
    private void handleLoginResult(MainApiResponse response) {
        switch (response.getCallStatus()) {
            case SUCCESS:
                binding.progressBar.setVisibility(View.GONE);
                navigateAfterLogin(true);
                break;
            case FAILURE:
                binding.progressBar.setVisibility(View.GONE);
                viewModel.showError(response.getError());
                break;
            default:
                break;
        }
    }

    private void setupClickListeners() {
        // throttleFirst passes the first click in each one-second window and drops the rest. For
        // example, taps at 0, 300 and 1200 ms let the 0 and 1200 ms taps through.
        RxView.clicks(binding.loginButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onLoginClicked);

        RxView.clicks(binding.signupButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onSignupClicked);

        RxView.clicks(binding.skipButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onSkipClicked);

        RxView.clicks(binding.forgotPasswordButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onForgotClicked);

        RxView.clicks(binding.languageButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onLanguageClicked);
    }

    /**
     * When validation fails, the ViewModel has already set the error message and no request is
     * made. Each successful call observes a fresh LiveData tied to the view lifecycle.
     */
    private void attemptLogin() {
        if (viewModel.validateInputs(getContext())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.loginUser().observe(getViewLifecycleOwner(), this::handleLoginResult);
        }
    }

    /**
     * The height is derived from the full screen width and the given width:height ratio, which is
     * 5:2 for the header.
     */
    private void setHeightRatio(View view, int widthRatio, int heightRatio) {
        view.getLayoutParams().height = AppUtils.getHeightForRatio(AppUtils.getScreenWidth(), widthRatio, heightRatio);
    }

    /**
     * Shown every time the binding is first created, with an empty string as the third argument.
     */
    private void showFirstTimeMessage() {
        DialogUtils.showMessage(getContext(), getString(R.string.first_time_users_message), "");
    }

    // Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
            initViewModel();
        }
        return binding.getRoot();
    }
}
