/*
 * Lets the user pick an output quality from four levels and reports the outcome through
 * ResultListener. Unlike the sibling dialogs, it inflates its own dialog_pz layout and sets no
 * title text. The options go into the shared appList and a SelectableTextAdapter in a three-column
 * grid. Confirm saves a non-empty selection to appListSelectedPZ and sends "1", while the
 * secondary button sends "2". Both close the dialog.
 */
package com.mitera.wklkd2.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;
import com.ly.tool.util.ToastUtil;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.mitera.wklkd2.adapter.SelectableTextAdapter;
import com.mitera.wklkd2.base.BaseApplication;

import java.util.ArrayList;

public class DialogHeightPZ extends AbsBaseCircleDialog {

    /**
     * Must be set through setListener before the buttons are used, since both click handlers call
     * it directly.
     */
    public ResultListener listener;

    public interface ResultListener {
        void ok(String s);
    }

    public static DialogHeightPZ newInstance() {

        DialogHeightPZ dialogWidth = new DialogHeightPZ();
        dialogWidth.setCancelable(true);
        dialogWidth.setCanceledOnTouchOutside(true);
        dialogWidth.setWidth(0.8f);
        dialogWidth.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialogWidth;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_pz, container, false);
        // Replaces the shared appList with the four quality levels, discarding whatever another
        // dialog had placed there.
        BaseApplication.appContext.appList = new ArrayList<>();
        BaseApplication.appContext.appList.add("普通");
        BaseApplication.appContext.appList.add("一般");
        BaseApplication.appContext.appList.add("高清");
        BaseApplication.appContext.appList.add("超高清");
        SelectableTextAdapter adapter = new SelectableTextAdapter(context, BaseApplication.appContext.appList, 5);
        adapter.setOnItemClickListener(new SelectableTextAdapter.OnSelectListener() {
            @Override
            public void ok(String text) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection is rejected with a toast, and the dialog remains open.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtil.showToast(context, "请选择品质");
                    return;
                }
                // appListSelectedPZ ends up pointing at the adapter's own selection list.
                BaseApplication.appContext.appListSelectedPZ = adapter.selectedItems;
                listener.ok("1");
                dismiss();
            }
        });
        RecyclerView tvText2 = view.findViewById(R.id.recyclerView);
        // The four entries fill one row of three and a second row of one.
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
