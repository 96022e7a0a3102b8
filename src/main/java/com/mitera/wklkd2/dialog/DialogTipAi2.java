/*
 * Shows a non-cancelable notice that the entered text or the reference image failed a content
 * check, with one confirm button that notifies a ResultCallback. Each factory method writes the
 * static mode before creating the dialog, and createView reads mode to pick the message. Because
 * mode is static, the factory called most recently decides the text of any dialog whose view is
 * built afterwards. Pressing the button sends "1" to the callback and dismisses the dialog.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogTipAi2 extends AbsBaseCircleDialog {

    private static final int MODE_TEXT = 0;
    private static final int MODE_IMAGE = 1;
    /**
     * Static and shared by every instance. It is set by the factories and read in createView, so
     * the factory call and view creation must not interleave with another factory call.
     */
    public static int mode = MODE_TEXT;
    public TextView messageText;
    public ProgressBar progressBar;
    public TextView statusText;
    public TextView primaryButton;
    /**
     * Must be set through setListener before the button is pressed, because onConfirm calls it
     * without a null check.
     */
    public ResultCallback listener;

    public static DialogTipAi2 newTextCheckDialog() {
        mode = MODE_TEXT;
        DialogTipAi2 dialog = new DialogTipAi2();
        // The dialog can't be dismissed by back or an outside touch, so the confirm button is the
        // only way this class closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    public static DialogTipAi2 newImageCheckDialog() {
        mode = MODE_IMAGE;
        DialogTipAi2 dialog = new DialogTipAi2();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_tip2, container, false);
        progressBar = view.findViewById(R.id.progress);
        statusText = view.findViewById(R.id.tvVisible);
        messageText = view.findViewById(R.id.tvSet);
        primaryButton = view.findViewById(R.id.tvPrimary);
        // Only the message text changes in the two known modes. The progress bar and the other
        // views keep their visibility from the layout.
        if (mode == MODE_TEXT) {
            messageText.setText("输入内容检测存在敏感词，\n请修改后重试");
        } else if (mode == MODE_IMAGE) {
            messageText.setText("检测参考图内容存在敏感信息，\n请修改后重试");
        } else {
            // any other mode shows a loading state without buttons
            progressBar.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            primaryButton.setVisibility(View.GONE);
            messageText.setText("加载中...");
        }
        // The click listener is attached in every mode, including the branch that hides the
        // button.
        primaryButton.setOnClickListener(this::onConfirm);
        return view;
    }

    private void onConfirm(View view) {
        // The callback always receives "1". There is no second outcome, unlike the selection
        // dialogs.
        listener.ok("1");
        dismiss();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
