package com.ly.tool.net.rxjava;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;

import com.ly.tool.dialog.DialogBuilderHelper;
import com.ly.tool.util.NetworkUtils;

public class NetWorkNotHint {

    private static WeakReference<Dialog> shownDialog;

    /**
     * 单例(静态内部类)
     */
    public static final NetWorkNotHint getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void show(final Context ctx){
        // Returns while the previous dialog is still showing, so repeated offline errors do not
        // stack dialogs.
        Dialog previous = shownDialog != null ? shownDialog.get() : null;
        if (previous != null && previous.isShowing()) {
            return;
        }
        // Weakly kept in a static field so the next call can see whether this dialog is still
        // visible; a shown dialog stays reachable through its window.
        // The dialog is not cancelable, because show is called with false.
        shownDialog = new WeakReference<>(new DialogBuilderHelper.AlertDialogBuilder(ctx,"网络提示",
                "网络未连接，请连接网络后再试","打开设置")
                .setCancelText("取消")
                .setClickListener(new DialogBuilderHelper.ClickListener() {
                    @Override
                    public void oneClick() {
                        NetworkUtils.openNetworkSettings(ctx);
                    }
                })
                .show(false).getDialog());
    }

    private NetWorkNotHint() {
    }

    /**
     * 静态内部类持有实例：首次使用时才初始化，并且是线程安全的
     */
    public static class SingletonHolder {
        private static final NetWorkNotHint INSTANCE = new NetWorkNotHint();

        private SingletonHolder() {
        }
    }

}
