package com.ly.tool.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the application to the helpers of this package (and to utilcodex, which they read it
 * from) once at start.
 */
public class ContextInitializer {

    public static void init(Context context) {
        Utils.init((Application) context.getApplicationContext());
    }
}
