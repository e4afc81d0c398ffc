/*
 * Shows a dialog where the user picks one of three collection methods, numbered 1 to 3, and
 * reports the choice back. The listener arrives as a Parcelable in the arguments and is read in
 * onCreate, before the view exists; onCreateView then inflates the layout once and wires the
 * clicks. Each option tap updates selectedMethod and moves the gold border to that option. Confirm
 * passes selectedMethod to the listener, and both confirm and cancel close the dialog by pressing
 * back on the host activity.
 */
package premiumcard.app.views.gam3ya.collectionmethod;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import premiumCard.app.R;

import premiumcard.app.databinding.FragmentCollectionMethodBinding;
import premiumcard.app.views.parents.BaseDialogFragment;

public class CollectionMethodFragment extends BaseDialogFragment {

    FragmentCollectionMethodBinding binding;

    /**
     * Starts at 1, so confirming without tapping an option reports method 1.
     */
    int selectedMethod = 1;

    /**
     * initialize the fragment
     */
    private void initialize() {
        setupClickListeners();
    }

    /* ---- Click Listeners Handlers ---- */

    /**
     * select collection method 1
     *
     * @param view clicked view
     */
    private void onOptionOneClick(View view) {
        this.selectedMethod = 1;

        // All three backgrounds are set on each tap so only the chosen option keeps the gold
        // border; the other two handlers follow the same pattern.
        this.binding.methodOneOption.setBackgroundResource(R.drawable.border_gold);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border);
    }

    /**
     * select collection method 3
     *
     * @param view clicked view
     */
    private void onOptionThreeClick(View view) {
        this.selectedMethod = 3;

        this.binding.methodOneOption.setBackgroundResource(R.drawable.border);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border_gold);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border);
    }

    /**
     * select collection method 2
     *
     * @param view clicked view
     */
    private void onOptionTwoClick(View view) {
        this.selectedMethod = 2;

        this.binding.methodOneOption.setBackgroundResource(R.drawable.border);
        this.binding.methodThreeOption.setBackgroundResource(R.drawable.border);
        this.binding.methodTwoOption.setBackgroundResource(R.drawable.border_gold);
    }

    /**
     * report the selected collection method and dismiss
     *
     * @param view clicked view
     */
    private void onConfirmClick(View view) {
        // Needs the arguments to have held a "listener" entry; the listener is told of the choice
        // before the screen closes.
        this.listener.onMethodSelected(this.selectedMethod);
        closeScreen();
    }

    /**
     * just dismiss
     *
     * @param view clicked view
     */
    private void onCancelClick(View view) {
        closeScreen();
    }

    /**
     * close fragment
     */
    void closeScreen() {
        // With no attached activity the call does nothing and the dialog stays open.
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }
    }

    /**
     * bind click listeners
     */
    void setupClickListeners() {
        this.binding.methodOneOption.setOnClickListener(this::onOptionOneClick);
        this.binding.methodThreeOption.setOnClickListener(this::onOptionThreeClick);
        this.binding.methodTwoOption.setOnClickListener(this::onOptionTwoClick);
        this.binding.confirmButton.setOnClickListener(this::onConfirmClick);
        this.binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    /* ---- Parcelable ---- */

    private CollectionMethodListener listener;

    /**
     * Extending Parcelable lets the callback travel inside the arguments Bundle under the
     * "listener" key.
     */
    public interface CollectionMethodListener extends Parcelable {
        void onMethodSelected(int method);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            this.listener = this.getArguments().getParcelable("listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding survives later onCreateView calls, so inflation and click wiring happen only
        // once per fragment instance.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_method, container, false);
            initialize();
        }

        return this.binding.getRoot();
    }

}
