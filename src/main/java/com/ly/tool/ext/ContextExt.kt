/*
 * Provides Context helpers for starting an activity by its type and for showing toasts. All toast
 * variants share the top-level toast field. Each call cancels the previous toast before showing a
 * new one, so rapid calls replace each other instead of queuing.
 */
package com.ly.tool.ext

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

/**
 * reified lets T::class.java be resolved at the call site, so callers write startActivity<Foo>().
 */
inline fun <reified T : Activity> Context.startActivity(
    flags: Int? = null,
    extras: Bundle? = null
) {
    startActivity(
        Intent(
            this,
            T::class.java
        ).applyIf(this is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .applyIf(
                flags != null
            ) { addFlags(flags!!) }
            .applyIf(extras != null) { putExtras(extras!!) }
    )
}

/**
 * Holds the most recently shown toast from any helper here, so the next call can cancel it.
 */
var toast: Toast? = null

fun Context.toast(resId: Int) {
    toast?.cancel()
    // Built on applicationContext, so the stored toast references the application rather than the
    // calling Activity.
    val nToast = Toast.makeText(applicationContext, resId, Toast.LENGTH_SHORT)
    nToast.show()
    toast = nToast
}

fun Context.toastLong(message: String) {
    toast?.cancel()
    val nToast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG)
    nToast.show()
    toast = nToast
}




fun Context.toast(message: String) {
    toast?.cancel()
    val nToast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
    nToast.show()
    toast = nToast
}

fun Context.toast(message: String, time: Int) {
    toast?.cancel()
    // time is passed straight through as the Toast duration.
    val nToast = Toast.makeText(applicationContext, message, time)
    nToast.show()
    toast = nToast
}
