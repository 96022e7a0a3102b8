package auth;

import android.content.Context;
import android.util.Log;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Prepares one-click login when the app starts: asks the sign-in SDK whether this device can sign in
 * through its carrier and, if it can, has the sign-in page loaded ahead of time.
 */
public class AuthHelper {
    private static final String TAG = "AuthHelper";
    private PhoneNumberAuthHelper authHelper;

    /**
     * listener, if not null, also hears the environment check's answer.
     */
    public void start(Context context, final TokenResultListener listener) {
        authHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String result) {
                if (ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(TokenRet.fromJson(result).getCode())) {
                    authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
                        @Override
                        public void onTokenSuccess(String vendor) {
                            Log.i(TAG, "sign-in page loaded: " + vendor);
                        }

                        @Override
                        public void onTokenFailed(String vendor, String error) {
                            Log.i(TAG, "sign-in page not loaded: " + vendor + " " + error);
                        }
                    });
                }
                if (listener != null) listener.onTokenSuccess(result);
            }

            @Override
            public void onTokenFailed(String result) {
                Log.i(TAG, "one-click login unavailable: " + TokenRet.fromJson(result).getMsg());
                if (listener != null) listener.onTokenFailed(result);
            }
        });
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }
}
