/*
 * Thin wrappers over android.util.Log at the debug, info and error levels.
 */
package com.ly.tool.util;

import android.util.Log;

/**
 * Logcat output; messages without a tag go under "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // String.valueOf writes a null message as the text "null" rather than handing null to Log.
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Same output as log(tag, msg).
     */
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
