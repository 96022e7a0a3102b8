/*
 * Converts dp to whole pixels using the system display density.
 */
package com.mitera.wklkd2.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
