/*
 * Inflates the error layout and wires its two text buttons. The no button sends "0" and the yes
 * button sends "1" to the callback, and each handler then dismisses the dialog.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * Yes/no dialog that reports its result through the ResultCallback.
 */
public class ErrorDialog extends AbsBaseCircleDialog {

    /**
     * Has no setter and no null check in either handler, so it must be assigned directly before
     * any button is tapped.
     */
    public ResultCallback callback;


    private void onNoClick(View v) {
        callback.ok("0");
        dismiss();
    }


    private void onYesClick(View v) {
        callback.ok("1");
        dismiss();
    }


    private void onDismissClick(View v) {
        dismiss();
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_error, container, false);
        TextView noView = (TextView) root.findViewById(R.id.tvnoclicks);
        TextView yesView = (TextView) root.findViewById(R.id.tvClickYes);
        noView.setOnClickListener(v -> onNoClick(v));
        yesView.setOnClickListener(v -> onYesClick(v));
        return root;
    }
}
