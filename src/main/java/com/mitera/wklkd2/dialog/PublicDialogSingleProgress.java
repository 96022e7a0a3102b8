/*
 * Builds a centered, 80%-wide single-button prompt dialog on a dark background, with texts chosen
 * by an integer type. newInstance stores the type and the window settings, and createView fills
 * the layout for that type and wires the close icon and the action button. An optional
 * ResultCallback receives "1" when the button is pressed, and "2" when the dialog is cancelled
 * while certain types are set. The type lives in a static field, so every instance reads the value
 * stored by the latest newInstance call.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ResultCallback;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * 单按钮提示弹窗
 */
public class PublicDialogSingleProgress extends AbsBaseCircleDialog {
    public ResultCallback listener;
    /**
     * Static, not per instance: 0, 3, 4, 16, 19, 20 and 21 each pick texts in createView, and any
     * other value leaves the layout's own texts.
     */
    public static int dialogType;//0：只有一个知道了
    public static PublicDialogSingleProgress newInstance(int type){
//                        应该传递的数据类型：type：0：只有一个知道了
        PublicDialogSingleProgress dialog = new PublicDialogSingleProgress();
        // Writes the static field through the instance, so dialogs created earlier also see the
        // new type.
        dialog.dialogType=type;
        dialog.setCancelable(true);
        // The dialog stays cancellable, but a touch outside it does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(Color.parseColor("#191921"));
        return dialog;
    }
    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view=layoutInflater.inflate(R.layout.dialog_single,viewGroup,false);
        TextView tvContext=view.findViewById(R.id.tvContext);
        TextView tvClickYes=view.findViewById(R.id.tvClickYes);
        TextView tvTitles=view.findViewById(R.id.tvTitles);

        view.findViewById(R.id.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title view is only made visible for types 16 and 19.
        if(dialogType==0){
            tvClickYes.setText("知道了");
        }else if(dialogType==3){
            tvContext.setText("你还未同意并勾选用户协议 ！");
            tvClickYes.setText("知道了");
        }else if(dialogType==4){
            tvContext.setText("退出结果页面后，请到历史记录中查看");
            tvClickYes.setText("知道了");
        }else if(dialogType==16){//已完成本次创作
            tvTitles.setText("已完成本次创作");
            tvTitles.setVisibility(View.VISIBLE);
            tvContext.setText("退出结果页面后，请到文档生成\n记录中查看");
            tvClickYes.setText("知道了");
        }else if(dialogType==19){//已完成本次创作
            tvTitles.setText("已完成本次创作");
            tvTitles.setVisibility(View.VISIBLE);
            tvContext.setTextColor(Color.parseColor("#66031F2D"));
            tvContext.setText("退出结果页面后，请到格式转换记\n录中查看");
            tvClickYes.setText("知道了");
        }else if(dialogType==20){
            tvContext.setTextColor(Color.parseColor("#66031F2D"));
            tvContext.setText("支付成功");
            tvClickYes.setText("知道了");
        }else if(dialogType==21){
            tvContext.setTextColor(Color.parseColor("#66031F2D"));
            tvContext.setText("初始化数据失败，请重试！");
            tvClickYes.setText("点击重试");
        }
        tvClickYes.setOnClickListener(v -> onYesClick(v));
        return view;
    }
    /**
     * Reports "1" to the listener, if one is set, before dismissing the dialog.
     */
    private void onYesClick(View v){
        if (listener != null)
            listener.ok("1");
        dismiss();
    }
    public PublicDialogSingleProgress setListener(ResultCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Only types 20, 18, 16, 19 and 4 send "2" on cancel; cancelling with any other type
        // reports nothing.
        if (listener != null) {
            switch (dialogType){
                case 20:
                case 18:
                case 16://退出结果页面后，请到文档生成记录中查看
                case 19://退出结果页面后，请到格式转换记录中查看
                case 4://退出结果页面后，请到历史记录中查看
                    listener.ok("2");
            }
        }
    }
}
