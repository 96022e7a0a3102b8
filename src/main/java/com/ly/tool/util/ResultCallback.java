package com.ly.tool.util;

/**
 * A dialog's or task's answer as text. Java, so Kotlin callers may take it as String or String?.
 */
public interface ResultCallback {
    void ok(String result);
}
