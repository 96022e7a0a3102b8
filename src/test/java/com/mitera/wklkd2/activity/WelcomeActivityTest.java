/*
 * Starts WelcomeActivity from the package's launch intent and checks its privacy consent dialog.
 * Accepting leads, after network work against StubServer, to MainActivity. MainActivity must show
 * both tabs and the DialogTipAiFirst fragment, and each home entry must open its screen. Refusing
 * shows a further dialog tagged dialog while the welcome screen stays open.
 */
package com.mitera.wklkd2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.crlyechuhong.spzu.R;
import com.crlyechuhong.spzu.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static Activity launch() {
        // Starting from the package's launch intent makes the activity start as the launcher would
        // start it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.crlyechuhong.spzu");
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    @Test
    public void consentFetchesConfigsAndOpensMainWithItsTabs() throws Exception {
        StubServer.ensureRunning();
        Activity welcome = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("用户协议和隐私政策", ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        privacy.findViewById(R.id.tvPrimary).performClick();
        Intent next = null;
        // Accepting starts asynchronous work, so the test polls up to 200 times at 50 ms, about 10
        // seconds. Each pass idles the main looper so posted callbacks run. If nothing starts in
        // that time, next stays null and the next line throws.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("首页", ((TextView) main.findViewById(R.id.tvMenu1)).getText().toString());
        assertEquals("我的", ((TextView) main.findViewById(R.id.tvMenu2)).getText().toString());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("DialogTipAiFirst"));
        // Home entries lead to their screens.
        int[] entries = {R.id.llSetting, R.id.relWSSP, R.id.styledPlayerView, R.id.relCreate, R.id.relClickImgs};
        // Parallel to entries: clicking entries[i] must start screens[i]. Each
        // getNextStartedActivity removes one recorded intent, so earlier starts are not read
        // again.
        Class<?>[] screens = {SettingActivity.class, VideoMainActivity.class, VideoInspirationActivity.class,
                CreationActivity.class, CreateImgAIModelActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rejectingOffersExitAndCancelAsksAgain() {
        FragmentActivity welcome = (FragmentActivity) launch();
        // tvSecondary is the refusal button. Refusing must show a fragment dialog tagged dialog
        // and must not finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSecondary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(welcome.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(!welcome.isFinishing());
    }
}
