/*
 * Shows the money groups the current account belongs to in a two-column grid, or shows a message
 * when there are none or the request fails. onCreateView inflates the binding once and calls
 * setupViews, which gets the view model, sets the grid layout and starts loadMyGroups. Each
 * response goes to showGroups. refresh clears the grid and loads again.
 */
package premiumcard.app.views.gam3ya.list.mylist;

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

import premiumcard.app.databinding.MyGam3yatListBinding;
import premiumcard.app.modules.MoneyGroup;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.gam3ya.list.GamListAdapter;

public class MyGam3yatListFragment extends Fragment {

    MyGam3yatListViewModel viewModel;
    MyGam3yatListBinding binding;

    public MyGam3yatListFragment() {
    }

    private void loadMyGroups() {
        // Nothing loads while getActivity() returns null, and the progress bar is left unchanged in that
        // case.
        if (getActivity() == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Each call observes a new request, for as long as this fragment lives. refresh() uses this to
        // request the list again.
        viewModel.getMyMoneyGroups().observe(this, this::showGroups);
    }

    private void setupViews() {
        viewModel = ViewModelProviders.of(this).get(MyGam3yatListViewModel.class);
        // The layout manager is set once here; refresh and later responses only swap adapters.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        loadMyGroups();
    }

    /**
     * A success with data shows the groups, or shows the not-joined message if parsing gives null
     * or an empty array. Meta code 430 shows that same message. Any other failure puts the
     * response's error text in the same message view, so there is no separate closed case here.
     */
    private void showGroups(MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);

        if (response.isSuccessful() && response.getData() != null) {
            MoneyGroup[] moneyGroups = viewModel.parseMoneyGroups((JsonElement) response.getData());
            // Cleared first so that a list shown after an earlier empty result hides the message
            // again.
            binding.setIsEmpty(false);
            if (moneyGroups != null && moneyGroups.length > 0) {
                // No date items are inserted here; the adapter gets the parsed array as it is,
                // with true as its flag.
                binding.recyclerView.setAdapter(new GamListAdapter(moneyGroups, true, NavHostFragment.findNavController(this)));

            } else {
                binding.setIsEmpty(true);
                binding.messageText.setText(R.string.you_are_currently_not_joined_in_any_gam3ya);
            }
        } else if (response.getMeta() != null && response.getMeta().getCode() == 430) {
            // the server's answer when the member is in no group
            binding.setIsEmpty(true);
            binding.messageText.setText(R.string.you_are_currently_not_joined_in_any_gam3ya);
        } else {
            binding.setIsEmpty(true);
            binding.messageText.setText(response.getError());
        }
    }

    public static MyGam3yatListFragment newInstance() {
        return new MyGam3yatListFragment();
    }

    public void refresh() {
        // Empties the grid before the new request so stale groups do not stay visible.
        binding.recyclerView.setAdapter(null);
        loadMyGroups();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // Inflated only once; if the view is recreated, the same root is returned and the load is
        // not repeated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_gam3yat_list,
                    container, false);
            setupViews();
        }


        return binding.getRoot();
    }
}
