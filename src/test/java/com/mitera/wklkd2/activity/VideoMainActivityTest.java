/*
 * Drives the video generator screen. The first test opens it once for each tab index, passed as
 * EXTRA_TYPE, and taps confirm with an empty prompt, expecting the same hint toast each time. On
 * tab 0 it also tries a prompt of spaces and a newline. The second test prepares storage, logs in
 * with payment and starts MainActivity beneath the screen. It then submits a prompt and waits for
 * the progress dialog fragment and for a video record with status 1 for the current user.
 */
package com.mitera.wklkd2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.crlyechuhong.spzu.R;
import com.ly.tool.activity.Screens;
import com.ly.tool.util.LoginDataStore;
import com.mitera.wklkd2.ai.ImageToVideoTest;
import com.mitera.wklkd2.fragment.AiDrawingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The two generators refuse an empty prompt with a hint, the text tab a blank one too, before login
 * or any request; a paid user's prompt becomes a video record while the progress dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMainActivityTest {

    @Test
    public void emptyPromptIsRefusedOnBothTabs() {
        for (int tab = 0; tab < 2; tab++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMainActivity.class).putExtra("EXTRA_TYPE", tab);
            VideoMainActivity activity = Robolectric.buildActivity(VideoMainActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            // The page for a tab is taken by its position in the fragment manager's list.
            View page = activity.getSupportFragmentManager().getFragments().get(tab).requireView();
            page.findViewById(R.id.llConfirm).performClick();
            assertEquals("请输入你要生成的视频内容", ShadowToast.getTextOfLatestToast());
            if (tab == 0) {
                // Resetting clears the earlier toast, so the next assertion cannot pass on a stale
                // one.
                ShadowToast.reset();
                ((EditText) page.findViewById(R.id.etContent)).setText(" \n ");
                page.findViewById(R.id.llConfirm).performClick();
                assertEquals("请输入你要生成的视频内容", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void paidUsersPromptBecomesAVideoRecord() throws Exception {
        Screens.phoneStorage();
        AiDrawingTest.logInAndPay();
        // MainActivity, under the video screen, runs the task the screen asks for.
        Robolectric.buildActivity(MainActivity.class).setup();
        VideoMainActivity activity = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        ((EditText) tab.requireView().findViewById(R.id.etContent)).setText("海边的日落");
        tab.requireView().findViewById(R.id.llConfirm).performClick();
        // The progress dialog is in the tab fragment's child manager under the tag
        // PublicDialogSingle, not in the activity's manager.
        Screens.waitFor("the progress dialog", () -> tab.getChildFragmentManager().findFragmentByTag("PublicDialogSingle") != null);
        TextView message = ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("PublicDialogSingle")).requireView().findViewById(R.id.tvContext);
        assertEquals("视频生成中，请稍候", message.getText().toString());
        // Polls the user's records through ImageToVideoTest.records until one of them has status
        // 1.
        Screens.waitFor("the video's record", () -> ImageToVideoTest.records(LoginDataStore.getUserName()).stream().anyMatch(r -> r.getStatus() == 1));
    }
}
