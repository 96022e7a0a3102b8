/*
 * Shows a centered, 80%-wide text-only prompt with one action button and a close icon, its texts
 * chosen by an integer type. newInstance stores the type and the window settings, and createView
 * fills and wires the layout. An optional ResultCallback gets "1" from the button, and "2" when
 * the dialog is cancelled for some types. The type is a static field shared by every instance.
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

//只有纯文本的弹窗
public class PublicDialogSingleText extends AbsBaseCircleDialog {
    public ResultCallback listener;

    /**
     * Shared static: createView handles 1, 3, 4, 20 and 21, and other values keep the layout's
     * texts.
     */
    public static int dialogType;//1：已为您生成视频 3：你还未同意并勾选用户协议 ！4：退出结果页面后，请到历史记录中查看

    public static PublicDialogSingleText newInstance(int type){
        PublicDialogSingleText dialog = new PublicDialogSingleText();
        // Writes the static field, so an already created dialog also sees this type.
        dialog.dialogType=type;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setWidth(0.8f);
        dialog.setGravity(Gravity.CENTER);
        return dialog;
    }
    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view=layoutInflater.inflate(R.layout.dialog_single_text,viewGroup,false);
        TextView tvContext=view.findViewById(R.id.tvContext);
        TextView tvClickYes=view.findViewById(R.id.tvClickYes);

        view.findViewById(R.id.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Types 3, 4, 20 and 21 make the close icon visible; type 1 leaves its visibility as the
        // layout sets it.
        if(dialogType==1){//已为您生成视频     去查看
            tvContext.setText("已为您生成视频");
            tvClickYes.setText("去查看");
        }else if(dialogType==3){//你还未同意并勾选用户协议 ！
            view.findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
            tvContext.setText("你还未同意并勾选用户协议 ！");
            tvClickYes.setText("知道了");
        }else if(dialogType==4){//退出结果页面后，请到历史记录中查看
            view.findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
            tvContext.setText("退出结果页面后，请到历史记录中查看");
            tvClickYes.setText("知道了");
        }else if(dialogType==20){
            view.findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
            tvContext.setTextColor(Color.parseColor("#66031F2D"));
            tvContext.setText("支付成功");
            tvClickYes.setText("知道了");
        }else if(dialogType==21){
            view.findViewById(R.id.closeImg).setVisibility(View.VISIBLE);
            tvContext.setTextColor(Color.parseColor("#66031F2D"));
            tvContext.setText("初始化数据失败，请重试！");
            tvClickYes.setText("点击重试");
        }
        tvClickYes.setOnClickListener(v -> onYesClick(v));
        return view;
    }
    /**
     * Sends "1" to the listener when one is set, then dismisses.
     */
    private void onYesClick(View v){
        if (listener != null)
            listener.ok("1");
        dismiss();
    }
    public PublicDialogSingleText setListener(ResultCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Only types 20, 18, 16, 19 and 4 send "2"; cancelling with any other type, including 1, 3
        // and 21, reports nothing.
        if (listener != null) {
            switch (dialogType){
                case 20:
                case 18:
                case 16:
                case 19:
                case 4://退出结果页面后，请到历史记录中查看
                    listener.ok("2");
            }
        }
    }
}
