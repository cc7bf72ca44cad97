package app.word.game.core.util;

import android.graphics.Color;

import java.util.Random;

public final class WordNormalizer {

    private static final Random random = new Random();

    /** A random bright colour with the given alpha (0-255), so each streak gets its own colour. */
    public static int withAlpha(int alpha) {
        return Color.HSVToColor(alpha, new float[]{random.nextInt(360), 0.7f, 0.9f});
    }

    private WordNormalizer() {}
}
