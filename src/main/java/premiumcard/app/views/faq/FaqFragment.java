/*
 * Shows the app's FAQ list from FaqViewModel in a recycler, using the money-group FaqsAdapter, or
 * shows the load error in a toast.
 */
package premiumcard.app.views.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.views.gam3ya.faqs.FaqsAdapter;

/**
 * The app's questions, each opening to its answer.
 */
public class FaqFragment extends Fragment {

    private View view;

    /**
     * The progress bar is hidden on both outcomes. The adapter is built only from a successful
     * response.
     */
    private void showFaqs(MainApiResponse<Faq[]> response) {
        view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        if (response.isSuccessful())
            ((RecyclerView) view.findViewById(R.id.list)).setAdapter(new FaqsAdapter(response.getData()));
        else
            Toast.makeText(getContext(), response.getError(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_list, container, false);
        view.findViewById(R.id.back_button).setOnClickListener(v -> requireActivity().onBackPressed());
        // getFaqs is called once per view creation, and the view model keeps no copy of the
        // result. The observer follows the view's lifecycle.
        ViewModelProviders.of(this).get(FaqViewModel.class).getFaqs().observe(getViewLifecycleOwner(), this::showFaqs);
        return view;
    }
}
