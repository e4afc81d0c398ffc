package premiumcard.app.views.gam3ya.single;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with the "message" argument: with a "listener", a question answered yes or no;
 * without one, a message to close.
 */
public class Gam3yaConfirmationMessageFragment extends DialogFragment {

    /**
     * Parcelable so that it can travel in the arguments.
     */
    public interface ConfirmationResponseListener extends Parcelable {
        void onConfirmationResponse(boolean confirmed);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConfirmationResponseListener listener = requireArguments().getParcelable("listener");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"));
        if (listener == null)
            return builder.setPositiveButton(android.R.string.ok, null).create();
        return builder
                .setPositiveButton(android.R.string.yes, (dialog, which) -> listener.onConfirmationResponse(true))
                .setNegativeButton(android.R.string.no, (dialog, which) -> listener.onConfirmationResponse(false))
                .create();
    }
}
