package premiumcard.app.views.gam3ya.single;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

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
                .setPositiveButton(R.string.yes, (dialog, which) -> answer(listener, true))
                .setNegativeButton(R.string.no, (dialog, which) -> answer(listener, false))
                .create();
    }

    /**
     * Leaves the back stack first, so that what the listener does next finds the screen below.
     */
    private void answer(ConfirmationResponseListener listener, boolean confirmed) {
        NavHostFragment.findNavController(this).popBackStack();
        listener.onConfirmationResponse(confirmed);
    }
}
