/*
 * Builds one reusable confirmation dialog whose message, button labels and click wiring are chosen
 * by an integer type. A factory stores the type in the static field and constructs the dialog so
 * the instance field captures it, then applies the window settings. createView switches on the
 * captured value: types with their own handlers return early, and all others fall through to the
 * shared default handlers. A confirm reports "1" to callback. Types 2 and 6 also talk to
 * cancelCallback, including on cancellation through onCancel.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.OkCancelListener;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class PublicDialog extends AbsBaseCircleDialog {
    /**
     * Selects the text and buttons shown by the next dialog created.
     */
    public static int type;
    /**
     * Set during construction from the static type, so a later factory call cannot change it. For
     * example, createModal(6) followed by createCancelable(2) leaves the first dialog at 6.
     */
    private final int dialogType = type;
    public ResultCallback callback;

    /**
     * Used only by types 2 and 6. For type 6 it must be set before the view is created, because
     * createView checks it once to choose the button wiring.
     */
    public OkCancelListener cancelCallback;

    /**
     * Back press closes the dialog, but an outside tap does not. The static type is written before
     * construction, and each dialog keeps the value it was constructed with.
     */
    public static PublicDialog createCancelable(int type) {
        PublicDialog.type = type;
        PublicDialog dialog = new PublicDialog();
        dialog.setWidth(0.8f);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#191921"));
        return dialog;
    }

    /**
     * Same setup as createCancelable, except back press cannot close it, so only the buttons or
     * the close icon do.
     */
    public static PublicDialog createModal(int type) {
        PublicDialog.type = type;
        PublicDialog dialog = new PublicDialog();
        dialog.setWidth(0.8f);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#191921"));
        return dialog;
    }

    /**
     * Uses the type captured when the dialog was created.
     */
    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        // Reading the instance copy matters because the static field may have been overwritten by
        // another factory call since this dialog was constructed.
        int type = dialogType;
        View root = inflater.inflate(R.layout.dialog_public, container, false);
        // The close icon only dismisses and sends no result, unless type 6 with a cancelCallback
        // rebinds it below.
        root.findViewById(R.id.imgClicks2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView noView = (TextView) root.findViewById(R.id.tvnoclicks);
        TextView wenanView = (TextView) root.findViewById(R.id.tvContext);
        TextView yesView = (TextView) root.findViewById(R.id.tvClickYes);
        View space = root.findViewById(R.id.viewSpace);
        // Branches that return early install their own listeners. The rest only set text and
        // visibility and then fall through to the default listeners at the end. Unlisted types
        // such as 0 or 22 keep the layout's own text.
        if (type == 1) {
            wenanView.setText("是否删除此文件？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 2) {
            wenanView.setText("是否确认退出应用？");
            yesView.setText("是");
            noView.setText("否");
            // The no button notifies cancelCallback if it is present. The yes button prefers
            // callback and falls back to cancelCallback.
            noView.setOnClickListener(v -> onCancelCallbackClick(v));
            yesView.setOnClickListener(v -> onConfirmCallbackClick(v));
            return root;
        } else if (type == 3) {
            wenanView.setText("你还未同意并勾选用户协议 ！");
            yesView.setText("知道了");
            // Only the yes button stays visible. It still goes through the default confirm
            // handler, so callback must be set.
            noView.setVisibility(View.GONE);
        } else if (type == 4) {
            wenanView.setText("是否注销账号？注销后将\n会清除该账号所有数据！");
            yesView.setText("注销");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onUnsubscribeCancelClick(v));
            yesView.setOnClickListener(v -> onUnsubscribeConfirmClick(v));
            return root;
        } else if (type == 5) {
            wenanView.setText("是否清空所有记录？");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onClearAllCancelClick(v));
            yesView.setOnClickListener(v -> onClearAllConfirmClick(v));
            return root;
        } else if (type == 6) {
            wenanView.setText("退出页面，即放弃本次操作");
            yesView.setText("退出");
            noView.setText("继续操作 ");
            // Decided once, at view creation. With a cancelCallback, yes sends ok("") and both the
            // no button and the close icon send cancel(). Without one, yes sends "1" to callback
            // and no only dismisses.
            if (cancelCallback != null) {
                yesView.setOnClickListener(v -> onExitCallbackClick(v));
                noView.setOnClickListener(v -> onContinueClick(v));
                root.findViewById(R.id.imgClicks2).setOnClickListener(v -> onCloseCancelClick(v));
            } else {
                noView.setOnClickListener(v -> onExitDismissClick(v));
                yesView.setOnClickListener(v -> onExitConfirmClick(v));
            }
            return root;
        } else if (type == 7) {
            wenanView.setText("还未登录，是否立即登录？");
            yesView.setText("去登录");
            noView.setText("返回");
        } else if (type == 8) {
            // Only the message changes; both button labels stay as the layout defines them.
            wenanView.setText("是否清空所有历史记录？");
        } else if (type == 9) {
            wenanView.setText("是否删除该记录？");
            yesView.setText("是");
            noView.setText("否");
        } else if (type == 10) {
            wenanView.setText("是否清空所有记录？");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onClearCancelClick(v));
            yesView.setOnClickListener(v -> onClearConfirmClick(v));
            return root;
        } else if (type == 11) {
            wenanView.setText("是否清空所有记录");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onClearKeepClick(v));
            yesView.setOnClickListener(v -> onClearDeleteClick(v));
            return root;
        } else if (type == 12) {
            wenanView.setText("是否退出账户？");
            yesView.setText("退出账号");
            noView.setText("继续使用");
            noView.setOnClickListener(v -> onLogoutCancelClick(v));
            yesView.setOnClickListener(v -> onLogoutConfirmClick(v));
            return root;
        } else if (type == 13) {
            wenanView.setText("保存和导出分享文件需要文件存储权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 14) {
            wenanView.setText("是否删除上下文关联？");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onUnlinkCancelClick(v));
            yesView.setOnClickListener(v -> onUnlinkConfirmClick(v));
            return root;
        } else if (type == 15) {
            wenanView.setText("获得文件存储权限才可以正常访问相册图片，请授予存储权限~");
            yesView.setText("获取权限");
            noView.setText("取消");
        } else if (type == 16) {
            wenanView.setText("退出结果页面后，请到历史记录中查看PPT文档");
            yesView.setText("知道了");
            noView.setVisibility(View.GONE);
            // Also removes the spacer, which types 3 and 26 leave visible when they hide the no
            // button.
            space.setVisibility(View.GONE);
        } else if (type == 17) {
            wenanView.setText("是否下载此视频到手机本地？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 18) {
            wenanView.setText("是否放弃本次操作？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 19) {
            wenanView.setText("是否退出本次生成？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 20) {
            wenanView.setText("确认删除该作品吗？");
            yesView.setText("是");
            noView.setText("否");
            noView.setOnClickListener(v -> onDeleteWorkCancelClick(v));
            yesView.setOnClickListener(v -> onDeleteWorkConfirmClick(v));
            return root;
        } else if (type == 21) {
            wenanView.setText("确定下载此图片吗？");
            yesView.setText("是");
            noView.setText("否");
            noView.setOnClickListener(v -> onDownloadCancelClick(v));
            yesView.setOnClickListener(v -> onDownloadConfirmClick(v));
            return root;
        } else if (type == 23) {
            wenanView.setText("是否要删除此记录？");
            yesView.setText("是");
            noView.setText("否");
        } else if (type == 24) {
            wenanView.setText("导入文件需要文件存储权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 25) {
            wenanView.setText("生成视频需要文件访问权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 26) {
            wenanView.setText("请确保照片已获得本人授权同意");
            yesView.setText("知道了");
            noView.setText("拒绝");
            noView.setVisibility(View.GONE);
            // Overrides the flag set by either factory, so even a dialog from createCancelable
            // ignores back press once its view is built.
            setCancelable(false);
        } else if (type == 27) {
            wenanView.setText("下载视频需要文件访问权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 28) {
            wenanView.setText("下载或分享视频需要文件访问权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 29) {
            wenanView.setText("保存图片需要文件访问权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 30) {
            wenanView.setText("剪同款（保存图片）功能需要文件访问权限，是否现在去获取？");
            yesView.setText("是");
            noView.setText("否 ");
        } else if (type == 91) {
            wenanView.setText("是否删除该内容？");
            yesView.setText("是");
            noView.setText("否");
        } else if (type == 102) {
            wenanView.setText("是否删除该记录？");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onDeleteRecordCancelClick(v));
            yesView.setOnClickListener(v -> onDeleteRecordConfirmClick(v));
            return root;
        } else if (type == 156) {
            wenanView.setText("是否清除此应用历史记录？");
            yesView.setText("删除");
            noView.setText("暂不");
            noView.setOnClickListener(v -> onClearHistoryCancelClick(v));
            yesView.setOnClickListener(v -> onClearHistoryConfirmClick(v));
            return root;
        }

        // Default wiring for every type that did not return early. Yes reports "1" to callback and
        // then dismisses; no only dismisses.
        yesView.setOnClickListener(v -> onDefaultConfirmClick(v));
        noView.setOnClickListener(v -> onDefaultCancelClick(v));
        return root;
    }


    /**
     * Returns this so it can be chained after a factory call.
     */
    public PublicDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public void setCancelCallback(OkCancelListener cancelCallback) {
        this.cancelCallback = cancelCallback;
    }


    /**
     * Calls callback before dismiss, unlike most branch handlers. Callback must be non-null here.
     */
    private void onDefaultConfirmClick(View v) {
        callback.ok("1");
        dismiss();
    }

    private void onDefaultCancelClick(View v) {
        dismiss();
    }

    private void onUnsubscribeCancelClick(View v) {
        dismiss();
    }

    private void onUnsubscribeConfirmClick(View v) {
        // Dismisses before reporting, as do the other branch confirm handlers except logout.
        // Callback must be set.
        dismiss();
        callback.ok("1");
    }

    private void onClearAllCancelClick(View v) {
        dismiss();
    }

    private void onClearAllConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    /**
     * Passes an empty string rather than "1" to cancelCallback.ok.
     */
    private void onExitCallbackClick(View v) {
        dismiss();
        cancelCallback.ok("");
    }

    private void onContinueClick(View v) {
        dismiss();
        cancelCallback.cancel();
    }

    /**
     * Bound to the close icon for type 6, so the icon and the no button both cancel.
     */
    private void onCloseCancelClick(View v) {
        dismiss();
        cancelCallback.cancel();
    }

    /**
     * Tolerates a missing callback by falling back to cancelCallback. If both are null, it only
     * dismisses.
     */
    private void onConfirmCallbackClick(View v) {
        dismiss();
        if (callback != null) {
            callback.ok("1");
        } else {
            if (cancelCallback != null) {
                cancelCallback.ok("1");
            }
        }
    }

    /**
     * Null-checked, so type 2 works with only callback set.
     */
    private void onCancelCallbackClick(View v) {
        dismiss();
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
    }

    private void onExitConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onExitDismissClick(View v) {
        dismiss();
    }

    private void onClearCancelClick(View v) {
        dismiss();
    }

    private void onClearConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onClearKeepClick(View v) {
        dismiss();
    }

    private void onClearDeleteClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onLogoutCancelClick(View v) {
        dismiss();
    }

    /**
     * Reports before dismissing, like the default handler.
     */
    private void onLogoutConfirmClick(View v) {
        callback.ok("1");
        dismiss();
    }

    private void onUnlinkCancelClick(View v) {
        dismiss();
    }

    private void onUnlinkConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onDeleteWorkCancelClick(View v) {
        dismiss();
    }

    private void onDeleteWorkConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onDownloadCancelClick(View v) {
        dismiss();
    }

    private void onDownloadConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onDeleteRecordCancelClick(View v) {

        dismiss();
    }

    private void onDeleteRecordConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    private void onClearHistoryCancelClick(View v) {
        dismiss();
    }

    private void onClearHistoryConfirmClick(View v) {
        dismiss();
        callback.ok("1");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dialogType == 6 || dialogType == 2) {
            if (cancelCallback != null) {
                cancelCallback.cancel();
            }
        }
    }
}
