package com.mitera.wklkd2.utils.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Every file on the device's shared storage, newest first, with the columns FileLoaderCallbacks
 * reads; FileLoaderCallbacks keeps those whose name matches its pattern.
 */
public class FileLoader extends CursorLoader {

    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MIME_TYPE
    };

    public FileLoader(Context context) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }
}
