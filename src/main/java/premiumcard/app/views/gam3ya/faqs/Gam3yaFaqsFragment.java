/*
 * Shows a list of FAQs. When the view is first inflated, it gets a FaqsViewModel, shows the
 * progress bar, starts observing the FAQ data and sets up the RecyclerView. Each response hides
 * the progress bar. It then either builds a FaqsAdapter from the returned Faq array or shows the
 * error in a dialog. The binding is kept across view recreations, so setup runs once per fragment
 * instance.
 */
package premiumcard.app.views.gam3ya.faqs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import premiumCard.app.R;

import premiumcard.app.databinding.FragmentGam3yaFaqsBinding;
import premiumcard.app.modules.Faq;
import premiumcard.app.modules.responses.MainApiResponse;
import premiumcard.app.utilities.DialogUtils;

public class Gam3yaFaqsFragment extends Fragment {
    private FragmentGam3yaFaqsBinding binding;
    private FaqsViewModel viewModel;

    private void setupRecyclerView() {
        // Change animations are turned off when an animator is present. The cast assumes that any
        // animator set on the list is a SimpleItemAnimator.
        final SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(false);

    }

    private void loadFaqs() {
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.getFaqs().observe(getViewLifecycleOwner(), this::handleResponse);
    }

    private void setupViews() {
        viewModel = new ViewModelProvider(this).get(FaqsViewModel.class);
        loadFaqs();
        setupRecyclerView();

        binding.imageBack.setOnClickListener(this::navigateBack);

    }


    private void handleResponse(final MainApiResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        // A successful response must carry a Faq array in its data, since the cast below fails on
        // any other type. Each successful response replaces the adapter with a new one.
        if (response.isSuccessful()) {

            final Faq[] faqs = (Faq[]) response.getData();
            final FaqsAdapter faqsAdapter = new FaqsAdapter(faqs);
            binding.recyclerView.setAdapter(faqsAdapter);
        } else {
            DialogUtils.showMessage(getContext(), response.getError(), "");
        }
    }

    private void navigateBack(View v) {
        // Does nothing once the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gam3ya_faqs, container, false);
            setupViews();
        }
        return binding.getRoot();
    }
}
