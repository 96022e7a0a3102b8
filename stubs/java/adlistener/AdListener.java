// Stands in for the in-house ad SDK's listener, which can't be had: what a splash ad reports.
package adlistener;

public interface AdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdTick(long millis);
}
