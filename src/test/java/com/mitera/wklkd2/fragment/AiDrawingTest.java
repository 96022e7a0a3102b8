/*
 * Drives the text-to-image screen under Robolectric against the stub server. logInAndPay signs in,
 * stores the configs, marks a confirmed order paid and saves the user features fetched afterwards;
 * the two drawing tests call it first. Each drawing test types a prompt and taps the generate
 * button, then waits with Screens.waitFor until the screen starts its next activity, and reads the
 * DrawBean extra from that intent. ClickDebounce.lastClickTime is static state shared by every
 * test, so it is reset after each test and before each tap in the loop.
 */
package com.mitera.wklkd2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;
import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.activity.Screens;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.util.LoginDataStore;
import com.mitera.wklkd2.activity.CreateImgAIModelActivity;
import com.mitera.wklkd2.activity.DrawingActivity;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.database.FavoriteCache;
import com.mitera.wklkd2.utils.ClickDebounce;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * Text-to-image from its screen: prompt and style, the pay gate met by a paid order, then the
 * drawing screen makes the picture and keeps it; a removed reference image stays out of the next
 * drawing; an empty prompt is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AiDrawingTest {

    /** Logs in through the backend and pays an order, as only a test may; the features are then refreshed. */
    public static void logInAndPay() throws Exception {
        Screens.loginAs("l_screen", "pw123456");
        CommonApiService api = HttpUtils.getService(CommonApiService.class);
        // The login read here is the object that later gets the features fetched after payment and
        // is saved back, so the stored login carries them.
        LoginVO login = LoginDataStore.getLoginData();
        LoginDataStore.saveConfigs(api.configs(new BaseDto()).getData());
        StubServer.markPaid(Screens.confirmOrder());
        login.setUserFeatures(api.userFeatures(new BaseDto()).getData());
        LoginDataStore.saveLoginData(login);
    }

    @Test
    public void promptAndStyleBecomeAKeptPicture() throws Exception {
        logInAndPay();
        // Starts from an empty favorites list, so the wait below can end only on a picture kept by
        // this drawing.
        FavoriteCache.clearFavorite();
        CreateImgAIModelActivity screen = Robolectric.buildActivity(CreateImgAIModelActivity.class).setup().get();
        // Runs the main looper's queued tasks so the screen's posted work is done before its views
        // are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.etRemark)).setText("一只猫在窗台上");
        RecyclerView styles = screen.findViewById(R.id.recyclerView);
        // Taps the fourth style in the list; the assertion below expects that item to give the
        // style "<watercolor>".
        styles.getChildAt(3).performClick();
        screen.findViewById(R.id.tvCommitNetClick).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hold the first started intent, because
        // getNextStartedActivity removes each intent it returns and a second call would miss it.
        Screens.waitFor("the drawing screen", () -> next[0] != null || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        DrawBean bean = next[0].getParcelableExtra("drawBean");
        assertEquals("<watercolor>", bean.getStyle());
        // The content starts with the typed prompt and a comma; whatever the screen adds after it
        // is not checked.
        assertTrue(bean.getContent().startsWith("一只猫在窗台上,"));

        // Building the drawing screen from the same intent runs the generation; the wait then
        // passes once a picture reaches FavoriteCache.
        Robolectric.buildActivity(DrawingActivity.class, next[0]).setup();
        Screens.waitFor("the kept picture", () -> !FavoriteCache.getFavorite().isEmpty());
        // substring(0, 8) covers the seven characters of the prompt plus the comma.
        assertEquals("一只猫在窗台上,", FavoriteCache.getFavorite().get(0).getContent().substring(0, 8));
    }

    /** The generate button ignores a second tap within 800 ms of real time, which tests would hit. */
    @After
    public void allowTheNextTap() {
        ClickDebounce.lastClickTime = 0;
    }

    /** The picked reference image goes with a drawing; once removed, the next drawing goes without it. */
    @Test
    public void aRemovedReferenceImageIsNotSentAgain() throws Exception {
        logInAndPay();
        CreateImgAIModelActivity screen = Robolectric.buildActivity(CreateImgAIModelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-byte file in the cache folder is set straight into the fragment's imagePath, so no
        // picker is involved.
        File picked = new File(screen.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1});
        screen.drawingFragment.imagePath = picked.getPath();
        ((EditText) screen.findViewById(R.id.etRemark)).setText("一只猫在窗台上");
        // The first pass expects the picked path in the DrawBean. The delete tap at the end of
        // that pass clears it, so the second pass expects null.
        for (String expected : new String[]{picked.getPath(), null}) {
            // Cleared before each tap so the second tap, which comes soon after the first, is not
            // ignored by the debounce.
            ClickDebounce.lastClickTime = 0;
            screen.findViewById(R.id.tvCommitNetClick).performClick();
            // A fresh holder on each pass, since each started intent can be taken only once.
            Intent[] next = new Intent[1];
            Screens.waitFor("the drawing screen", () -> next[0] != null || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertEquals(expected, next[0].<DrawBean>getParcelableExtra("drawBean").getImagePath());
            screen.findViewById(R.id.ivAddDelete).performClick();
        }
    }

    @Test
    public void emptyPromptIsRefused() {
        // No login here; the test checks only the toast and that no screen was started.
        CreateImgAIModelActivity screen = Robolectric.buildActivity(CreateImgAIModelActivity.class).setup().get();
        screen.findViewById(R.id.tvCommitNetClick).performClick();
        // Idles the main looper so any toast posted by the tap is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入图像描述语", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
