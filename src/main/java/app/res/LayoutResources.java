package app.res;

import com.talke.R;

/**
 * The game's layout ids under the names its code uses: the app's own R values.
 */
public final class LayoutResources {

    public static final int activity_main = R.layout.activity_main;
    public static final int fragment_category = R.layout.fragment_category;
    public static final int fragment_completed_words = R.layout.fragment_completed_words;
    public static final int item_completed_word = R.layout.item_completed_word;
    public static final int level_item = R.layout.level_item;

    private LayoutResources() {}
}
