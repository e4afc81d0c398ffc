package premiumcard.app.utilities;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import premiumCard.app.R;
import premiumcard.app.views.otp.VerifyCodeFragment;

/**
 * The prompt to verify the account's phone: a bar that stays until the account is verified, whose
 * action opens the verification screen.
 */
public final class AccountUtils {

    private static Snackbar verifyAccountBar;

    private AccountUtils() {
    }

    public static void showVerifyAccount(View rootLayout, FragmentManager fragmentManager) {
        hideVerifyAccount();
        verifyAccountBar = Snackbar.make(rootLayout, R.string.verify_your_account, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.verify, view -> new VerifyCodeFragment().show(fragmentManager, "verify_code"));
        verifyAccountBar.show();
    }

    public static void hideVerifyAccount() {
        if (verifyAccountBar != null)
            verifyAccountBar.dismiss();
        verifyAccountBar = null;
    }
}
