// Stands in for the Alipay SDK (com.alipay.sdk:alipaysdk-android), which would reach Alipay's
// servers: it never pays, and answers every order as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The answer map: resultStatus "6001" (cancelled by the user), no result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
