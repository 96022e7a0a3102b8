/*
 * Same CursorLoader setup as ImageLoader, but against the MediaStore video table.
 */
package com.mitera.wklkd2.utils.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Every video on the device's shared storage, newest first, with the columns FileLoaderCallbacks reads.
 */
public class VideoLoader extends CursorLoader {

    /**
     * Only these columns are in the cursor; DURATION is in milliseconds, and the two BUCKET
     * columns give the folder.
     */
    private static final String[] PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION
    };

    public VideoLoader(Context context) {
        // No selection, so no rows are filtered out here; newest DATE_ADDED comes first.
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
