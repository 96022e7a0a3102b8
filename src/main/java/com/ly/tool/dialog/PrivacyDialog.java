/*
 * Shows the privacy consent text with two tappable protocol links and two buttons that report
 * consent or rejection through PrivacyListener. The view is built in onCreate rather than the
 * constructor, so its views exist only once the dialog is shown. The links open ProtocolActivity,
 * and either button dismisses the dialog before notifying the listener.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ly.tool.R;
import com.ly.tool.activity.ProtocolActivity;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.ScreenUtils;
import com.ly.tool.util.EdgeShadowHelper;

/**
 * Description: 隐私协议dialog
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public PrivacyListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
    }

    public final void initView() {
        setContentView(R.layout.dialog_first_protocol);
        setCancelable(false);
        WindowManager.LayoutParams attributes = null;
        Window window = getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            //宽度为屏幕宽度的80%，高度自适应
            int width = getScreenWidth(context);
            attributes.width = (int) (width * 0.8);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        new EdgeShadowHelper(context, ScreenUtils.dp2px(context, 0.5f))
                .setEdges(true, true,
                        false, false);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String app_name = PublicUtil.getAppName();
        ssb.append("欢迎您使用").append(app_name).append("\n")
                .append("我们非常重视您的隐私和个人信息保护，请您充分阅读并理解《用户协议》和《隐私政策》，我们将按照前述政策为您提供更好的服务，点击同意按钮表示您同意以上协议。");

        ClickableSpan privacy_clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ProtocolActivity.Companion.startIntent(context, ProtocolActivity.PROTOCOL);
            }
        };
        ClickableSpan useragreement_clickSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ProtocolActivity.Companion.startIntent(context, ProtocolActivity.USER_AGREEMENT);
            }
        };

        // The span offsets are fixed positions in the assembled text. The greeting before the app
        // name is 5 characters and the newline adds 1, so the second sentence starts at 6 +
        // length. The bracketed user-agreement title sits at 27 to 32 within that sentence, giving
        // 33 to 38 and an exclusive end of 39. The bracketed privacy-policy title gives 40 to 45
        // with an end of 46. With a 4-character app name, the first span covers 37 up to 43.
        // Editing either literal means recomputing these numbers.
        final int length = app_name.length();

        ssb.setSpan(useragreement_clickSpan, 33 + length, 39 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacy_clickableSpan, 40 + length, 46 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C85FE")), 33 + length, 39 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C85FE")), 40 + length, 46 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps. Setting the text again
        // afterwards applies the color spans that were added after the first setText.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);

        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);
    }

    public PrivacyDialog setListener(PrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before dispatching, so the listener runs with it already closed.
        // The listener must be set before either button is tapped.
        dismiss();
        int id = v.getId();
        if (id == R.id.tvPrimary) {
            listener.onConsent();
        } else if (id == R.id.tvSecondary) {
            listener.onReject();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public interface PrivacyListener {
        void onConsent();

        void onReject();
    }

    /**
     * Reads widthPixels from the application context's display metrics.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
