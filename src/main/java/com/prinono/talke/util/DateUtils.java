package com.prinono.talke.util;

import android.content.res.Resources;

/**
 * Unit conversions for the screens.
 */
public class DateUtils {

    /**
     * dp to pixels for the device's screen density.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
