/*
 * Re-exports the FlowLayout styleable array and its two spacing attribute indexes from R.
 */
package app.word.game.core;

import com.talke.R;

/**
 * The styleables of the game's own views (res/values/attrs_game.xml).
 */
public final class Styleables {

    /**
     * The two index fields point into this array as obtainStyledAttributes returns it.
     */
    public static final int[] FlowLayout = R.styleable.FlowLayout;
    public static final int FlowLayout_horizontalSpacing = R.styleable.FlowLayout_horizontalSpacing;
    public static final int FlowLayout_verticalSpacing = R.styleable.FlowLayout_verticalSpacing;

    private Styleables() {}
}
