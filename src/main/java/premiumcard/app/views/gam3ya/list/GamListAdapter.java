/*
 * Binds a mixed array to a RecyclerView, where String entries become close-date headers and
 * MoneyGroup entries become group cells. The view type chosen for each position decides which
 * holder is inflated, and the holder's class then decides how it is bound. Tapping a cell
 * navigates to the single-group screen through ListsFragmentDirections. The navigation carries the
 * group and the isMine flag, and the same flag also shows or hides each cell's actions.
 */
package premiumcard.app.views.gam3ya.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.databinding.Gam3yaListHeaderLayoutBinding;
import premiumcard.app.databinding.GamCellLayoutBinding;
import premiumcard.app.modules.MoneyGroup;

public class GamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry must be a String or a MoneyGroup, since anything else fails the cast in
     * onBindViewHolder.
     */
    private Object[] items;
    private boolean isMine;
    private NavController navController;

    public GamListAdapter(Object[] items, boolean isMine, NavController controller) {
        this.items = items;
        this.isMine = isMine;
        this.navController = controller;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only -1 marks a header. Every other value, including the position numbers returned for
        // cells, inflates a cell.
        if (viewType == -1) { // header
            Gam3yaListHeaderLayoutBinding headerLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gam3ya_list_header_layout, parent, false);
            return new HeaderViewHolder(headerLayoutBinding);
        } else {
            GamCellLayoutBinding cellLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.gam3ya_cell_layout, parent, false);
            return new ItemViewHolder(cellLayoutBinding);
        }
    }


    private void navigateToSingle(MoneyGroup moneyGroup) {
        // Navigates only while the lists screen is current, so a second tap arriving after the
        // first navigation is ignored. A null controller or destination also skips it.
        if (navController != null && navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.gam3yaListsFragment) {
            final ListsFragmentDirections.ActionToSingleGam3yaArgs args = ListsFragmentDirections.actionGam3yaListsFragmentToSingleGam3yaFragment(moneyGroup);
            args.setIsMine(isMine);
            navController.navigate(args);
        }
    }


    private void onItemClick(MoneyGroup moneyGroup, View v) {
        navigateToSingle(moneyGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            final MoneyGroup moneyGroup = (MoneyGroup) items[position];
            viewHolder.binding.setMoneyGroup(moneyGroup);
            // Cells in the user's own list show their action layout, while the others hide it and
            // give up its space.
            viewHolder.binding.layoutActions.setVisibility(isMine ? View.VISIBLE : View.GONE);
            viewHolder.binding.rootLayout.setOnClickListener(v -> onItemClick(moneyGroup, v));
        } else {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            final Context context = holder.itemView.getContext();
            final String closeDate = (String) items[position];

            // The header's date fills the placeholder of the close_date_x string, resolved from
            // the holder's own context.
            final String closeDateText = String.format(context.getString(R.string.close_date_x), closeDate);
            headerViewHolder.binding.textCloseDate.setText(closeDateText);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, items {header, groupA, groupB} give the types -1, 1 and 2.
        if (items[position] instanceof String) {
            return -1;
        } else {
            return position;
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final GamCellLayoutBinding binding;

        ItemViewHolder(GamCellLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        final Gam3yaListHeaderLayoutBinding binding;

        HeaderViewHolder(Gam3yaListHeaderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
