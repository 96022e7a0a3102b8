/*
 * Shows the camera-angle options (wide view, bird's-eye, looking down, looking up and others) as a
 * selectable grid and reports the outcome through ResultListener. createView replaces the shared
 * appList with ten entries, gives it to a SelectableTextAdapter in a three-column grid, and wires
 * confirm and secondary buttons. Confirm refuses an empty selection, then stores the adapter's
 * list in appListSelectedSJ and passes "1". The secondary button passes "2" without storing.
 * Either way the dialog dismisses itself, and the listener must already be set.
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

public class DialogHeightSJ extends AbsBaseCircleDialog {

    /**
     * Receives "1" or "2" from the two buttons. Left null until setListener assigns it.
     */
    public ResultListener listener;

    public interface ResultListener {
        void ok(String s);
    }

    public static DialogHeightSJ newInstance() {

        DialogHeightSJ dialogWidth = new DialogHeightSJ();
        dialogWidth.setCancelable(true);
        dialogWidth.setCanceledOnTouchOutside(true);
        dialogWidth.setWidth(0.8f);
        // "#00000000" has zero alpha, so the dialog background is fully transparent.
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
        tvSet.setText("视角");
        TextView tvVisible = view.findViewById(R.id.tvCjcs);
        // A new list replaces the application-wide appList here, dropping entries left by any
        // dialog built before this one.
        BaseApplication.appContext.appList = new ArrayList<>();
        BaseApplication.appContext.appList.add("宽景");
        BaseApplication.appContext.appList.add("鸟瞰");
        BaseApplication.appContext.appList.add("俯视");
        BaseApplication.appContext.appList.add("仰视");
        BaseApplication.appContext.appList.add("正面");
        BaseApplication.appContext.appList.add("头部特写");
        BaseApplication.appContext.appList.add("超广角");
        BaseApplication.appContext.appList.add("中景");
        BaseApplication.appContext.appList.add("远景");
        BaseApplication.appContext.appList.add("景深");
        // Ten options over three columns give three full rows and a last row with one entry.
        SelectableTextAdapter adapter = new SelectableTextAdapter(context, BaseApplication.appContext.appList, 2);
        adapter.setOnItemClickListener(new SelectableTextAdapter.OnSelectListener() {
            @Override
            public void ok(String text) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection leaves the dialog open after a toast, without touching
                // appListSelectedSJ or calling the listener.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtil.showToast(context, "请选择视角");
                    return;
                }
                // Keeps a reference to the adapter's selection list, not a copy of its entries.
                BaseApplication.appContext.appListSelectedSJ = adapter.selectedItems;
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
