package com.ly.tool.util;

public class FileSizeUtil {

    private static final long MAX_BYTES = 5L * 1024 * 1024;

    /**
     * Over 5 MB; exactly 5 MB still passes.
     */
    public static boolean isTooLarge(long bytes) {
        return bytes > MAX_BYTES;
    }
}
