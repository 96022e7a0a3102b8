/*
 * Builds and shows AlertDialogs from loosely typed arguments, and copies text to the system
 * clipboard with feedback to the user. Each label passes through resolveText, so a caller may give
 * a string resource id, a String or any other object. The show methods form a chain of overloads:
 * each fills in one default and passes on to the next, down to popDialog, which calls buildDialog,
 * shows the dialog and may resize its message. copyToClipboard reports a failure through
 * showMessage, so a clipboard error ends in a dialog instead of an exception.
 */
package com.ly.tool.crash;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ly.tool.util.LogUtil;
import com.ly.tool.util.PhoneUtils;
import com.ly.tool.util.ToastUtil;

public class CrashDialogUtil {
    public static final String TAG = "a";

    /**
     * Callbacks for the three buttons. Each click first calls a short method (onPositive,
     * onNeutral or cancel) and then the matching Click method, which receives the dialog and the
     * button id.
     */
    public interface DialogActionListener {
        void onPositive();

        void onNeutral();

        void cancel();

        void onPositiveClick(DialogInterface dialog, int button);

        void onNeutralClick(DialogInterface dialog, int button);

        void onNegativeClick(DialogInterface dialog, int button);
    }

    /**
     * Gives empty bodies to the three Click methods, so a subclass only has to implement
     * onPositive, onNeutral and cancel.
     */
    public static abstract class ClickListenerAdapter implements DialogActionListener {
        @Override
        public void onPositiveClick(DialogInterface dialog, int button) {
        }

        @Override
        public void onNeutralClick(DialogInterface dialog, int button) {
        }

        @Override
        public void onNegativeClick(DialogInterface dialog, int button) {
        }
    }

    /**
     * Returns null when context is null; otherwise it returns a dialog that is not yet shown. A
     * button is added only when its resolved label is non-null, so passing null for positive,
     * neutral or negative leaves that button out.
     */
    public static AlertDialog buildDialog(final Context context, Object title, Object message, Object positive, Object neutral, Object negative, final DialogActionListener listener, final boolean shouldDismissAfterClick, boolean cancelable) {
        if (context == null) {
            return null;
        }
        final String finalTitle = resolveText(context, title);
        final String finalMessage = resolveText(context, message);
        final String finalPositive = resolveText(context, positive);
        final String finalNeutral = resolveText(context, neutral);
        final String finalNegative = resolveText(context, negative);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        if (finalPositive != null) {
            alertDialog.setPositiveButton(finalPositive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int button) {
                    // With a null listener, the click still dismisses the dialog when
                    // shouldDismissAfterClick is set.
                    if (listener != null) {
                        listener.onPositive();
                        listener.onPositiveClick(dialog, button);
                    }
                    if (shouldDismissAfterClick) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (finalNeutral != null) {
            alertDialog.setNeutralButton(finalNeutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int button) {
                    if (listener != null) {
                        listener.onNeutral();
                        listener.onNeutralClick(dialog, button);
                    }
                    if (shouldDismissAfterClick) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (finalNegative != null) {
            alertDialog.setNegativeButton(finalNegative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int button) {
                    if (listener != null) {
                        // The negative button reports through cancel(), then through
                        // onNegativeClick.
                        listener.cancel();
                        listener.onNegativeClick(dialog, button);
                    }
                    if (shouldDismissAfterClick) {
                        dialog.dismiss();
                    }
                }
            });
        }
        AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(cancelable);
        // Title and message are set after create(); a null resolved value leaves that part out.
        if (finalTitle != null) {
            dialog.setTitle(finalTitle);
        }
        if (finalMessage != null) {
            dialog.setMessage(finalMessage);
        }
        return dialog;
    }

    /**
     * An Integer is read as a string resource id through getString, so a Long of 5 becomes "5"
     * through toString rather than a resource lookup. A null context or a null value gives null,
     * which buildDialog takes to mean "leave this out".
     */
    public static String resolveText(Context context, Object value) {
        if (context != null && value != null) {
            if (value instanceof Integer) {
                return context.getString(((Integer) value).intValue());
            }
            if (value instanceof String) {
                return (String) value;
            }
            return value.toString();
        }
        return null;
    }

    public static void copyToClipboard(Context context, String content) {
        copyToClipboard(context, content, true);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String content, boolean showTip) {
        // A null context or null or empty content makes the call do nothing: no toast and no
        // dialog.
        if (context != null && !TextUtils.isEmpty(content)) {
            try {
                // From API 11 the content is set as a plain-text ClipData labelled "label"; older
                // devices use setText.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", content));
                } else {
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(content);
                }
                if (showTip) {
                    ToastUtil.showToast("调试内容复制成功.");
                }
            } catch (Exception e) {
                // Any exception from the copy or the toast is logged with its stack trace and then
                // shown in a message dialog; it never reaches the caller.
                LogUtil.error(TAG, PhoneUtils.getStackTrace(e));
                e.printStackTrace();
                showMessage(context, "软件异常：此次复制异常，请重新下载最新版本的软件.");
            }
        }
    }

    public static void showMessage(Context context, Object msg) {
        // Gives a one-button dialog with fixed title and button labels. A null msg shows as "null"
        // because of the string concatenation. A textSize of -1 is under 12, so the message keeps
        // its default size.
        showSimpleDialog(context, "提示", "" + msg, "关闭", -1.0f);
    }

    public static void showSimpleDialog(Context context, Object title, Object msg, Object button, float textSize) {
        // The single button goes in the negative slot and has no listener, so clicking it only
        // dismisses the dialog. Further down the chain there is no neutral button, buttons dismiss
        // after a click and the dialog is cancelable.
        showDialogWithListener(context, title, msg, null, button, null, textSize);
    }

    public static void showDialogWithListener(Context context, Object title, Object msg, Object positive, Object negative, DialogActionListener listener, float textSize) {
        showDialogWithButtons(context, title, msg, positive, null, negative, listener, textSize);
    }

    public static void showDialogWithButtons(Context context, Object title, Object msg, Object positive, Object neutral, Object negative, DialogActionListener listener, float textSize) {
        showDialogWithOptions(context, title, msg, positive, neutral, negative, listener, textSize, true);
    }

    public static void showDialogWithOptions(Context context, Object title, Object msg, Object positive, Object neutral, Object negative, DialogActionListener listener, float textSize, boolean shouldDismissAfterClick) {
        popDialog(context, title, msg, positive, neutral, negative, listener, textSize, shouldDismissAfterClick, true);
    }

    public static void popDialog(Context context, Object title, Object msg, Object positive, Object neutral, Object negative, DialogActionListener listener, float textSize, boolean shouldDismissAfterClick, boolean cancelable) {
        AlertDialog dialog = buildDialog(context, title, msg, positive, neutral, negative, listener, shouldDismissAfterClick, cancelable);
        if (dialog != null) {
            // The message view is looked up only after show(), because the AlertDialog installs
            // its content views when it is first shown.
            dialog.show();
            // Message text size is only changed for sizes of at least 12sp
            if (textSize >= 12.0f) {
                try {
                    // If the message view is absent, the NullPointerException is caught below and
                    // the text keeps its default size. A textSize of 16, for example, sets the
                    // message to 16sp.
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    if (textSize < 12.0f) {
                        textSize = 12.0f;
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Reached only when buildDialog returned null, which happens only for a null context.
        System.err.println(CrashDialogUtil.class.getName() + "::popDialog is error...");
    }
}
