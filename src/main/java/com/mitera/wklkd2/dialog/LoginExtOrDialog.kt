/*
 * When the user is not logged in, closes the dialog if it is added, sets tv to str, clears the
 * loading flag and shows the not-logged-in tip, whose cancel runs cancel; otherwise runs ensure.
 */
package com.mitera.wklkd2.dialog

import android.content.Context
import android.widget.TextView
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.util.LoginDataStore
import com.mylhyl.circledialog.AbsBaseCircleDialog
import com.mitera.wklkd2.base.BaseApplication

/**
 * 登录异常弹窗二次确认
 */
fun Context.ensureLoginDialog(
    ensure: () -> Unit,
    cancel: () -> Unit = {},
    dialog: AbsBaseCircleDialog?,
    tv: TextView,
    str: String
) {
    if (!LoginDataStore.isLoggedIn()) {
        if (dialog?.isAdded == true) {
            dialog.dismiss()
        }
        tv.text = str
        BaseApplication.mFlagIsLoading = false
        NotLoginTip.instance.show(
            ctx = this,
            confirm = { },
            cancel = {
                cancel.invoke()
            },
        )
    } else {
        ensure.invoke()
    }
}
