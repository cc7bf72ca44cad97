/*
 * Serialises a Puzzle to a JSON object string and parses it back. encode writes timeLimit, title,
 * hintsUsed, the grid text and a words array. decode rebuilds the grid row by row and each Word
 * with its optional placement, then constructs the Puzzle. Both methods must use the same keys,
 * and any JSONException in either direction is rethrown as IllegalArgumentException.
 */
package app.wordsearch.game.core.data.mapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.Grid;
import app.puzzle.Puzzle;
import app.puzzle.Word;

/**
 * Turns a Puzzle into the text that GameService stores, and back. The grid is kept as
 * Grid.toString() ("AB,CD") and each placement as Placement.toString() ("r,c:r,c") with its fifth
 * field beside it.
 */
public class PuzzleCodec {

    public String encode(Puzzle puzzle) {
        try {
            JSONArray words = new JSONArray();
            for (Word word : puzzle.getWords()) {
                JSONObject w = new JSONObject()
                        .put("id", word.getId())
                        .put("name", word.getName())
                        .put("completed", word.isCompleted());
                Word.Placement placement = word.getPlacement();
                if (placement != null) {
                    // Both keys are written only for a placed word; decode sets length after
                    // parse, so a placement without "length" fails the whole decode.
                    w.put("placement", placement.toString()).put("length", placement.length);
                }
                words.put(w);
            }
            return new JSONObject()
                    .put("timeLimit", puzzle.getTimeLimit())
                    .put("title", puzzle.getTitle())
                    .put("hintsUsed", puzzle.getHintsUsed())
                    .put("grid", puzzle.getGrid().toString())
                    .put("words", words)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Puzzle decode(String data) {
        try {
            JSONObject o = new JSONObject(data);
            // The grid's width comes from the first row, so "ABC,DEF" gives a 2 by 3 grid. Each
            // row's characters then replace that row's array as they are, whatever their length.
            String[] rows = o.getString("grid").split(",");
            Grid grid = new Grid(rows.length, rows[0].length());
            for (int i = 0; i < rows.length; i++) {
                grid.getCells()[i] = rows[i].toCharArray();
            }
            List<Word> words = new ArrayList<>();
            JSONArray list = o.getJSONArray("words");
            for (int i = 0; i < list.length(); i++) {
                JSONObject w = list.getJSONObject(i);
                Word word = new Word();
                word.setId(w.getInt("id"));
                word.setName(w.getString("name"));
                word.setCompleted(w.getBoolean("completed"));
                // A word stored without a placement gets none, matching encode, which omits the
                // key when the placement is null.
                if (w.has("placement")) {
                    Word.Placement placement = new Word.Placement();
                    placement.parse(w.getString("placement"));
                    placement.length = w.getInt("length");
                    word.setPlacement(placement);
                }
                words.add(word);
            }
            // The constructor takes timeLimit, title, hintsUsed, grid and words in that order, the
            // same fields encode writes.
            return new Puzzle(o.getInt("timeLimit"), o.getString("title"), o.getInt("hintsUsed"), grid, words);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
