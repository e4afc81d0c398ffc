/*
 * Shows the chip list from this fragment's BalanceViewModel in a recycler, or shows the load error
 * in a toast. The root view is kept in a field so that the observer callback can find its child
 * views.
 */
package premiumcard.app.views.balance;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.Chip;
import premiumcard.app.modules.responses.MainApiResponse;

/**
 * The chips, each with its image and what a thousand of it is worth.
 */
public class ChipsFragment extends Fragment {

    private View view;

    /**
     * The progress bar is hidden whether the load succeeded or failed. Only the response half of
     * the pair is used to choose between the list and the toast.
     */
    private void showChips(Pair<MainApiResponse<Chip[]>, Chip> chips) {
        view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        if (chips.first.isSuccessful())
            ((RecyclerView) view.findViewById(R.id.list)).setAdapter(new ChipInfoAdapter(chips.first.getData()));
        else
            Toast.makeText(getContext(), chips.first.getError(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list, container, false);
        view.findViewById(R.id.back_button).setOnClickListener(v -> requireActivity().onBackPressed());
        // ViewModelProviders.of(this) scopes the view model to this fragment, so its constructor's
        // load starts on first creation. Observing with the view lifecycle owner removes the
        // observer when the view is destroyed.
        ViewModelProviders.of(this).get(BalanceViewModel.class).getChips().observe(getViewLifecycleOwner(), this::showChips);
        return view;
    }
}
