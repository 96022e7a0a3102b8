/*
 * Shows a "please log in" prompt through one process-wide instance. The current TextDialogBuilder
 * is kept in the companion, so every caller shares it. show returns early while that dialog is
 * visible, which prevents stacking, and cancel dismisses it.
 */
package com.ly.tool.dialog

import android.content.Context
import app.login.auth.LoginLauncher

class NotLoginTip private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy mode ensures concurrent first accesses create a single instance.
         */
        val instance: NotLoginTip by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NotLoginTip() }
        private var dialogTextViewBuilder: TextDialogBuilder? = null
    }

    fun cancel() {
        if (dialogTextViewBuilder != null && dialogTextViewBuilder?.dialog?.isShowing!!) {
            dialogTextViewBuilder?.dialog?.dismiss()
        }
    }

    fun show(ctx: Context, confirm: () -> Unit = {}, cancel: () -> Unit = {}) {
        if (dialogTextViewBuilder != null && dialogTextViewBuilder?.dialog?.isShowing!!) return
        dialogTextViewBuilder =
            TextDialogBuilder.Builder(ctx, "提示", "您还未登录，请先登录账号！", "登录")
                .setCancelText("取消")
                .setClickListener(object : TextDialogBuilder.ClickListener {
                    override fun oneClick() {
                        // Opens the login flow first, then runs the caller's confirm action.
                        LoginLauncher.launch(ctx, null)
                        confirm()
                    }

                    override fun twoClick() {
                        cancel()
                    }
                })
                .show().setCancelable(false)
    }


}
