/*
 * Installs CustomOnCrash on the Robolectric application, then calls the resulting default
 * uncaught-exception handler directly with an IllegalStateException. The handler must start
 * CrashActivity, and the test reads that intent from the application shadow. The intent is used to
 * build a real CrashActivity, whose more-info button opens a dialog whose message must hold the
 * exception's class and text.
 */
package com.ly.tool.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomOnCrashTest {

    @Test
    public void crashOpensTheCrashScreenWithItsDetails() {
        Application app = RuntimeEnvironment.getApplication();
        CustomOnCrash.install(app);
        // Calling the handler by hand keeps the test thread alive, so the result can be read from
        // the started-activity queue instead of from a dead thread.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        activity.findViewById(R.id.nc_crash_more_info_button).performClick();
        // The details are read from the view that has the platform message id in the latest
        // dialog, so they appear as that dialog's message text.
        TextView details = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(details.getText().toString().contains("IllegalStateException: boom"));
    }
}
