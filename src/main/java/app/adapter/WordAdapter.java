/*
 * Renders the puzzle's words as cards in a RecyclerView, showing each one either as solved, struck
 * through with an arrow, or masked according to the mode passed at construction. onBindViewHolder
 * reads the Word flags, which Puzzle.findWord can set, and reports solved words and card taps
 * through the WordActionListener. Views are recycled, so each branch resets the text color, arrow
 * visibility, tint and strike-through flag that the other branch may have set.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorResources;
import app.res.LayoutResources;
import app.res.ViewIds;
import app.puzzle.Word;

import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {

    private List<Word> words;
    private Context context;
    /**
     * Masking mode for unsolved words: 30 hides every letter, 20 shows only the first letter, and
     * any other value shows the first and last letters.
     */
    int mode;
    WordActionListener listener;

    public interface WordActionListener {
        void onWordClick(Word word);

        void onWordSolved(Word word);
    }

    public WordAdapter(int mode, List<Word> words, Context context, WordActionListener listener) {
        this.words = words;
        this.context = context;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Word word = words.get(position);

        if (word.isCompleted()) {
            holder.card.setBackgroundTintList(ColorStateList.valueOf(word.getPlacement().length));
            holder.arrow.setVisibility(View.VISIBLE);
            holder.text.setText(word.getName());
            holder.text.setTextColor(Color.WHITE);
            holder.text.setPaintFlags(holder.text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Called on every bind of a completed word, so a word that is rebound, for example
            // after scrolling back into view, is reported again.
            listener.onWordSolved(word);
        } else {
            holder.text.setTextColor(Color.WHITE);
            holder.arrow.setVisibility(View.GONE);
            holder.card.setBackgroundTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(context, ColorResources.talk_now_accent_color)));

            // Clears only the strike-through bit and keeps any other paint flags.
            holder.text.setPaintFlags(holder.text.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

            String val = word.getName();
            StringBuilder sb = new StringBuilder();

            // An empty name makes charAt throw StringIndexOutOfBoundsException.
            char start = val.charAt(0);
            char end = val.charAt(val.length() - 1);

            // Builds the masked form letter by letter. For "APPLE", mode 20 gives "A????", mode 30
            // gives "?????" and other modes give "A???E". A one-letter name takes the first
            // branch, so it shows unless the mode is 30.
            for (int i = 0; i < val.length(); ++i) {
                if ((i == 0) && (mode != 30)) {
                    sb.append(start);
                } else if (i == (val.length() - 1) && (mode != 30) && (mode != 20)) {
                    sb.append(end);
                } else
                    sb.append("?");
            }

            // A selected word shows its full name in place of the mask.
            holder.text.setText(word.isSelected() ? new StringBuilder(word.getName()) : sb);
        }
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWordClick(word);
            }
        });
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.item_word, parent, false);

        return new WordViewHolder(view);
    }

    class WordViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout card;
        ImageView arrow;

        public WordViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(ViewIds.word_tv);
            card = itemView.findViewById(ViewIds.word_card);
            arrow = itemView.findViewById(ViewIds.arrow_image);
        }
    }

}
