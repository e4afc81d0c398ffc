package premiumcard.app.views.parents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NavigationRes;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import premiumCard.app.R;

/**
 * One tab of the home screen: a navigation host for the tab's own graph, so each tab keeps its
 * back stack.
 */
public class NavTabFragment extends Fragment {

    private static final String ARG_GRAPH = "graph";

    public static NavTabFragment newInstance(@NavigationRes int graph) {
        NavTabFragment fragment = new NavTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_GRAPH, graph);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.nav_host_fragment) == null)
            getChildFragmentManager().beginTransaction()
                    .add(R.id.nav_host_fragment, NavHostFragment.create(requireArguments().getInt(ARG_GRAPH)))
                    .commitNow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout host = new FrameLayout(inflater.getContext());
        host.setId(R.id.nav_host_fragment);
        return host;
    }

    /**
     * The tab's controller, or null before its host exists.
     */
    public NavController getNavController() {
        if (!isAdded()) return null;
        NavHostFragment host = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getNavController();
    }

    /**
     * Goes back within the tab; false when the tab is at its first screen (which popBackStack
     * would pop too, leaving the tab empty).
     */
    public boolean handleBackPressed() {
        NavController navController = getNavController();
        return navController != null && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() != navController.getGraph().getStartDestination()
                && navController.popBackStack();
    }

    /**
     * Back to the tab's first screen.
     */
    public void onTabReselected() {
        NavController navController = getNavController();
        if (navController != null)
            navController.popBackStack(navController.getGraph().getStartDestination(), false);
    }
}
