/*
 * Checks the settings screen. login gives each call a distinct user name by adding System.nanoTime
 * as a suffix, and ReportFeedbackActivityTest reuses it. Logged out, each of five rows opens its
 * matching screen and the account rows stay hidden. Logged in, exit asks for confirmation and then
 * logs out. Account deletion needs a confirm, then a password dialog that refuses empty input and
 * closes after the correct password.
 */
package com.mitera.wklkd2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.activity.ProtocolActivity;
import com.ly.tool.activity.Screens;
import com.ly.tool.util.LoginDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Registers a new account on the stand-in server and stores its login as the app's login does. */
    static void login() throws Exception {
        Screens.loginAs("u" + System.nanoTime(), "secret1");
    }

    @Test
    public void eachItemOpensItsScreen() {
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
        // items and screens are parallel arrays: the row at index i must open the class at the
        // same index.
        int[] items = {R.id.llSetting1SF, R.id.llSetting1, R.id.llSetting2, R.id.llSetting6, R.id.llSetting4};
        Class<?>[] screens = {AlgorithmFilingActivity.class, FeedbackActivity.class, ReportFeedbackActivity.class,
                AboutActivity.class, ProtocolActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            // getNextStartedActivity pops the queue, so each check sees only the intent started by
            // its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // Logged out: no account rows.
        assertFalse(activity.findViewById(R.id.llExit).isShown());
    }

    @Test
    public void logOutAfterConfirming() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.llExit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否退出应用账号？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Idling runs whatever the click posted to the main looper before the logout checks.
        dialog.findViewById(R.id.tv_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LoginDataStore.isLoggedIn());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.llExit).isShown());
    }

    @Test
    public void deleteAccountAfterThePassword() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.llDeleteAccount).performClick();
        // The first dialog confirms the wish to delete. The password dialog shown next becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_primary).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.tvConfirm).performClick();
        // Confirming with the field empty only shows a toast and keeps the dialog open.
        assertEquals("请在输入框输入完成", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.etName)).setText("secret1");
        input.findViewById(R.id.tvConfirm).performClick();
        // Deletion finishes asynchronously, so the loop polls up to 200 times at 50 ms until the
        // dialog closes.
        for (int i = 0; i < 200 && input.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(input.isShowing());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginDataStore.isLoggedIn());
    }
}
