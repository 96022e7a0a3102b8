/*
 * Each test signs in and has an order marked paid in setUp, then starts an AiPictureTask whose
 * success and error callbacks both write the outcome slot. The test polls until that slot is
 * filled. The beans ask for one 1280x720 picture in the "<watercolor>" style through the
 * text-to-image interface, unless a test raises the count.
 */
package com.mitera.wklkd2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.activity.Screens;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.database.FavoriteCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * Text-to-image after the screen: TongYi generates through FaceService, the task is polled, each
 * picture downloaded, watermarked, saved and kept in FavoriteCache; a censored prompt fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPictureTaskTest {

    /**
     * Holds the list of DrawBeans on success or the error on failure; the wait loop stops as soon
     * as either callback sets it.
     */
    private final Object[] outcome = new Object[1];

    @Before
    public void setUp() throws Exception {
        Screens.loginAs("l_draw", "pw123456");
        StubServer.markPaid(Screens.confirmOrder());
        // Empties the favorites so that get(0) and isEmpty in the tests see only this task's
        // pictures.
        FavoriteCache.clearFavorite();
    }

    private void run(DrawBean bean) throws InterruptedException {
        new AiPictureTask(beans -> outcome[0] = beans, error -> outcome[0] = error).start(bean);
        // Waits at most 20 s. On a timeout it returns with outcome still null, and the test's cast
        // or asserts then fail.
        for (long end = System.currentTimeMillis() + 20000; outcome[0] == null && System.currentTimeMillis() < end; ) {
            // Idles the main looper so callbacks posted to the main thread can run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static DrawBean bean(String prompt) {
        DrawBean bean = new DrawBean();
        bean.setContent(prompt);
        bean.setWidth(1280);
        bean.setHeight(720);
        bean.setCount(1);
        bean.setStyle("<watercolor>");
        bean.setInterfaceType("文本生成图像");
        return bean;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void generatedPictureIsSavedAndKept() throws Exception {
        run(bean("一只猫在草地上"));
        List<DrawBean> beans = (List<DrawBean>) outcome[0];
        assertEquals(1, beans.size());
        // The saved file is decoded to check that it keeps the requested 1280x720 size.
        Bitmap saved = BitmapFactory.decodeFile(beans.get(0).getImagePath());
        assertEquals(1280, saved.getWidth());
        assertEquals(720, saved.getHeight());
        assertTrue(new File(beans.get(0).getImagePath()).getName().endsWith("_100.jpg"));
        assertEquals(beans.get(0).getImagePath(), FavoriteCache.getFavorite().get(0).getImagePath());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyPictureOfATaskKeepsItsOwnUrlAndFile() throws Exception {
        DrawBean bean = bean("两只猫在草地上");
        // Two pictures are asked for; each must come back with its own URL and its own file.
        bean.setCount(2);
        run(bean);
        List<DrawBean> beans = (List<DrawBean>) outcome[0];
        assertEquals(2, beans.size());
        assertNotEquals(beans.get(0).getImageUrl(), beans.get(1).getImageUrl());
        assertNotEquals(beans.get(0).getImagePath(), beans.get(1).getImagePath());
    }

    @Test
    public void censoredPromptEndsInTheServicesMessage() throws Exception {
        run(bean("暴力场面"));
        // The error outcome is the service's message string, passed through unchanged.
        assertEquals("Output data may contain inappropriate content.", outcome[0]);
        assertTrue(FavoriteCache.getFavorite().isEmpty());
    }
}
