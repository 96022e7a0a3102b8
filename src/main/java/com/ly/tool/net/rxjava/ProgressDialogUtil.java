/*
 * Shows a wait dialog with a fixed message and dismisses it later.
 */
package com.ly.tool.net.rxjava;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog shown while a request runs.
 */
public class ProgressDialogUtil {

    private ProgressDialog dialog;

    public void showDialog(Context context, boolean cancelable) {
        // Each call builds a new dialog and keeps only that one, so dismissDialog reaches just the
        // latest.
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing before showDialog or once the dialog is hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
