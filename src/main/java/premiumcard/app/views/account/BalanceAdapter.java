/*
 * Shows a list of label and value pairs as rows in a RecyclerView. Each row's two text views are
 * looked up once per holder, and binding copies the pair's first value into the label and its
 * second into the value. TransactionsAdapter reuses it by building such pairs itself.
 */
package premiumcard.app.views.account;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import premiumCard.app.R;

/**
 * Lines of a label and its value.
 */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.LineViewHolder> {

    /**
     * The list is kept as given, so changes to it made outside appear only after the adapter is
     * notified.
     */
    private final List<Pair<String, String>> lines;

    public BalanceAdapter(List<Pair<String, String>> lines) {
        this.lines = lines;
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false inflates with the parent's layout parameters while RecyclerView attaches
        // the row itself.
        return new LineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_value_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
        // The pair's first value is the label and its second is the value.
        holder.label.setText(lines.get(position).first);
        holder.value.setText(lines.get(position).second);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * Caches both text views so a reused row is rebound without searching it again.
     */
    static class LineViewHolder extends RecyclerView.ViewHolder {

        final TextView label;
        final TextView value;

        LineViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label_text);
            value = itemView.findViewById(R.id.value_text);
        }
    }
}
