package app.wordsearch.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Wraps the app's default shared preferences.
 */
public class PreferenceStore {

    private SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }


    /**
     * Rejects a null key with NullPointerException.
     */
    public void checkKey(String key) {

        if (key == null) {
            throw new NullPointerException();
        }
    }

    /**
     * A key that was never stored reads as 0.
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }


    public void putInt(String key, int word) {
        checkKey(key);
        // apply() writes to disk in the background; the new value is visible to reads at once.
        prefs.edit().putInt(key, word).apply();
    }
}
