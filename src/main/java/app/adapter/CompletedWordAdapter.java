/*
 * Shows a list of word strings as clickable cards in a RecyclerView and passes the tapped word to
 * the CompletedWordClickListener given at construction. onCreateViewHolder inflates each card, the
 * holder caches its text and card views, and onBindViewHolder sets the text and the click handler.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResources;
import app.res.ViewIds;

import java.util.List;

public class CompletedWordAdapter extends RecyclerView.Adapter<CompletedWordAdapter.CompletedWordViewHolder> {

    /**
     * Backing list; when it is null, getItemCount reports 0 rows.
     */
    private List<String> words;
    CompletedWordClickListener listener;

    public interface CompletedWordClickListener {
        void onWordClick(String word);
    }

    public CompletedWordAdapter(List<String> words, Context context, CompletedWordClickListener listener) {
        this.words = words;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public void onBindViewHolder(CompletedWordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        String word = words.get(position);
        holder.text.setText(word);
        // A new handler is set on every bind, so a recycled card reports the word captured here
        // for its current position rather than the word it showed before.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWordClick(word);
            }
        });
    }

    @Override
    public CompletedWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_completed_word, parent, false);

        return new CompletedWordViewHolder(view);
    }

    class CompletedWordViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        CardView card;

        public CompletedWordViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(ViewIds.word_tv);
            card = itemView.findViewById(ViewIds.word_card);
        }
    }

}
