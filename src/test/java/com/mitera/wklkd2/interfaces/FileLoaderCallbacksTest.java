/*
 * Tests FileLoaderCallbacks against a ContentProvider registered under the authority "media",
 * which answers every query with the six rows of ROWS. The load helper sets the loader type,
 * filename pattern, weak context and result callback on the callbacks, then starts a loader
 * through LoaderManager. It pumps the main looper every 50 ms until the callback delivers a list,
 * and fails after 20 seconds. Type 1 is expected to give directories of videos and type 3
 * directories of documents. Each directory is named by bucket_display_name, and its path is the
 * folder of the files' _data.
 */
package com.mitera.wklkd2.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.mitera.wklkd2.bean.Directory;
import com.mitera.wklkd2.bean.NormalFile;
import com.mitera.wklkd2.bean.VideoFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The device's videos and documents, read through the loaders from a media provider of the test's
 * own, grouped into their folders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileLoaderCallbacksTest {

    /** The MediaStore rows: _id, title, _data, _size, bucket_id, bucket_display_name, date_added, duration, mime_type. */
    private static final Object[][] ROWS = {
            {1L, "a", "/sdcard/DCIM/a.mp4", 10L, "11", "DCIM", 100L, 9000L, "video/mp4"},
            {2L, "b", "/sdcard/Movies/b.mp4", 20L, "22", "Movies", 200L, 4000L, "video/mp4"},
            {3L, "c", "/sdcard/Movies/c.mp4", 30L, "22", "Movies", 300L, 4001L, "video/mp4"},
            {4L, "d", "/sdcard/DCIM/d.mp4", 40L, "11", "DCIM", 400L, 60000L, "video/mp4"},
            {5L, "Plan", "/sdcard/Docs/Plan.PDF", 50L, "33", "Docs", 500L, 0L, "application/pdf"},
            {6L, "notes", "/sdcard/Docs/notes.txt", 60L, "33", "Docs", 600L, 0L, "text/plain"},
    };
    private static final String[] COLUMNS = {"_id", "title", "_data", "_size", "bucket_id", "bucket_display_name", "date_added", "duration", "mime_type"};

    @Test
    public void videosOfFourSecondsOrLessAreLeftOutAndTheRestGroupedByFolder() {
        List<?> result = load(1, null);
        assertEquals(2, result.size());
        Directory<VideoFile> dcim = cast(result.get(0));
        Directory<VideoFile> movies = cast(result.get(1));
        assertEquals("DCIM", dcim.getName());
        assertEquals("/sdcard/DCIM", dcim.getPath());
        assertEquals(2, dcim.getFiles().size());
        assertEquals(60000L, dcim.getFiles().get(1).getDuration());
        assertEquals("/sdcard/Movies", movies.getPath());
        assertEquals(1, movies.getFiles().size());
        assertEquals("c", movies.getFiles().get(0).getName());
    }

    @Test
    public void filesAreKeptWhenTheirWholeNameMatchesThePatternIgnoringCase() {
        List<?> result = load(3, ".*\\.pdf");
        assertEquals(1, result.size());
        Directory<NormalFile> docs = cast(result.get(0));
        assertEquals("Docs", docs.getName());
        assertEquals(1, docs.getFiles().size());
        assertEquals("Plan.PDF", docs.getFiles().get(0).getName());
        assertEquals("application/pdf", docs.getFiles().get(0).getMimeType());
    }

    private static List<?> load(int type, String pattern) {
        // "media" is the MediaStore authority, so the loaders' MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<List<?>> result = new AtomicReference<>();
        FileLoaderCallbacks callbacks = new FileLoaderCallbacks();
        callbacks.loaderType = type;
        callbacks.pattern = pattern;
        callbacks.contextRef = new WeakReference<>(activity);
        callbacks.loadCallback = result::set;
        // The loader type is also used as the loader id.
        LoaderManager.getInstance(activity).initLoader(type, null, callbacks);
        // Loader results are delivered through the main looper, which Robolectric runs only when
        // idled. The sleep between idles gives any query running on another thread time to finish,
        // and the assert stops the loop after 20 seconds.
        long deadline = System.currentTimeMillis() + 20_000;
        while (result.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        return result.get();
    }

    /**
     * The generic type is erased, so only the cast to Directory at the assignment is checked; a
     * wrong file type inside would show up only when a file is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    /** Answers a MediaStore query with the rows of ROWS, in the columns asked for. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns follow the caller's projection and its order. Selection, arguments and sort
            // order are ignored, so every query sees all six rows in ROWS order, and any filtering
            // is up to the callbacks.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String column : projection) {
                    // Each value is found by the column's position in COLUMNS; a column not in
                    // COLUMNS gives index -1, and the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    builder.add(row[Arrays.asList(COLUMNS).indexOf(column)]);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The provider accepts no writes: insert returns null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
