// Stands in for the in-house ad SDK, which can't be had: it never gets ready, so no ad is shown.
package adsdk;

import android.content.Context;

public class AdSdk {

    public static void init(Context context, String appName) {
    }

    public static boolean isReady() {
        return false;
    }
}
