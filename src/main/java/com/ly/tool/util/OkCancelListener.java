package com.ly.tool.util;

/**
 * Confirm with a text, or cancel.
 */
public interface OkCancelListener {
    void ok(String result);

    void cancel();
}
