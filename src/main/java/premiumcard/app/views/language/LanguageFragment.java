/*
 * Lets the user choose between two app languages and save the choice. onCreateView inflates the
 * binding once, and initViews wires the back button and the language options. The pending choice
 * lives in isFirstLanguageSelected: LanguagePrefs seeds it, the two option buttons change it, and
 * each change re-runs updateLanguageButtons to move the gold border. Saving compares the pending
 * choice with the stored one, and it applies the language and reloads the app only when the two
 * differ.
 */
package premiumcard.app.views.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import premiumCard.app.R;

import premiumcard.app.BaseApplication;
import premiumcard.app.databinding.LanguageFragmentBinding;
import premiumcard.app.utilities.AppUtils;
import premiumcard.app.utilities.LanguagePrefs;

public class LanguageFragment extends Fragment {

    private LanguageFragmentBinding binding;
    /**
     * Pending, unsaved choice. setupLanguageOptions replaces this default with the stored
     * preference before it attaches any button listener.
     */
    private boolean isFirstLanguageSelected = false;

    private void initViews() {
        setBackListener();
        setupLanguageOptions();
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onFirstLanguageSelected(View view) {
        isFirstLanguageSelected = true;
        updateLanguageButtons();
    }

    private void onSecondLanguageSelected(View view) {
        isFirstLanguageSelected = false;
        updateLanguageButtons();
    }

    private void onSaveClicked(View view) {
        // If the choice matches what is already stored, there is nothing to apply, so save behaves
        // exactly like the back button and no reload happens.
        if (isFirstLanguageSelected == LanguagePrefs.isFirstLanguage()) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            // Only reached when the pending choice differs from the stored one. The preference is
            // written first, and then applyLanguage and reloadApp run in that order.
            if (isFirstLanguageSelected) {
                LanguagePrefs.setFirstLanguage();
            } else {
                LanguagePrefs.setSecondLanguage();
            }
            BaseApplication.getInstance().applyLanguage();
            AppUtils.reloadApp();
        }
    }

    private void setBackListener() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void setupLanguageOptions() {
        // Starting from the stored preference makes the highlighted button match the current
        // language when the screen opens.
        isFirstLanguageSelected = LanguagePrefs.isFirstLanguage();
        updateLanguageButtons();
        binding.firstLanguageButton.setOnClickListener(this::onFirstLanguageSelected);
        binding.secondLanguageButton.setOnClickListener(this::onSecondLanguageSelected);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Exactly one button gets the gold border: the first when isFirstLanguageSelected is true,
     * otherwise the second.
     */
    void updateLanguageButtons() {
        if (isFirstLanguageSelected) {
            binding.firstLanguageButton.setBackgroundResource(R.drawable.border_gold);
            binding.secondLanguageButton.setBackgroundResource(R.drawable.border);
        } else {
            binding.firstLanguageButton.setBackgroundResource(R.drawable.border);
            binding.secondLanguageButton.setBackgroundResource(R.drawable.border_gold);
        }
    }

    // Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflation and listener setup run once per
        // fragment instance. A returning view keeps whatever selection was pending.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
            initViews();
        }
        return binding.getRoot();
    }
}
