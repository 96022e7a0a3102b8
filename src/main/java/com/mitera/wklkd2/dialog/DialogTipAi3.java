/*
 * Shows a one-button tip dialog. create() makes it modal, so neither back press nor an outside tap
 * closes it, and sets it centered, with width factor 0.8, radius 10 and a white background.
 * createView binds the layout's primary text to onPrimaryClick, which reports "1" and then closes
 * the dialog.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogTipAi3 extends AbsBaseCircleDialog {

    public TextView primaryView;
    public ResultCallback callback;


    /**
     * The callback is called without a null check, so setCallback must run before the button can
     * be tapped.
     */
    private void onPrimaryClick(View v) {
        callback.ok("1");
        dismiss();
    }

    public static DialogTipAi3 create() {
        DialogTipAi3 dialog = new DialogTipAi3();
        dialog.setCancelable(false);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRadius(10);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_tip3, container, false);
        primaryView = (TextView) root.findViewById(R.id.tvPrimary);
        primaryView.setOnClickListener(v -> onPrimaryClick(v));
        return root;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
