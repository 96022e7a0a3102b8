/*
 * Displays the dialog_top layout pinned to the top of the screen, with no buttons or callbacks
 * wired here.
 */
package com.ly.tool.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.tool.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogTop extends AbsBaseCircleDialog {

    /**
     * Back and outside touches are both disabled and this class adds no close control, so the
     * caller must dismiss the dialog itself.
     */
    public static DialogTop createTopDialog() {
        DialogTop topDialog = new DialogTop();
        topDialog.setCancelable(false);
        topDialog.setCanceledOnTouchOutside(false);
        topDialog.setWidth(0.9f);
        topDialog.setGravity(Gravity.TOP);
        topDialog.setBackgroundColor(Color.parseColor("#00000000"));
        return topDialog;

    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.dialog_top, parent, false);
    }
}
