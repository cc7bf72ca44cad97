package app.wordsearch.game.core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.puzzle.Puzzle;
import app.puzzle.Word;
import app.wordsearch.game.core.data.mapper.PuzzleCodec;

/**
 * Keeps puzzles and their progress in a local SQLite database. A stored puzzle's row id travels in
 * Puzzle's timeLimit field and its elapsed seconds in hintsUsed, as GameplayViewModel reads them.
 */
public class GameService {

    public interface PuzzleCallback {
        void onPuzzle(String data);
    }

    private final SQLiteOpenHelper helper;
    private final PuzzleCodec codec = new PuzzleCodec();
    /** The puzzle that recordWord writes to: the last one stored or requested. */
    private long currentId = -1;

    public GameService(Context context) {
        helper = new SQLiteOpenHelper(context, "word_search.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE puzzle (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " duration INTEGER NOT NULL DEFAULT 0, data TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Stores a new puzzle and returns its id. */
    public long computeTimeLimit(String data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        currentId = helper.getWritableDatabase().insert("puzzle", null, values);
        return currentId;
    }

    /** Stores the elapsed seconds of puzzle id. */
    public void saveProgress(int id, int duration) {
        ContentValues values = new ContentValues();
        values.put("duration", duration);
        update(id, values);
    }

    /** Marks the word found, with its placement, in the current puzzle. */
    public void recordWord(Word word) {
        Puzzle puzzle = read(currentId);
        if (puzzle == null) return;
        for (Word w : puzzle.getWords()) {
            if (w.getId() == word.getId()) {
                w.setCompleted(true);
                w.setPlacement(word.getPlacement());
            }
        }
        ContentValues values = new ContentValues();
        values.put("data", codec.encode(puzzle));
        update(currentId, values);
    }

    /** Hands the stored puzzle to the callback, which is not called for an unknown id. */
    public void requestPuzzle(int id, PuzzleCallback callback) {
        Puzzle puzzle = read(id);
        if (puzzle == null) return;
        currentId = id;
        callback.onPuzzle(codec.encode(puzzle));
    }

    private Puzzle read(long id) {
        try (Cursor c = helper.getReadableDatabase().query("puzzle", new String[]{"duration", "data"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            Puzzle puzzle = codec.decode(c.getString(1));
            puzzle.setTimeLimit((int) id);
            puzzle.setHintsUsed(c.getInt(0));
            return puzzle;
        }
    }

    private void update(long id, ContentValues values) {
        helper.getWritableDatabase().update("puzzle", values, "id = ?", new String[]{String.valueOf(id)});
    }
}
