/*
 * Callback that receives an operation's result as an array of strings.
 */
package com.ly.tool.util;

public interface ArrayCallback {
    void onResult(String[] result);
}
