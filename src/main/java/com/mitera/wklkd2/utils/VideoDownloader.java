/*
 * Writes video files and reports their paths through callbacks. downloadVideoWithFrame streams a
 * URL to a given path, then saves a first-frame PNG beside it; saveVideo copies a raw-resource
 * video and a cover picture into new files. Both use copy() for the bytes and
 * MediaUtils2.notifyMediaScanner for the finished files, and call back last.
 */
package com.mitera.wklkd2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.ly.tool.util.ArrayCallback;
import com.mitera.wklkd2.eventbus.StringArrayCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//下载视频并取首帧；把内置视频和封面保存到相册
public class VideoDownloader {

    /**
     * Runs on the calling thread. Calls back [video path, first frame path]; the frame path is
     * empty when no frame could be read, and the video file is missing when the download failed.
     */
    public void downloadVideoWithFrame(Context context, String url, String savePath, StringArrayCallback callback) {
        File video = new File(savePath);
        // savePath needs a directory part, or getParentFile() is null here.
        video.getParentFile().mkdirs();
        try (InputStream in = MediaUtils.openUrlStream(url)) {
            if (in != null) {
                // A null stream copies nothing, so only a file already at savePath lets the frame
                // step run.
                copy(in, video);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Deleting the partial file makes the exists() check skip the frame and the scan.
            video.delete();
        }
        String framePath = "";
        if (video.exists()) {
            // Only a trailing lower-case .mp4 is cut: /d/a.mp4 gives /d/a_frame.png, and /d/a.MP4
            // gives /d/a.MP4_frame.png.
            File frame = new File(savePath.replaceAll("\\.mp4$", "") + "_frame.png");
            if (saveFirstFrame(savePath, frame)) {
                framePath = frame.getAbsolutePath();
            }
            MediaUtils2.notifyMediaScanner(context, savePath);
        }
        callback.callBack(new String[]{savePath, framePath});
    }

    /**
     * Copies a bundled raw video and its cover picture to the public folders. Calls back [video
     * path, cover path].
     */
    public void saveVideo(Context context, int rawResId, int coverResId, ArrayCallback callback) {
        File video = MediaUtils.createTimestampedImageFile(context, ".mp4", "MP4__");
        File cover = MediaUtils.createTimestampedImageFile(context, ".png", "IMG__");
        video.getParentFile().mkdirs();
        cover.getParentFile().mkdirs();
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            copy(in, video);
        } catch (IOException e) {
            // Only logged; the cover, scans and callback still go ahead with both paths.
            e.printStackTrace();
        }
        MediaUtils.saveResourceToFile(context, coverResId, cover);
        MediaUtils2.notifyMediaScanner(context, video.getAbsolutePath());
        MediaUtils2.notifyMediaScanner(context, cover.getAbsolutePath());
        callback.onResult(new String[]{video.getAbsolutePath(), cover.getAbsolutePath()});
    }

    /**
     * The caller opens and closes in; target is overwritten and closed here.
     */
    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Only the n bytes read are written: 20000 bytes go as 8192, 8192 and 3616.
                out.write(buffer, 0, n);
            }
        }
    }

    private static boolean saveFirstFrame(String videoPath, File frame) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Time is in microseconds, so 0 means the start; the result is null when no frame can
            // be decoded.
            Bitmap bitmap = retriever.getFrameAtTime(0);
            if (bitmap == null) {
                return false;
            }
            try (OutputStream out = new FileOutputStream(frame)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Runs after the return value is fixed; a release failure is only logged.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
