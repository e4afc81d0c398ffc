/*
 * RecyclerView adapter for question-and-answer rows, with each row's open state kept in a boolean
 * array that runs parallel to the questions. A tap flips that row's flag and rebinds only that
 * row, so its answer shows or hides.
 */
package premiumcard.app.views.gam3ya.faqs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import premiumCard.app.R;

import premiumcard.app.modules.Faq;

/**
 * Questions, each of which opens to its answer when tapped and closes on the next tap.
 */
public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.FaqViewHolder> {

    private final Faq[] faqs;
    /**
     * Indexed like faqs. All flags start false, and the length is fixed at construction.
     */
    private final boolean[] open;

    public FaqsAdapter(Faq[] faqs) {
        this.faqs = faqs;
        this.open = new boolean[faqs.length];
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.question.setText(faqs[position].getQuestion());
        holder.answer.setText(faqs[position].getAnswer());
        // Visibility is set on every bind because a recycled holder may carry another row's state.
        holder.answer.setVisibility(open[position] ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so the right flag flips even
            // if the row has moved.
            int tapped = holder.getAdapterPosition();
            open[tapped] = !open[tapped];
            // Only the tapped row rebinds, which toggles just its answer.
            notifyItemChanged(tapped);
        });
    }

    @Override
    public int getItemCount() {
        return faqs.length;
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {

        final TextView question;
        final TextView answer;

        FaqViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question_text);
            answer = itemView.findViewById(R.id.answer_text);
        }
    }
}
