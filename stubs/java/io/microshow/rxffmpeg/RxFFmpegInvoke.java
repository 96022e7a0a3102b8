// Stands in for RxFFmpeg (io.microshow.rxffmpeg), which Maven Central does not serve and whose
// native FFmpeg can't run here: holds the debug-log switch, the only member the app calls.
package io.microshow.rxffmpeg;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
