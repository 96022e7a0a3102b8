/*
 * Shows a two-button prompt as a borderless dialog and reports which button was tapped to a
 * ResultCallback as a string code. createDialog configures a new instance and setCallback attaches
 * the receiver. The dialog library then calls createView to inflate the layout and wire both
 * buttons.
 */
package com.ly.tool.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class CarmeraDialog extends AbsBaseCircleDialog {

    public ResultCallback callback;

    /**
     * Back and outside touches are both disabled, so one of the two buttons is the only way out.
     * The transparent background leaves all visible framing to the layout.
     */
    public static CarmeraDialog createDialog(){
        CarmeraDialog carmeraDialog = new CarmeraDialog();
        carmeraDialog.setCancelable(false);
        carmeraDialog.setCanceledOnTouchOutside(false);
        carmeraDialog.setWidth(1f);
        carmeraDialog.setMaxHeight(1f);
        carmeraDialog.setBackgroundColor(Color.parseColor("#00000000"));
        return carmeraDialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.dialog_carmera, parent, false);
        TextView tvnoclicks = inflate.findViewById(R.id.tvnoclicks);
        TextView tvYes = inflate.findViewById(R.id.tvClickYes);
        tvYes.setOnClickListener(this::onYesClick);
        tvnoclicks.setOnClickListener(this::onNoClick);
        return inflate;
    }

   
    /**
     * Reports "1" for yes and "2" for no, then closes the dialog. The callback must be set before
     * either tap, or the call throws.
     */
    private void onYesClick(View v) {
        callback.ok("1");
        dismiss();
    }

    private void onNoClick(View v) {
        callback.ok("2");
        dismiss();
    }
  

    public CarmeraDialog setCallback(ResultCallback callback){
        this.callback = callback;
        return this;
    }
}
