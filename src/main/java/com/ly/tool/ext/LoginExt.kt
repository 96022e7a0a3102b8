/*
 * Runs ensure when logged in; otherwise shows the not-login tip and hands it cancel as its
 * trailing callback.
 */
package com.ly.tool.ext

import android.content.Context
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.util.LoginDataStore

fun Context.ensureLogin(ensure: () -> Unit, cancel: () -> Unit = {}) {
    if (!LoginDataStore.isLoggedIn()) {
        NotLoginTip.instance.show(this, {}) {
            cancel()
        }
    } else {
        ensure()
    }
}
