// Stands in for the in-house ad SDK's ad control, which can't be had: there is never an ad to show.
package adcontrol;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adlistener.AdListener;

public class AdControl {

    /** Reports at once that no splash ad is available. */
    public void showSplashAd(Activity activity, ViewGroup container, View skipView, AdListener listener) {
        if (listener != null) listener.onAdFailed("no ad");
    }

    /** Leaves the banner container empty. */
    public void loadAd(ViewGroup container, Activity activity) {
    }

    public void destroy() {
    }
}
