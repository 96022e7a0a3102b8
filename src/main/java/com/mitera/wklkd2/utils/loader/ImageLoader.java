/*
 * A CursorLoader preset for the MediaStore images table; the loader framework runs the query off
 * the main thread and hands the Cursor to its callbacks.
 */
package com.mitera.wklkd2.utils.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Every picture on the device's shared storage, newest first, with the columns FileLoaderCallbacks reads.
 */
public class ImageLoader extends CursorLoader {

    /**
     * The cursor has exactly these columns; BUCKET_ID and BUCKET_DISPLAY_NAME name each image's
     * folder, and ORIENTATION is in degrees.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.ORIENTATION
    };

    public ImageLoader(Context context) {
        // Null selection and arguments mean no filter; DATE_ADDED holds seconds.
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
