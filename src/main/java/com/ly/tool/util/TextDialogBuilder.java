package com.ly.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the texts of lists and dialogs.
 */
public class TextDialogBuilder {

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * In the device's time zone, e.g. pattern "MM-dd HH:mm".
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Both days as formatted with "yyyy-MM-dd".
     */
    public static boolean isSameDay(String day, String otherDay) {
        return day != null && day.equals(otherDay);
    }
}
