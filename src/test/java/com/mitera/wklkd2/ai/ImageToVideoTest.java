/*
 * Follows an image-to-video request against StubServer. An 8 by 8 PNG is uploaded with
 * OssUploader, and AiVideoInterface.imageToVideoResponse2 generates a video from it, reporting
 * through its listener. The uploaded object must then vanish from the server's store.
 * AiVideoDataUtil.onSucceedHandle stores the result, and the test reads the user's rows from Room
 * until one appears with status 1, a non-empty video file and a URL. ossHolds inspects the
 * server's object map by reflection.
 */
package com.mitera.wklkd2.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesisResult;
import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.activity.Screens;
import com.mitera.wklkd2.database.DatabaseSingle;
import com.mitera.wklkd2.database.entity.VideoRecordInfo;
import com.mitera.wklkd2.utils.OssUploader;
import com.mitera.wklkd2.utils.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/** Image-to-video after the screen: upload to OSS, generate, poll, download, record; the upload is deleted. */
@RunWith(RobolectricTestRunner.class)
public class ImageToVideoTest {

    @Test
    public void generatedVideoIsRecordedAndTheUploadedImageDeleted() throws Exception {
        Screens.loginAs("k_i2v", "pw123456");
        // The order from Screens.confirmOrder is marked paid so the account has points to spend.
        StubServer.markPaid(Screens.confirmOrder());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File image = new File(activity.getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Any decodable image works; 8 by 8 keeps the upload tiny.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String product = SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO.getKeyName();
        OssUploader uploader = new OssUploader();
        String imageUrl = uploader.uploadImage(image.getPath());
        // The stored object's key is the file-name part of the returned URL.
        String key = PathUtils.getFileName(imageUrl);
        assertTrue(ossHolds(key));

        // done[0] gets the result, or "error " plus the message. done[1] gets the id passed to
        // onComplete.
        String[] done = new String[2];
        new AiVideoInterface().imageToVideoResponse2(activity, product, "一只猫在草地上奔跑", Constant.sizeName.get(0), new AiVideoInterface.Listener() {
            public void onSucceed(String result, String id) { done[0] = result; }
            public void onError(String code, String message, String id, SysConfigEnum sce) { done[0] = "error " + message; }
            public void onInProgress(VideoSynthesisResult task) { }
            public void onComplete(String id) { done[1] = id; }
        }, image.getPath(), uploader, BailianToken.getServiceAuth(product, activity).getData(), imageUrl);
        Screens.waitFor("the generated video", () -> done[1] != null);
        // The message argument puts the error text in the failure report.
        assertFalse(done[0], done[0].startsWith("error"));
        // The uploaded object is removed asynchronously after generation, so its absence is waited
        // for.
        Screens.waitFor("the upload's deletion", () -> !ossHolds(key));

        new AiVideoDataUtil().onSucceedHandle(activity, SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO, "一只猫在草地上奔跑", image.getPath(), done[0], "16:9", done[1]);
        Screens.waitFor("the record", () -> !records("k_i2v").isEmpty());
        List<VideoRecordInfo> records = records("k_i2v");
        assertEquals(1, records.get(0).getStatus());
        assertTrue(new File(records.get(0).getVideoPath()).length() > 0);
        assertNotNull(records.get(0).getUrl());
    }

    /** The user's records, read off the main thread as Room requires. */
    public static List<VideoRecordInfo> records(String userName) {
        try {
            // Every call makes its own executor and blocks on get(). Any failure is rethrown
            // unchecked, so waitFor lambdas can call this method.
            return Executors.newSingleThreadExecutor().submit(() -> DatabaseSingle.getInstance().db.videoRecordInfoDao().getInfoInTypeAll(userName)).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean ossHolds(String key) {
        try {
            // ensureRunning returns a class loader holding the server's classes. Its Oss class
            // keeps a static OBJECTS map keyed by object name.
            Class<?> oss = StubServer.ensureRunning().loadClass("Oss");
            java.lang.reflect.Field objects = oss.getDeclaredField("OBJECTS");
            objects.setAccessible(true);
            for (Object name : ((Map<?, ?>) objects.get(null)).keySet()) {
                // Matching on "/" plus the key needs a whole last path segment: a key of a.png
                // does not match a name ending in /ba.png.
                if (((String) name).endsWith("/" + key)) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
