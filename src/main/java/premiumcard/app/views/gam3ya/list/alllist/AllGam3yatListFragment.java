/*
 * Shows every available money group in a two-column grid with date items between them, or shows an
 * empty, closed or error message instead. onCreateView inflates the binding once and calls
 * setupViewModel, which gets the view model and starts loadAllGroups. That method observes the
 * view model's LiveData and passes each response to handleResponse, which chooses between
 * showGroups, showEmptyState and showError. refresh clears the grid and runs the same load again.
 * The binding, view model and adapter are shared fields, so setupViewModel must run before any
 * load, and showGroups must set the adapter before the span lookup queries it.
 */
package premiumcard.app.views.gam3ya.list.alllist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonElement;

import premiumCard.app.R;

import premiumcard.app.databinding.AllGam3yatListBinding;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.gam3ya.list.GamListAdapter;

public class AllGam3yatListFragment extends Fragment {

    AllGam3yatListViewModel viewModel;
    AllGam3yatListBinding binding;
    /**
     * Replaced on each showGroups call; the span lookup built there reads this field rather than a
     * captured local.
     */
    GamListAdapter adapter;

    public AllGam3yatListFragment() {
    }

    /**
     * Clears the empty flag and error text left by an earlier response, so a refresh that now
     * succeeds does not keep showing the old message.
     */
    private void resetLoadingState() {
        binding.setIsEmpty(false);
        hideMessage();
    }

    private void hideMessage() {
        binding.errorText.setVisibility(View.GONE);
        binding.errorText.setText("");
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(AllGam3yatListViewModel.class);
        loadAllGroups();
    }

    /**
     * Checks run in order. A successful response with data is parsed, and a null or zero-length
     * result gets the empty message. Otherwise meta code 430 also gets the empty message and 423
     * gets the closed message. Anything else, including a missing meta, shows the error string.
     * The progress bar and any old message are cleared first in every case.
     */
    private void handleResponse(MainApiResponse<JsonElement> response) {
        binding.progressBar.setVisibility(View.GONE);
        resetLoadingState();
        MoneyGroup[] moneyGroups;
        if (response.isSuccessful() && response.getData() != null) {
            moneyGroups = viewModel.parseMoneyGroups(response.getData());
            if (moneyGroups != null && moneyGroups.length > 0) {
                showGroups(moneyGroups);
            } else {
                showEmptyState(R.string.empty_gam3yas_message_header, R.string.empty_gam3yas_message_body);
            }
        } else if (response.getMeta() != null && response.getMeta().getCode() == 430) {
            showEmptyState(R.string.empty_gam3yas_message_header, R.string.empty_gam3yas_message_body);
        } else if (response.getMeta() != null && response.getMeta().getCode() == 423) {
            showEmptyState(R.string.closed_gam3yas_message_header, R.string.closed_gam3yas_message_body);
        } else {
            showError(response.getError());
        }
    }

    private void loadAllGroups() {
        // Nothing loads while getActivity() returns null, and the progress bar stays unchanged.
        if (getActivity() == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Observed with the fragment itself as lifecycle owner, so results are delivered only
        // while it is at least started.
        viewModel.getAllMoneyGroups().observe(this, this::handleResponse);
    }

    public static AllGam3yatListFragment newInstance() {
        return new AllGam3yatListFragment();
    }

    private void showGroups(MoneyGroup[] groups) {
        // Items come from withCloseDateHeaders, so three groups spread over two days become five
        // grid items.
        adapter = new GamListAdapter(viewModel.withCloseDateHeaders(groups), false, NavHostFragment.findNavController(this));
        // With 2 spans, a full-row item takes both columns and every other item takes one, so
        // regular items pair up between full-row items.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of type -1 take the full row
                if (adapter.getItemViewType(position) == -1)
                    return 2;
                else return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Raises the layout's empty flag and fills its header and body texts from the given string
     * resources.
     */
    private void showEmptyState(int header, int body) {
        binding.setIsEmpty(true);
        binding.emptyHeaderText.setText(header);
        binding.emptyBodyText.setText(body);
    }

    private void showError(String error) {
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(error);
    }

    /**
     * Removes the adapter first so the previous list disappears while the new request runs;
     * showGroups later sets a fresh adapter.
     */
    public void refresh() {
        binding.recyclerView.setAdapter(null);
        loadAllGroups();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // The binding outlives view recreation, so the layout is inflated and the load started
        // only the first time; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_gam3yat_list, container, false);
            setupViewModel();
        }

        return binding.getRoot();
    }
}
