/*
 * Shows a one-button tip dialog that reports nothing. create() lets back press and an outside tap
 * close it, centered with width factor 0.8, and the primary button in createView only dismisses
 * it.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crlyechuhong.spzu.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogTipAiFirst extends AbsBaseCircleDialog {


    private void onPrimaryClick(View v) {
        dismiss();
    }

    public static DialogTipAiFirst create() {
        DialogTipAiFirst dialog = new DialogTipAiFirst();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_tip_ai_first, container, false);
        root.findViewById(R.id.tvPrimary).setOnClickListener(v -> onPrimaryClick(v));
        return root;
    }
}
