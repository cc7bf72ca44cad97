/*
 * Helpers that convert dp to pixels by screen density and format a day in the default locale.
 */
package com.prinono.talke.util;

import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The day only, e.g. 05/03/2021.
     */
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
    }
}
