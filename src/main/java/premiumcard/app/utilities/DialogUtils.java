package premiumcard.app.utilities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import premiumCard.app.R;

/**
 * The app's message dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A dialog with the message, the title (may be empty) and an OK button.
     */
    public static void showMessage(Context context, String message, String title) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Tells a guest that the action needs an account, and offers the login screen.
     */
    public static void showLoginDialog(Context context) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setMessage(R.string.login_to_continue)
                .setPositiveButton(R.string.log_in, (dialog, which) -> {
                    Intent login = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    context.startActivity(login);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
