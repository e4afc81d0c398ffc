/*
 * Spreads a fragment's dialog over the whole window, resized on every start; getDialogHost exposes
 * that dialog.
 */
package premiumcard.app.views.parents;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * A screen shown as a dialog over the whole window.
 */
public class BaseDialogFragment extends DialogFragment {

    public Dialog getDialogHost() {
        return getDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog and window may be null, e.g. when the fragment is not shown as a dialog; the
        // resize is then skipped.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
