package com.ly.tool.util;

import java.util.Locale;

public class TimeFormatUtil {

    /**
     * Milliseconds as mm:ss, e.g. 75500 gives "01:15"; minutes go past 59 rather than into hours.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
