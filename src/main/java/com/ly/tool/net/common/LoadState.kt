/*
 * Sealed request states for the UI. Loading and Succeed fix code to -1 and carry no exception;
 * only Fail sets both.
 */
package com.ly.tool.net.common

sealed class LoadState(val msg: String, val code: Int, val exception: Throwable?) {
    class Loading(msg: String="") : LoadState(msg, -1, null)

    class Succeed(msg: String="") : LoadState(msg, -1, null)

    class Fail(msg: String="", code: Int =-1, exception: Throwable? =null) : LoadState(msg, code, exception)
}
