package app.login.auth;

import android.content.Context;
import android.content.Intent;

import com.ly.tool.activity.LoginActivity;
import com.ly.tool.bean.LoginSucceedEvent;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The one-click sign-in page. show styles the SDK's page; start asks the SDK for the carrier's token
 * within timeoutMs. The token logs the user in through LoginHelper, and once that login succeeds
 * builder, if given, runs. When the SDK gives no token (other than the user backing out), the
 * password login page opens instead.
 */
public class AuthLoginPage {
    private PhoneNumberAuthHelper authHelper;
    private TextDialogBuilder builder;

    public void show(final Context context, TextDialogBuilder builder) {
        this.builder = builder;
        authHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                TokenRet ret = TokenRet.fromJson(result);
                // 600001 only says the page is up; 600000 carries the token.
                if (ResultCode.CODE_SUCCESS.equals(ret.getCode())) {
                    authHelper.quitLoginPage();
                    LoginHelper.loginWithAliyunTokenAsync(ret.getToken());
                }
            }

            @Override
            public void onTokenFailed(String result) {
                if (EventBus.getDefault().isRegistered(AuthLoginPage.this)) {
                    EventBus.getDefault().unregister(AuthLoginPage.this);
                }
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
                if (!ResultCode.CODE_ERROR_USER_CANCEL.equals(TokenRet.fromJson(result).getCode())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        AuthPageStyle.create(0, context, authHelper).apply();
        if (builder != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void start(int timeoutMs, Context context) {
        authHelper.getLoginToken(context, timeoutMs);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceed(LoginSucceedEvent event) {
        EventBus.getDefault().unregister(this);
        builder.onLoggedIn();
    }
}
