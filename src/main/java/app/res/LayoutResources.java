/*
 * Exposes the app's generated layout ids as constants under the names the game's screens use, so
 * those screens refer to these fields instead of reaching into R themselves.
 */
package app.res;

import com.talke.R;

/**
 * The game's layout ids under the names its code uses: the app's own R values.
 */
public final class LayoutResources {

    /**
     * Each field holds the same int as its R.layout counterpart, so passing it to setContentView
     * or an inflater does the same as passing the R value.
     */
    public static final int activity_main = R.layout.activity_main;
    public static final int fragment_category = R.layout.fragment_category;
    public static final int fragment_completed_words = R.layout.fragment_completed_words;
    public static final int item_completed_word = R.layout.item_completed_word;
    public static final int level_item = R.layout.level_item;
    public static final int activity_challenge = R.layout.activity_challenge;
    public static final int activity_challenge_gameplay = R.layout.activity_challenge_gameplay;
    public static final int dialog_game_over = R.layout.dialog_game_over;
    public static final int dialog_game_pause = R.layout.dialog_game_pause;
    public static final int item_word = R.layout.item_word;
    public static final int layout_game_completed = R.layout.layout_game_completed;
    public static final int layout_challenge_completed = R.layout.layout_challenge_completed;

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * constants.
     */
    private LayoutResources() {}
}
