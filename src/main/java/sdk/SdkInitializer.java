package sdk;

import android.content.Context;
import android.text.TextUtils;

import com.ly.tool.util.LoginDataStore;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sets up the SDKs that may only start once the user has agreed to the privacy policy, after
 * Umeng. WeChat learns this app's id early, so a later pay request goes straight through; the id
 * comes with the logged-in user's configs, so before the first login there is nothing to register.
 */
public class SdkInitializer {

    public static void init(Context context) {
        if (!LoginDataStore.isLoggedIn()) return;
        String wxAppId = LoginDataStore.getLoginData().getConfig("wxappId", "");
        if (!TextUtils.isEmpty(wxAppId)) {
            WXAPIFactory.createWXAPI(context.getApplicationContext(), wxAppId).registerApp(wxAppId);
        }
    }
}
