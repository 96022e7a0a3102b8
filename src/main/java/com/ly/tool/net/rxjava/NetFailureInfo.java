package com.ly.tool.net.rxjava;

/**
 * Why a request failed: the thrown error (null when the server answered with a failure code),
 * the code, and the message to show.
 */
public class NetFailureInfo {

    public final Throwable throwable;
    public final int code;
    public final String msg;

    public NetFailureInfo(Throwable throwable, int code, String msg) {
        this.throwable = throwable;
        this.code = code;
        this.msg = msg;
    }
}
