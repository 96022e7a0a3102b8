package com.ly.tool.net.rxjava;

import android.content.Context;

import com.ly.tool.dialog.DialogBuilderHelper;
import com.ly.tool.util.NetworkUtils;

public class NetWorkNotHint {

    private static DialogBuilderHelper dialogTextViewBuilder;

    /**
     * 单例(静态内部类)
     */
    public static final NetWorkNotHint getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void show(final Context ctx){
        // Returns while the previous dialog is still showing, so repeated offline errors do not
        // stack dialogs.
        if (dialogTextViewBuilder != null && dialogTextViewBuilder.getDialog().isShowing()) {
            return;
        }
        // Kept in a static field so the next call can see whether this dialog is still visible.
        // The dialog is not cancelable, because show is called with false.
        dialogTextViewBuilder = new DialogBuilderHelper.AlertDialogBuilder(ctx,"网络提示",
                "网络未连接，请连接网络后再试","打开设置")
                .setCancelText("取消")
                .setClickListener(new DialogBuilderHelper.ClickListener() {
                    @Override
                    public void oneClick() {
                        NetworkUtils.openNetworkSettings(ctx);
                    }
                })
                .show(false);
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
