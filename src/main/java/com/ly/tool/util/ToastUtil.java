/*
 * Both overloads end in the Context one, which takes the application context and picks the thread
 * to show on.
 */
package com.ly.tool.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts, callable from any thread: the toast is shown on the main thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        showToast(Utils.getApp(), message);
    }

    public static void showToast(Context context, String message) {
        // The application context keeps the toast from holding an Activity that may finish before
        // it disappears.
        Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            // Toast.makeText throws on a thread without a looper, so off the main thread the toast
            // is posted to it.
            MAIN.post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }
}
