package com.ly.tool.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where work runs: network requests on a pool that grows as needed (some tasks poll and sleep),
 * database work one task at a time in order, and UI work on the main thread.
 */
public class AppExecutors {

    private static final ExecutorService networkIO = Executors.newCachedThreadPool();
    private static final ExecutorService dbIO = Executors.newSingleThreadExecutor();
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    public static void runNetworkIO(Runnable runnable) {
        networkIO.execute(runnable);
    }

    public static void runDbIO(Runnable runnable) {
        dbIO.execute(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        mainThread.post(runnable);
    }
}
