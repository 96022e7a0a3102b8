/*
 * Asks for an image aspect ratio and writes the matching ratio label and pixel size into the
 * application object before reporting through ResultListener. createView hides two text views of
 * the shared layout and shows three ratio entries in a SelectableTextAdapter grid. On confirm, the
 * first selected entry is matched by substring and passed to tab2, applyWide or applyPortrait,
 * each of which sets mIdBHeight, mWidth and mHeight together. The selection then goes to
 * appListSelected and the listener gets "1". The secondary button sends "2" and leaves the size
 * fields as they were.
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

public class DialogHeightRadio extends AbsBaseCircleDialog {

    public ResultListener listener;

    public interface ResultListener {
        void ok(String s);
    }

    public static DialogHeightRadio newInstance() {

        DialogHeightRadio dialogWidth = new DialogHeightRadio();
        dialogWidth.setCancelable(true);
        // This dialog is wider than its siblings, at 0.9 of the available width.
        dialogWidth.setWidth(0.9f);
        dialogWidth.setCanceledOnTouchOutside(true);
        dialogWidth.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialogWidth;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialogheight_xsc, container, false);
        // Hides the tvVisible and tvCjcs views of the shared layout, which this ratio picker does
        // not use.
        view.findViewById(R.id.tvVisible).setVisibility(View.GONE);
        view.findViewById(R.id.tvCjcs).setVisibility(View.GONE);
        TextView tvSet = view.findViewById(androidx.media.R.id.title);
        tvSet.setText("图片比例选择");
        // Each label holds the ratio and, after a newline, the pixel size. The confirm handler
        // relies on the ratio text inside these strings.
        BaseApplication.appContext.appList = new ArrayList<>();
        BaseApplication.appContext.appList.add("1:1\n(1024*1024)");
        BaseApplication.appContext.appList.add("16:9\n(1280*720)");
        BaseApplication.appContext.appList.add("9:16\n(720*1280)");
        SelectableTextAdapter adapter = new SelectableTextAdapter(context, BaseApplication.appContext.appList, 0);
        adapter.setOnItemClickListener(new SelectableTextAdapter.OnSelectListener() {
            @Override
            public void ok(String text) {

            }
        });
        view.findViewById(R.id.tvClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection, only a toast appears, and none of the size fields change.
                if (adapter.selectedItems.size() == 0) {
                    ToastUtil.showToast(context, "请选择图片比例");
                    return;
                }
                // the first selected entry decides the output size
                if (adapter.selectedItems.get(0).contains("1:1")) {
                    // Checked first. None of the other two labels contain "1:1", so the order of
                    // the checks does not affect the result.
                    tab2();
                } else if (adapter.selectedItems.get(0).contains("16:9")) {
                    // For example, "16:9\n(1280*720)" contains "16:9", so applyWide sets the size
                    // to 1280 by 720.
                    applyWide();
                } else {
                    // Any entry matching neither earlier check lands here. With the three labels
                    // above, that is only "9:16\n(720*1280)", giving 720 by 1280.
                    applyPortrait();
                }
                // Runs after the size fields are set, so a listener receiving "1" sees the new
                // ratio and dimensions together.
                BaseApplication.appContext.appListSelected = adapter.selectedItems;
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

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the 16:9 landscape size: the label "16:9", width 1280, height 720.
     */
    public final void applyWide() {
        BaseApplication.appContext.mIdBHeight = "16:9";
        BaseApplication.appContext.mWidth = 1280;
        BaseApplication.appContext.mHeight = 720;
    }

    /**
     * 9:16 竖版
     */
    public final void applyPortrait() {
        BaseApplication.appContext.mIdBHeight = "9:16";
        BaseApplication.appContext.mWidth = 720;
        BaseApplication.appContext.mHeight = 1280;
    }

    /**
     * Sets the square size: the label "1:1" with both width and height at 1024.
     */
    public final void tab2() {
        BaseApplication.appContext.mIdBHeight = "1:1";
        BaseApplication.appContext.mWidth = 1024;
        BaseApplication.appContext.mHeight = 1024;
    }
}
