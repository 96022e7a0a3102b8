package com.ly.tool.net.eventbus;

/**
 * The outcome the WeChat payment app reports; msg tells the user why it failed.
 */
public class PayResultEventBus {

    private final boolean succeed;
    private final String msg;

    public PayResultEventBus(boolean succeed, String msg) {
        this.succeed = succeed;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
