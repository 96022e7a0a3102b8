/*
 * Loads image, video, audio or document rows through a CursorLoader and groups them by parent
 * folder for a DirectoryCallback. Before the loader is created, the caller sets loaderType (0
 * images, 1 videos, 2 audio, 3 files), contextRef and loadCallback, and for type 3 also pattern.
 * onCreateLoader builds the matching loader, and onLoadFinished passes the cursor to the matching
 * build method. Each build method rewinds the cursor and turns rows into file beans. It then
 * merges the beans into Directory objects matched by equals and hands the list to the callback;
 * videos are filtered by duration and files by a name regex.
 */
package com.mitera.wklkd2.interfaces;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.mitera.wklkd2.bean.AudioFile;
import com.mitera.wklkd2.bean.Directory;
import com.mitera.wklkd2.bean.ImageFile;
import com.mitera.wklkd2.bean.NormalFile;
import com.mitera.wklkd2.bean.VideoFile;
import com.mitera.wklkd2.utils.loader.AudioLoader;
import com.mitera.wklkd2.utils.loader.FileLoader;
import com.mitera.wklkd2.utils.loader.ImageLoader;
import com.mitera.wklkd2.utils.loader.VideoLoader;
import com.mitera.wklkd2.utils.PathUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import callback.DirectoryCallback;

