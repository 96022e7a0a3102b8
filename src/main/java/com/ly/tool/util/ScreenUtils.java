package com.ly.tool.util;

import android.content.Context;

public class ScreenUtils {

    /**
     * Rounds half up, e.g. 7 dp at density 2.75 gives 19 px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
