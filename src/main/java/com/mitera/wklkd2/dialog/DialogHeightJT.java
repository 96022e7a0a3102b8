/*
 * Offers the shot-framing choices (face close-up through full body and distant figure) as a
 * selectable grid and reports the outcome through ResultListener. createView rebuilds the shared
 * appList with seven entries, binds it to a SelectableTextAdapter in a three-column grid, and
 * wires the two buttons. Confirm requires at least one selection, saves it to appListSelectedJT
 * and calls ok("1"). The other button calls ok("2") only. Both dismiss the dialog, and a listener
 * must be set first because it is called unguarded.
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

public class DialogHeightJT extends AbsBaseCircleDialog {

    /**
     * Null until setListener is called; receives "1" for a saved selection and "2" for the
     * secondary action.
     */
    public ResultListener listener;

    public interface ResultListener {
        void ok(String s);
    }

    public static DialogHeightJT newInstance() {

        DialogHeightJT dialogWidth = new DialogHeightJT();
        dialogWidth.setCancelable(true);
        dialogWidth.setCanceledOnTouchOutside(true);
        dialogWidth.setWidth(0.8f);
        // Unlike the lighting dialog, this one uses a black background.
        dialogWidth.setBackgroundColor(Color.parseColor("#000000"));
        return dialogWidth;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        TextView tvSet = view.findViewById(androidx.media.R.id.title);
        tvSet.setText("人物镜头");
        TextView tvVisible = view.findViewById(R.id.tvCjcs);
        // Overwrites the application-wide appList, so whichever dialog built its view last owns
        // its contents.
        BaseApplication.appContext.appList = new ArrayList<>();
        BaseApplication.appContext.appList.add("脸部特写");
        BaseApplication.appContext.appList.add("头部以上");
        BaseApplication.appContext.appList.add("颈部以上");
        BaseApplication.appContext.appList.add("膝盖以上");
        BaseApplication.appContext.appList.add("腰部以上");
        BaseApplication.appContext.appList.add("全身");
        BaseApplication.appContext.appList.add("人在远方");
        // Seven options in a three-column grid lay out as rows of 3, 3 and 1.
        SelectableTextAdapter adapter = new SelectableTextAdapter(context, BaseApplication.appContext.appList, 3);
        adapter.setOnItemClickListener(new SelectableTextAdapter.OnSelectListener() {
            @Override
            public void ok(String text) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, a toast is shown and the method returns, so the listener
                // is not called and the dialog stays visible.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtil.showToast(context, "请选择人物镜头");
                    return;
                }
                // The adapter's list is stored by reference in appListSelectedJT.
                BaseApplication.appContext.appListSelectedJT = adapter.selectedItems;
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
