/*
 * Asks the user to type a confirmation value and passes it to an InputConfirmListener only after
 * local checks pass. The constructor builds the view at once, so the fields are usable right after
 * construction. Under phone login the prompt asks for the current phone number, and the input must
 * match the stored login user name.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ly.tool.R;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.PhoneUtils;
import com.ly.tool.util.ToastUtil;
import com.ly.tool.util.LoginDataStore;

public class InputConfirmDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public EditText inputEdit;
    public TextView titleView;

    public InputConfirmListener listener;

    public InputConfirmDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();

    }

    public final void initView() {
        setCancelable(false);
        setContentView(R.layout.dialog_input_password);
        WindowManager.LayoutParams attributes = null;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);

            attributes = window.getAttributes();
        }
        // Width is the screen width minus 50dp converted to pixels, and height wraps the content.
        // This step is skipped if no window is available.
        if (attributes != null) {
            //宽度为屏幕宽度减去50dp，高度自适应
            int width = ScreenUtils.getScreenWidth(context);
            attributes.width = width - ScreenUtils.dp2px(context, 50.0F);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        inputEdit = findViewById(R.id.etName);
        titleView = findViewById(R.id.tvTitle);

        // Phone login swaps the title, hint and keyboard for a phone-number prompt. Otherwise the
        // layout's own texts stay.
        if (PhoneUtils.isPhoneLogin()) {
            titleView.setText("输入手机号注销账号");
            inputEdit.setHint("请输入当前手机号注销");
            inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);

    }

    public InputConfirmDialog setListener(InputConfirmListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel || id == R.id.close) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // Empty or whitespace-only input shows a toast and keeps the dialog open. Under phone
            // login, the untrimmed input must equal the stored user name exactly. On success the
            // listener receives the raw text and this dialog. Nothing here dismisses it, so the
            // listener decides when to close it, and the listener must be set first.
            String content = inputEdit.getText().toString();
            if (content.trim().equals("")) {
                ToastUtil.showToast("请在输入框输入完成");
                return;
            }
            if (PhoneUtils.isPhoneLogin() && !content.equals(LoginDataStore.getLoginData().getUserName())) {
                ToastUtil.showToast("输入手机号不正确");
                return;
            }
            listener.onConfirm(content, this);
        }

    }

    public interface InputConfirmListener {
        void onConfirm(String input, InputConfirmDialog dialog);
    }
}
