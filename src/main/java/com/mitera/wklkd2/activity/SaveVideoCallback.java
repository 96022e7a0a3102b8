/*
 * Takes the paths returned by a video save started from SaveVideoTask and stores them on the
 * activity. Then, on the UI thread, it closes the progress dialog and either opens the editor,
 * shows a saved toast, or shares the first path as an MP4.
 */
package com.mitera.wklkd2.activity;

import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.ArrayCallback;
import com.ly.tool.util.ToastUtil;
import com.mitera.wklkd2.utils.FileOpener;

import java.io.File;

public class SaveVideoCallback implements ArrayCallback {
    private final SaveVideoTask task;

    public SaveVideoCallback(SaveVideoTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String[] result) {
        task.activity.savedPaths = result;
        boolean share = task.share;
        // The result can arrive on a worker thread, so all view work is posted to the UI thread.
        AppExecutors.runOnUi(() -> handleSaveResult(share));
    }

    private void handleSaveResult(boolean share) {
        // A save can finish after onDestroy; the destroyed flag stops dialog and editor work on a
        // finished activity.
        if (task.activity.destroyed) {
            return;
        }
        try {
            VideoInspirationActivity.hideProgress(task.activity);
            if (task.activity.editAfterDownload) {
                task.activity.openEditor();
                return;
            }
            if (!share) {
                ToastUtil.showToast("保存视频成功");
            } else {
                FileOpener.shareFile(task.activity, new File(task.activity.savedPaths[0]), "video/mp4");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
