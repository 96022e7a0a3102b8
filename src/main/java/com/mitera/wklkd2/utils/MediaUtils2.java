/*
 * Makes a saved image known to the media library, and builds URIs and MIME types for files.
 * notifyMediaScanner skips a missing or empty file. Up to API 29 it inserts a MediaStore row
 * holding the path and broadcasts a scan request; on later versions it asks MediaScannerConnection
 * to scan the path.
 */
package com.mitera.wklkd2.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class MediaUtils2 {

    public static void notifyMediaScanner(Context context, String path) {
        if (TextUtils.isEmpty(path) || context == null) {
            return;
        }

        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return;
        }
        String mimeType = getMimeType(path);

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues(2);
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE,
                    TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType);
            contentValues.put(MediaStore.Images.ImageColumns.DATA, path);
            context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The scanner broadcast expects a file URI for the path to scan.
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } else {
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mimeType}, null);
        }
    }

    public static Uri getContentUri(Context context, File image, String authority) {
        Uri uri;
        // From API 24 this is a content URI through FileProvider, whose authority must match a
        // provider the app declares; earlier it is a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, image);
        } else {
            uri = Uri.fromFile(image);
        }
        return uri;
    }

    public static String getMimeType(String path) {
        // An extension gives its registered type, as "png" gives "image/png". A path without one
        // gives an empty suffix and no type, since the JPEG fallback here applies only to a null
        // suffix.
        String suffix = MimeTypeMap.getFileExtensionFromUrl(path);
        return suffix != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)
                : "image/jpeg";
    }
}
