/*
 * Dialog that requests a one-time code for the phone number held in the view model and then
 * verifies it. Tab one requests with true and tab two with false; on success the code entry layout
 * appears, a countdown starts and both tabs are greyed. When the countdown ends the tabs become
 * active again so another code can be requested. Entering the sixth character triggers
 * verification: success shows the verified state and sets the static ParentViewModel.otpVerified
 * flag, while failure clears the input. Tab alpha doubles as the lock state that requestOtp
 * checks.
 */
package premiumcard.app.views.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import premiumcard.app.databinding.FragmentOtpBinding;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.views.parents.ParentViewModel;
import premiumcard.app.views.parents.BaseDialogFragment;

public class VerifyCodeFragment extends BaseDialogFragment {
    private FragmentOtpBinding binding;
    private VerifyCodeViewModel viewModel;
    private ParentViewModel activityViewModel;
    /**
     * Holds the remaining time from the last tick and is reset to 0 when the countdown finishes.
     */
    private long millisUntilFinished;
    private CountDownTimer countdown;

    private void setTabsLocked(boolean locked) {
        // Both tabs move together: when locked they are gray at 0.8 alpha, when unlocked gold at
        // 1. The negations on tabOne give the same result as tabTwo.
        binding.tabTwo.setBackgroundResource(locked ? premiumCard.app.R.drawable.gray_rounded_corners : premiumCard.app.R.drawable.gold_rounded_corners);
        binding.tabTwo.setAlpha(locked ? 0.8f : 1f);
        binding.tabOne.setBackgroundResource(!locked ? premiumCard.app.R.drawable.gold_rounded_corners : premiumCard.app.R.drawable.gray_rounded_corners);
        binding.tabOne.setAlpha(!locked ? 1f : 0.8f);
    }

    private void initViews() {
        viewModel = ViewModelProviders.of(this).get(VerifyCodeViewModel.class);
        // Scoped to this fragment by ViewModelProviders.of(this), not to the activity.
        activityViewModel = ViewModelProviders.of(this).get(ParentViewModel.class);
        binding.setViewModel(viewModel);
        setupCloseButton();
        setupTabClicks();
        setupOtpWatcher();
        setupBackButton();
    }

    private void onRequestOtpResponse(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            showContent();
            startCountdown();
            // Locking sets the tab alpha to 0.8, which makes requestOtp ignore clicks until
            // onFinish unlocks the tabs.
            setTabsLocked(true);
        } else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();

    }

    private void onCloseClick(View v) {
        if (getDialogHost() != null)
            getDialogHost().dismiss();
    }

    private void onBackClick(View view) {
        if (getDialogHost() != null)
            getDialogHost().onBackPressed();
    }

    private void onTabOneClick(View view) {
        requestOtp(true);
    }

    private void onTabTwoClick(View view) {
        requestOtp(false);
    }

    private void onVerifyResponse(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            showVerifiedState();
            // otpVerified is static, so any screen observing it sees the verification.
            ParentViewModel.otpVerified.setValue(true);
        } else {
            // Clearing the input fires afterTextChanged with length 0, which does not start
            // another verification.
            binding.otpInput.setText("");
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
        }
    }

    private void requestOtp(boolean called) {
        // The exact float comparison holds because alpha is only ever set to exactly 1f or 0.8f in
        // this class. An invalid phone number makes the click do nothing.
        if (viewModel.isValid() && binding.tabTwo.getAlpha() == 1 && binding.tabOne.getAlpha() == 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Each accepted click adds a new observer on the LiveData that the repository returns.
            viewModel.requestOTP(called).observe(getViewLifecycleOwner(), this::onRequestOtpResponse);
        }
    }

    private void setupCloseButton() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void setupOtpWatcher() {
        binding.otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly 6 triggers verification, so pasting 7 characters does
                // not, and deleting back down to 6 triggers it again.
                if (editable.toString().length() == 6)
                    verifyOtp();
            }
        });
    }

    private void setupBackButton() {
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void setupTabClicks() {
        binding.tabOne.setOnClickListener(this::onTabOneClick);
        binding.tabTwo.setOnClickListener(this::onTabTwoClick);

    }

    private void showContent() {
        binding.requestLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    private void showVerifiedState() {
        binding.requestLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.backButton.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.optionsLayout.setVisibility(View.GONE);
    }
    
    private void startCountdown() {
        countdown = new CountDownTimer(viewModel.getTimerMillis(), viewModel.getTickInterval()) {

            @Override
            public void onTick(long millis) {
                // The text is minutes and leftover seconds without zero padding: 95000 ms gives 1
                // minute and 95 - 60 = 35 seconds, shown as "1:35 ", and 65000 ms shows "1:5 ".
                String hms = String.format(Locale.getDefault(), "%d:%d ", TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
                        ;

                binding.timerText.setText(hms);
                millisUntilFinished = millis;
            }

            @Override
            public void onFinish() {
                millisUntilFinished = 0;
                setTabsLocked(false);
                binding.timerText.setText(premiumCard.app.R.string.didn_t_receive_the_code_yet);
            }

        }.start();
    }


    private void verifyOtp() {
        binding.progressBar.setVisibility(View.VISIBLE);
        AppUtils.hideKeyboard(binding.otpInput, getActivity());
        // This observes with the fragment itself as owner, unlike requestOtp, which uses the view
        // lifecycle owner.
        viewModel.validateOTP().observe(this, this::onVerifyResponse);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept across view recreation, so initViews and its listeners run only once
        // per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, premiumCard.app.R.layout.fragment_otp, container, false);
            initViews();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (countdown != null)
            countdown.cancel();
    }
}
