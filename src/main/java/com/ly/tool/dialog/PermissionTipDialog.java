/*
 * Displays a caller-supplied title and body text in a top-aligned dialog that is fully built in
 * the constructor.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ly.tool.R;
import com.ly.tool.util.ScreenUtils;

/**
 * @Description: 权限说明弹窗
 */
public class PermissionTipDialog extends Dialog {

    public Context context;
    public String title;
    public String content;

    /**
     * The title and content are stored before initView runs because initView copies them into the
     * text views.
     */
    public PermissionTipDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog_translation);
        this.context = context;
        this.title = title;
        this.content = content;
        initView();
    }

    public final void initView() {
        // Outside touches are ignored, but back still cancels the dialog because setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission_tip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setGravity(Gravity.TOP);

            attributes = window.getAttributes();
        }
        // Width is 90% of the screen width, so 1080px gives 972px. Height stays as the style and
        // layout define it.
        if (attributes != null) {
            //宽度为屏幕宽度的90%
            int width = ScreenUtils.getScreenWidth(context);
            attributes.width = (int) (width * 0.9);
            window.setAttributes(attributes);
        }
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
