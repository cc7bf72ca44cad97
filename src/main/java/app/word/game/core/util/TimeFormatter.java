package app.word.game.core.util;

import java.util.Locale;

public final class TimeFormatter {

    /** Seconds as minutes and seconds: 75 gives "01:15"; an hour or more adds hours, "1:00:05". */
    public static String format(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    private TimeFormatter() {}
}
