/*
 * Queued by startSaveTask through AppExecutors.runNetworkIO, this creates the activity's shared
 * VideoDownloader on first use and saves the selected raw video and cover resource, reporting back
 * through SaveVideoCallback.
 */
package com.mitera.wklkd2.activity;

import com.mitera.wklkd2.utils.VideoDownloader;

public class SaveVideoTask implements Runnable {
    final VideoInspirationActivity activity;
    final boolean share;

    public SaveVideoTask(VideoInspirationActivity activity, boolean share) {
        this.activity = activity;
        this.share = share;
    }

    @Override
    public void run() {
        if (activity.videoSaver == null) {
            activity.videoSaver = new VideoDownloader();
        }

        activity.videoSaver.saveVideo(activity.context,
                activity.rawResId,
                activity.coverResId,
                new SaveVideoCallback(this));
    }
}
