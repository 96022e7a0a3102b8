/*
 * Lets the user choose from twelve named artists in a selectable grid and reports the outcome
 * through ResultListener. createView refills the shared appList with the names, binds it to a
 * SelectableTextAdapter laid out three per row, and hooks up confirm and secondary buttons.
 * Confirm needs at least one chosen artist, then saves the adapter's selection as
 * appListSelectedYSJ and calls ok("1"). The secondary button only calls ok("2"). Both end by
 * dismissing the dialog, so setListener has to come before display.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ToastUtil;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.mitera.wklkd2.adapter.SelectableTextAdapter;
import com.mitera.wklkd2.base.BaseApplication;

import java.util.ArrayList;

public class DialogHeightYSJ extends AbsBaseCircleDialog {

    /**
     * Assigned only through setListener. Both button handlers call it without checking for null.
     */
    public ResultListener listener;

    public interface ResultListener {
        void ok(String s);
    }

    public static DialogHeightYSJ newInstance() {

        DialogHeightYSJ dialogWidth = new DialogHeightYSJ();
        dialogWidth.setCancelable(true);
        dialogWidth.setCanceledOnTouchOutside(true);
        dialogWidth.setWidth(0.8f);
        // The eight-digit colour string has a zero alpha byte, making the background fully
        // transparent.
        dialogWidth.setBackgroundColor(Color.parseColor("#00000000"));
        return dialogWidth;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView tvSet = view.findViewById(androidx.media.R.id.title);
        tvSet.setText("艺术家");
        TextView tvVisible = view.findViewById(R.id.tvCjcs);
        // Reassigns the application-wide appList, so options written by another dialog are lost
        // once this view is built.
        BaseApplication.appContext.appList = new ArrayList<>();
        BaseApplication.appContext.appList.add("梵高");
        BaseApplication.appContext.appList.add("莫奈");
        BaseApplication.appContext.appList.add("宫崎骏");
        BaseApplication.appContext.appList.add("毕加索");
        BaseApplication.appContext.appList.add("达芬奇");
        BaseApplication.appContext.appList.add("鲁本斯");
        BaseApplication.appContext.appList.add("齐白石");
        BaseApplication.appContext.appList.add("保罗塞尚");
        BaseApplication.appContext.appList.add("蒙克");
        BaseApplication.appContext.appList.add("潘克");
        BaseApplication.appContext.appList.add("米开朗基罗");
        BaseApplication.appContext.appList.add("马奈");
        // Twelve names in three columns fill exactly four rows.
        SelectableTextAdapter adapter = new SelectableTextAdapter(context, BaseApplication.appContext.appList, 1);
        adapter.setOnItemClickListener(new SelectableTextAdapter.OnSelectListener() {
            @Override
            public void ok(String text) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing chosen shows a toast and returns early, so the dialog
                // stays up.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtil.showToast(context, "请选择艺术家");
                    return;
                }
                // The stored value is the adapter's list object itself, shared rather than copied.
                BaseApplication.appContext.appListSelectedYSJ = adapter.selectedItems;
                listener.ok("1");
                dismiss();
            }
        });
        RecyclerView tvText2 = view.findViewById(R.id.recyclerView);
        tvText2.setLayoutManager(new GridLayoutManager(context, 3));
        tvText2.setAdapter(adapter);
        view.findViewById(R.id.tvPrimary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ok("2");
                dismiss();
            }
        });
        return view;
    }
}
