/*
 * Sends feedback and performs the one-click token login through the common API service. Each has a
 * synchronous method plus an Async wrapper that hands it to AppExecutors.runNetworkIO. The login
 * makes a local refresh-token key, encrypts it with RsaUtil and sends it with the token. It then
 * decrypts the returned refresh token with that key and stores the result in LoginDataStore, then
 * posts two EventBus events and a success toast.
 */
package app.login.auth;

import android.text.TextUtils;

import com.ly.tool.bean.LoginSucceedEvent;
import com.ly.tool.bean.LoginSucceedEvent2;
import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.AddFeedbackDto;
import com.ly.tool.net.common.dto.AlyunMobileOneclickLoginDto;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.RefreshTokenCrypto;
import com.ly.tool.util.RsaUtil;
import com.ly.tool.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginHelper {

    /**
     * Gets an empty string on success and also on a failure with an empty message; otherwise it
     * gets the server's message.
     */
    public interface Callback {
        void callback(String err);
    }

    public static void submitFeedback(AddFeedbackDto dto, Callback callback) {
        // The response is returned directly, so this blocks the caller, and the callback runs on
        // that same thread.
        ApiResponse response = HttpUtils.getService(CommonApiService.class).addFeedback(dto);
        if (response.success()) {
            callback.callback("");
        } else {
            callback.callback(!TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : "");
        }
    }

    public static void loginWithAliyunTokenAsync(final String token) {
        AppExecutors.runNetworkIO(() -> loginWithAliyunToken(token));
    }

    public static void loginWithAliyunToken(String token) {
        try {
            // A new key is made on each call; the same key is needed below to decrypt the returned
            // refresh token.
            String refreshToken = RefreshTokenCrypto.newKey();
            String refreshTokenEnc = RsaUtil.encrypt(refreshToken);
            DataResponse<LoginVO> response = HttpUtils.getService(CommonApiService.class)
                    .alyunMobelLogin(new AlyunMobileOneclickLoginDto(token, refreshTokenEnc));
            if (response.success()) {
                String plainRefreshToken = RefreshTokenCrypto.decrypt(response.getData().getEncryptedRefreshToken(), refreshToken);
                LoginDataStore.saveCredentials(response.getData().getUserName(), "", false);
                // From here the field named encrypted holds the plain refresh token, and
                // saveLoginData stores that plain value.
                response.getData().setEncryptedRefreshToken(plainRefreshToken);
                LoginDataStore.saveLoginData(response.getData());
                EventBus.getDefault().post(new LoginSucceedEvent());
                EventBus.getDefault().post(new LoginSucceedEvent2());
                AppExecutors.runOnUi(() -> {
                    showLoginSuccessToast();
                });
            } else {
                // A non-success reply wipes the stored login data. An exception anywhere above
                // only prints its stack trace and leaves stored data unchanged.
                LoginDataStore.clearLoginData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showLoginSuccessToast() {
        try {
            ToastUtil.showToast("登录成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter order is reversed compared with submitFeedback.
     */
    public static void submitFeedbackAsync(Callback callback, AddFeedbackDto dto) {
        AppExecutors.runNetworkIO(() -> submitFeedback(dto, callback));
    }
}
