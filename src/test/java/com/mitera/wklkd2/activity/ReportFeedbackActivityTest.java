/*
 * Checks the report screen. The first test logs in with a fresh account through
 * SettingActivityTest and fills in the content and phone. After submit, it polls up to 200 rounds
 * of 50 ms until the activity finishes, then expects a fixed confirmation toast. The second test
 * fills the content with blanks only. The refusal toast appears at once, and the screen neither
 * finishes nor starts another activity.
 */
package com.mitera.wklkd2.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportFeedbackActivityTest {

    @Test
    public void reportIsSentWhenLoggedIn() throws Exception {
        SettingActivityTest.login();
        Activity activity = Robolectric.buildActivity(ReportFeedbackActivity.class).setup().get();
        assertEquals("举报投诉", ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
        ((EditText) activity.findViewById(R.id.etContent)).setText("广告违规");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
        activity.findViewById(R.id.llSubmit).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("已提交，感谢您的支持，我们会做的更好。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReportIsRefused() {
        Activity activity = Robolectric.buildActivity(ReportFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etContent)).setText("   ");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("13800000000");
        activity.findViewById(R.id.llSubmit).performClick();
        // The refusal comes without any login, since this test never logs in.
        assertEquals("请输入你要举报的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