public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Last loader built by onCreateLoader; it is returned as is when loaderType matches no case,
     * which gives null if none was ever built.
     */
    public CursorLoader cursorLoader;
    /**
     * Selects both the loader and the build method, so it must not change between loader creation
     * and load finish, or the builder would read columns the cursor lacks.
     */
    public int loaderType;
    /**
     * Regex that buildFileDirectories applies, ignoring case, to each row's path through
     * matchesFilter.
     */
    public String pattern;
    /**
     * Held weakly so these callbacks do not keep the Context alive; get() yields null once it is
     * collected, and that null is what the loader constructor then receives.
     */
    public WeakReference<Context> contextRef;
    /**
     * Receives the grouped list; when it is null, the build still runs and the result is dropped.
     */
    public DirectoryCallback loadCallback;

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Values outside 0..3 create nothing and fall through to return the current cursorLoader
        // field.
        switch (loaderType) {
            case 0: // 图片
                cursorLoader = new ImageLoader(contextRef.get());
                break;
            case 1: // 视频
                cursorLoader = new VideoLoader(contextRef.get());
                break;
            case 2: // 音频
                cursorLoader = new AudioLoader(contextRef.get());
                break;
            case 3: // 文件
                cursorLoader = new FileLoader(contextRef.get());
                break;
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
        // A null cursor produces no callback at all, while an empty cursor still yields an empty
        // list for the listener.
        if (data == null) {
            return;
        }
        switch (loaderType) {
            case 0:
                buildImageDirectories(data);
                break;
            case 1:
                buildVideoDirectories(data);
                break;
            case 2:
                buildAudioDirectories(data);
                break;
            case 3:
                buildFileDirectories(data);
                break;
        }
    }

    /**
     * The build methods copy values out of the cursor into beans, so nothing here refers to the
     * cursor once it is reset.
     */
    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    /**
     * 看视频
     */
    public final void buildVideoDirectories(Cursor data) {
       // 时长大于4s的放到集合中

        List<Directory<VideoFile>> directories = new ArrayList<>();
        // A cursor that was read before may sit past its last row; moving back to -1 makes the
        // following moveToNext start at the first row instead of returning false at once.
        if (data.getPosition() != -1) {
            data.moveToPosition(-1);
        }

        while (data.moveToNext()) {
            VideoFile videoItem = new VideoFile();
            // getColumnIndexOrThrow throws IllegalArgumentException if the loader's projection
            // lacks any named column.
            videoItem.setId(
                    data.getLong(data.getColumnIndexOrThrow("_id"))
            );
            videoItem.setName(
                    data.getString(data.getColumnIndexOrThrow("title"))
            );
            videoItem.setPath(
                    data.getString(data.getColumnIndexOrThrow("_data"))
            );
            videoItem.setSize(
                    data.getLong(data.getColumnIndexOrThrow("_size"))
            );
            videoItem.setBucketId(
                    data.getString(data.getColumnIndexOrThrow("bucket_id"))
            );
            videoItem.setBucketName(
                    data.getString(data.getColumnIndexOrThrow("bucket_display_name"))
            );
            videoItem.setDate(
                    data.getLong(data.getColumnIndexOrThrow("date_added"))
            );
            // Only durations above 4000 are grouped, which is four seconds in MediaStore's
            // milliseconds: 4000 is dropped and 4001 kept. Shorter rows are read fully but never
            // reach a directory.
            long duration = data.getLong(data.getColumnIndexOrThrow("duration"));
            videoItem.setDuration(duration);
            if (duration > 4000) {
                Directory<VideoFile> directory = new Directory<>();
                // A fresh Directory is built only to look up an equal one; List.contains and
                // indexOf use Directory.equals, so that method decides what counts as the same
                // folder.
                directory.setId(videoItem.getBucketId());
                directory.setName(videoItem.getBucketName());
                directory.setPath(PathUtils.getParentPath(videoItem.getPath()));
                // The first row of a folder stores this new directory with its file, and later
                // equal rows add to the stored one; the list order follows the first row seen for
                // each folder.
                if (!directories.contains(directory)) {  //合并去重
                    directory.addFile(videoItem);
                    directories.add(directory);
                } else {
                    directories.get(directories.indexOf(directory)).addFile(videoItem);
                }
            }

        }
        if (loadCallback != null) {
            loadCallback.onResult(directories);
        }

    }

    /**
     * 读音频
     */
    public final void buildAudioDirectories(Cursor data) {
        List<Directory<AudioFile>> directories = new ArrayList<>();
        if (data.getPosition() != -1) {
            data.moveToPosition(-1);
        }

        while (data.moveToNext()) {
            AudioFile audioItem = new AudioFile();
            audioItem.setId(
                    data.getLong(data.getColumnIndexOrThrow("_id"))
            );
            audioItem.setName(
                    data.getString(data.getColumnIndexOrThrow("title"))
            );
            audioItem.setPath(
                    data.getString(data.getColumnIndexOrThrow("_data"))
            );
            audioItem.setSize(
                    data.getLong(data.getColumnIndexOrThrow("_size"))
            );
            audioItem.setDate(
                    data.getLong(data.getColumnIndexOrThrow("date_added"))
            );
            // No duration filter here, so every audio row is grouped.
            audioItem.setDuration(
                    data.getLong(data.getColumnIndexOrThrow("duration"))
            );
            // Unlike the image and video builders, no bucket id is set, and the name comes from
            // the parent path through PathUtils.
            Directory<AudioFile> directory = new Directory<>();
            directory.setName(PathUtils.getFileName(PathUtils.getParentPath(audioItem.getPath())));
            directory.setPath(PathUtils.getParentPath(audioItem.getPath()));
            if (!directories.contains(directory)) {
                directory.addFile(audioItem);
                directories.add(directory);
            } else {
                directories.get(directories.indexOf(directory)).addFile(audioItem);
            }
        }

        if (loadCallback != null) {
            loadCallback.onResult(directories);
        }
    }

    /**
     * 组装用于呈现的数据集合
     */
    public final void buildImageDirectories(Cursor data) {
        List<Directory<ImageFile>> directories = new ArrayList<>();
        if (data.getPosition() != -1) {
            data.moveToPosition(-1);
        }

        // 循环读取每一个实体类
        while (data.moveToNext()) {
            ImageFile imageItem = new ImageFile();
            imageItem.setId(data.getLong(data.getColumnIndexOrThrow("_id")));
            imageItem.setName(data.getString(data.getColumnIndexOrThrow("title")));
            imageItem.setPath(data.getString(data.getColumnIndexOrThrow("_data")));
            imageItem.setSize(data.getLong(data.getColumnIndexOrThrow("_size")));
            imageItem.setBucketId(data.getString(data.getColumnIndexOrThrow("bucket_id")));
            imageItem.setBucketName(data.getString(data.getColumnIndexOrThrow("bucket_display_name")));
            imageItem.setDate(data.getLong(data.getColumnIndexOrThrow("date_added")));
            // Only the image builder reads an orientation column.
            imageItem.setOrientation(data.getInt(data.getColumnIndexOrThrow("orientation")));

            // 数据读取完毕，装入用于呈现的数据结构中
            Directory<ImageFile> directory = new Directory<>();
            directory.setId(imageItem.getBucketId());
            directory.setName(imageItem.getBucketName());
            directory.setPath(PathUtils.getParentPath(imageItem.getPath()));

            // 按文件夹归类：不存在就新增，已存在就添加到已有的文件夹中
            if (!directories.contains(directory)) {
                directory.addFile(imageItem);
                directories.add(directory);
            } else {
                directories.get(directories.indexOf(directory)).addFile(imageItem);
            }
        }

        if (loadCallback != null)
            loadCallback.onResult(directories);
    }

    /**
     * 看文件
     */
    public final void buildFileDirectories(Cursor data) {
        List<Directory<NormalFile>> directories = new ArrayList<>();
        if (data.getPosition() != -1) {
            data.moveToPosition(-1);
        }

        while (data.moveToNext()) {
            // The path is read first so that rows with a null path or an unmatched name are
            // skipped before any bean is built.
            String path = data.getString(data.getColumnIndexOrThrow("_data"));
            if (path == null || !matchesFilter(path)) {
                continue;
            }
            NormalFile fileItem = new NormalFile();
            fileItem.setId(data.getLong(data.getColumnIndexOrThrow("_id")));
            fileItem.setPath(data.getString(data.getColumnIndexOrThrow("_data")));
            // The name comes from the path's last segment via File.getName, not from a title
            // column as in the other builders.
            fileItem.setName(new File(fileItem.getPath()).getName());
            fileItem.setSize(data.getLong(data.getColumnIndexOrThrow("_size")));
            fileItem.setDate(data.getLong(data.getColumnIndexOrThrow("date_added")));
            fileItem.setMimeType(data.getString(data.getColumnIndexOrThrow("mime_type")));
            Directory<NormalFile> directory = new Directory<>();
            directory.setName(PathUtils.getFileName(PathUtils.getParentPath(fileItem.getPath())));
            directory.setPath(PathUtils.getParentPath(fileItem.getPath()));
            if (!directories.contains(directory)) {
                directory.addFile(fileItem);
                directories.add(directory);
            } else {
                directories.get(directories.indexOf(directory)).addFile(fileItem);
            }
        }
        if (loadCallback != null) {
            loadCallback.onResult(directories);
        }
    }

    /**
     * Compiles this.pattern on each call, once per row, and requires the whole string from
     * PathUtils.getFileName to match. If that string is Report.PDF, the pattern .*\.pdf matches,
     * but Report.pdf.bak does not. A null pattern makes Pattern.compile throw
     * NullPointerException.
     */
    public final boolean matchesFilter(String path) {
        String ext = PathUtils.getFileName(path);
        Pattern pattern = Pattern.compile(this.pattern, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(ext).matches();
    }

}
