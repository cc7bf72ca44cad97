/*
 * Holds one puzzle's time limit, title, hint count, grid and word list, and tracks solving:
 * findWord marks a matching word completed and records its placement, and countFoundWords and
 * isSolved count completed words.
 */
package app.puzzle;

import app.text.WordNormalizer;

import java.util.ArrayList;
import java.util.List;

public class Puzzle {

    private int timeLimit;
    private String title;
    private int hintsUsed;
    private Grid grid;
    private List<Word> words;

    public Puzzle() {
        // The default puzzle has no grid and a growable empty list that addWords can append to.
        this(0, "", 0, null, new ArrayList<Word>());
    }

    public Puzzle(int timeLimit, String title, int hintsUsed, Grid grid, List<Word> words) {
        this.timeLimit = timeLimit;
        this.title = title;
        this.hintsUsed = hintsUsed;
        this.grid = grid;
        this.words = words;
    }

    public void addWords(List<Word> words) {
        this.words.addAll(words);
    }

    public int countFoundWords() {
        int count = 0;
        for (Word w : words)
            if (w.isCompleted())
                ++count;

        return count;
    }

    public int getHintsUsed() {
        return hintsUsed;
    }

    public Grid getGrid() {
        return grid;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getTitle() {
        return title;
    }

    public List<Word> getWords() {
        return words;
    }

    public boolean isSolved() {
        // A puzzle with no words counts as solved, since 0 found equals 0 words.
        return countFoundWords() == words.size();
    }

    public Word findWord(String text, Word.Placement wp, boolean removeSpace) {

        String normalized = WordNormalizer.normalize(text);

        String val;

        // Completed words are skipped, so repeated names are matched one per call, in list order.
        for (Word w : words) {
            if (w.isCompleted())
                continue;
            val = w.getName();

            // The raw text is compared ignoring case, and the normalized form is tried only when
            // removeSpace is set. The first match is marked completed with the given placement;
            // null means no unsolved word matched.
            if (val.equalsIgnoreCase(text) || (val.equalsIgnoreCase(normalized) && removeSpace)) {
                w.setCompleted(true);
                w.setPlacement(wp);
                return w;
            }
        }

        return null;
    }

    public void setHintsUsed(int hintsUsed) {
        this.hintsUsed = hintsUsed;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
