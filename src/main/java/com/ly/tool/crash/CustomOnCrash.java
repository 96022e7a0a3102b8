package com.ly.tool.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ly.tool.util.PhoneUtils;

/**
 * Replaces the system's crash dialog with CrashActivity, which shows the stack trace on
 * xmta_nc_oncrash_ui and offers a restart.
 */
public class CustomOnCrash {

    public static void install(Context context) {
        Context appContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                appContext.startActivity(new Intent(appContext, CrashActivity.class)
                        .putExtra(CrashActivity.EXTRA_STACK_TRACE, PhoneUtils.getStackTrace(throwable))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } catch (Throwable t) {
                // Without the crash screen the system handles the crash as before.
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
                return;
            }
            // The crashed process ends; the crash screen starts in a new one.
            Process.killProcess(Process.myPid());
        });
    }
}
