/*
 * Static helpers with no shared state. One reports a feature use to the backend, then bumps a
 * per-user counter in preferences and broadcasts it on EventBus. Others write drawables out as PNG
 * files, copy text to the clipboard, match text against a keyword list, open an HTTP GET stream,
 * read a config flag, and map file extensions to MIME types. createImageFile and
 * createTimestampedImageFile build output File paths whose directory depends on the SDK level;
 * both call getCameraDirectory first. formatTime formats timestamps.
 */
package com.mitera.wklkd2.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.AddFreeUseCountDto;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import event.FreeUseCountEvent;

import org.greenrobot.eventbus.EventBus;

public class MediaUtils {
    /**
     * Reports one free use of the video feature to the server and bumps the local count stored
     * under LoginDataStore.getUserName() + "USE_NUMBER" (0 when absent). It then posts FreeUseCountEvent so
     * listeners refresh. The server call's result is not checked.
     */
    public static void recordFreeUse(SysConfigEnum sysConfigEnum) {
        HttpUtils.getService(CommonApiService.class).addFreeUseCount(new AddFreeUseCountDto(FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name()));
        // The counter key is per user name, so each account counts separately. The cast assumes
        // the stored value is an Integer; a stored 2 becomes 3.
        int used = (int) SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0);
        SpUtils.put(LoginDataStore.getUserName() + "USE_NUMBER", used + 1);
        Log.e("url", "addFreeUseCount " + used + "1");
        // Posted only after the new count has been stored.
        EventBus.getDefault().post(new FreeUseCountEvent());
    }

    /**
     * 从资源中读取制定图片，转换成png格式，然后保存的本地路径
     *
     * @param context  上下文
     * @param resId    需要读取的资源id
     * @param savePath 转换后的文件存储路径
     */
    public static void saveResourceAsPng(Context context, int resId, String savePath) {
        // 从资源中读取图片
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

        // 创建输出流，路径是您要保存文件的路径
        try (OutputStream outputStream = new FileOutputStream(savePath)) {
            // 以PNG格式保存文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            // A write failure is only logged, so the caller gets no signal, and a partly written
            // file may remain at savePath.
            e.printStackTrace();
        }
    }

    /**
     * 复制文本到剪贴板
     *
     * @param text 需要复制的文本
     */
    public static void copyToClipboard(Context context, String text) {
        // setPrimaryClip replaces whatever clip was there before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text); // "label" 是剪贴板数据的标签
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Decodes the drawable, writes it as PNG into target and recycles the bitmap. target is
     * returned even when the write failed, so the return value doesn't show success.
     */
    public static File saveResourceToFile(Context context, int drawableRes, File target) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        try (OutputStream outputStream = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block frees the bitmap's memory on both the success path and the
            // IOException path.
            if (null != bitmap) {
                bitmap.recycle();
            }
        }
        return target;
    }

    /**
     * 判断一个字符串中是否包含敏感词
     *
     * @param input         待检查的文本
     * @param sensitiveWord 敏感词，多个以“、”分隔
     * @return true 是敏感词内容
     */
    public static boolean containsAnyKeyword(String input, String sensitiveWord) {
        // Both arguments must be non-null. Matching is a case-sensitive substring test, and the
        // list is split on the "、" separator.
        if (sensitiveWord.contains("、")) {
            String[] sensitiveBlacks = sensitiveWord.split("、");
            for (int i = 0; i < sensitiveBlacks.length; i++) {
                // Empty pieces are skipped because "" is contained in every string. For example,
                // "A、、B" splits into A, "" and B, and the middle piece must not force a match.
                if (!TextUtils.isEmpty(sensitiveBlacks[i]) && input.contains(sensitiveBlacks[i])) {
                    return true;
                }
            }
        } else {
            // With no separator, the whole string is one keyword, and an empty keyword gives false
            // instead of matching everything.
            if (!TextUtils.isEmpty(sensitiveWord)) {
                return input.contains(sensitiveWord);
            }
        }
        return false; // 如果没有找到任何关键词
    }

    /**
     * Sends a GET with 15 s connect and read timeouts and returns the body stream only on HTTP
     * 200. Any other status, or an IOException, gives null. The caller owns the returned stream
     * and must close it.
     */
    public static InputStream openUrlStream(String uri) {
        InputStream inputStream = null;
        try {
            // 创建URL对象
            URL url = new URL(uri);
            // 打开连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(15000 /* milliseconds */);
            connection.setConnectTimeout(15000 /* milliseconds */);
            connection.setRequestMethod("GET");

            // 检查响应码是否为HTTP_OK
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取输入流
                inputStream = connection.getInputStream();
                return inputStream;
            } else {
                // 处理连接失败的情况
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isImageCensorEnabled(){
        // Reads the image-censor switch from the stored server config, passing false as the
        // fallback value.
        return LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(),false);
    }


    /**
     * Takes the text after the last dot and compares it ignoring case: "report.PDF" maps to
     * application/pdf. With no dot, lastIndexOf gives -1, so the whole path is tested; "notes"
     * becomes text/plain.
     */
    public static String getType(String path) {
        String ext = path.substring(path.lastIndexOf(".") + 1);
        if (ext.equalsIgnoreCase("pdf")) {
            return "application/pdf";
        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
            return "application/msword";
        } else {
            return "text/plain";
        }
    }


    /**
     * Builds a File for name + fixed suffix + ext but does not create it. ext is appended as is,
     * so it must carry its own dot. Returns null only when the app-specific Camera folder can't be
     * made or an exception occurs in that branch.
     */
    public static File createImageFile(Context mContext, String ext, String name) {
        String imageFileName = "";
        // Called before the SDK check, so Pictures/DCIM/Camera may be created even on newer SDKs
        // where the path goes unused.
        String filePath = getCameraDirectory();
        // Strictly greater than Q, so Android 10 itself takes the else branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File downloadDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // The app-specific Downloads directory is only checked for availability. When it
            // exists, the file goes into the public Downloads directory.
            if (downloadDirectory == null) {
                File externalFilesDir = mContext.getExternalFilesDir(null);
                String downloadPath = externalFilesDir.getAbsolutePath();
                imageFileName = name + "yydd_drawable_img" + ext;
                return new File(downloadPath + File.separator + imageFileName);
            }
            imageFileName = name + "yydd_drawable_img" + ext;
            File imageFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), imageFileName);
            return imageFile;
        } else {
            // filePath is null when getCameraDirectory couldn't create its folder; that case falls
            // through to the app-specific folder below.
            if (!TextUtils.isEmpty(filePath)) {
                imageFileName = name + "yydd_drawable_img" + ext;
                return new File(filePath + File.separator + imageFileName);
            }

            try {
                // 使用内部存储路径
                File externalFilesDir = mContext.getExternalFilesDir("");
                String downloadPath = externalFilesDir.getAbsolutePath();
                String localDCIMPath = downloadPath + "/Camera";
                File storageDirFile = new File(localDCIMPath);

                // 确保文件夹存在
                if (!storageDirFile.exists() && !storageDirFile.mkdirs()) {
                    return null;
                }
                // 生成图片文件
                imageFileName = name + "yydd_drawable_img" + ext;
                return new File(storageDirFile.getPath() + File.separator + imageFileName);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Chooses directories exactly as createImageFile does, but names the file name + a
     * yyyyMMdd_HHmmss stamp + ext. The stamp is 15 characters with one-second resolution, so two
     * calls within the same second with equal arguments give the same path.
     */
    public static File createTimestampedImageFile(Context mContext, String ext, String name) {
        String imageFileLibPath;
        String imageFileLocalPath;
        String filePath = getCameraDirectory();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File downloadDirectory = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDirectory == null) {
                File externalFilesDir = mContext.getExternalFilesDir(null);
                String downloadPath = externalFilesDir.getAbsolutePath();
                // The stamp is computed separately in each branch, at the moment that branch runs.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
                imageFileLocalPath = name + timestamp + ext;
                return new File(downloadPath + File.separator + imageFileLocalPath);
            }
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
            imageFileLibPath = name + timestamp + ext;
            File imageFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), imageFileLibPath);
            return imageFile;
        } else {
            if (!TextUtils.isEmpty(filePath)) {
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
                imageFileLibPath = name + timestamp + ext;
                return new File(filePath + File.separator + imageFileLibPath);
            }

            try {
                // 使用内部存储路径
                File externalFilesDir = mContext.getExternalFilesDir("");
                String downloadPath = externalFilesDir.getAbsolutePath();
                String localDCIMPath = downloadPath + "/Camera";
                File storageDirFile = new File(localDCIMPath);

                // 确保文件夹存在
                if (!storageDirFile.exists() && !storageDirFile.mkdirs()) {
                    return null;
                }
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date());
                imageFileLocalPath = name + timestamp + ext;
                return new File(storageDirFile.getPath() + File.separator + imageFileLocalPath);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Returns the path of Pictures/DCIM/Camera in shared storage, creating it when it is missing.
     * Gives null when the folder is absent and mkdirs fails.
     */
    public static String getCameraDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DCIM/Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getPath();
    }

    /**
     * 按给定格式格式化时间戳，如 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTime(long millis, String format) {
        // SimpleDateFormat instances can't be shared across threads, so each call builds its own.
        // The default time zone applies, and an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format).format(millis);
    }
}
