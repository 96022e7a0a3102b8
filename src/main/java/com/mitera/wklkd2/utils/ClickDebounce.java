/*
 * Lets a click through only when at least 800 ms have passed since the last accepted click, across
 * the whole process.
 */
package com.mitera.wklkd2.utils;

public class ClickDebounce {
    public static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // Rejected clicks leave the timestamp alone, so taps every 500 ms pass at 0, 1000 and 2000
        // ms. The first click always passes because the timestamp starts at 0.
        if (currentTime - lastClickTime >= 800) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
