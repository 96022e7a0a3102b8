/*
 * Supplies the short-lived key used for video generation and caches it in SpUtils together with
 * its expiry in epoch seconds. On a cache miss it asks the backend for a token for the
 * AI_TOOL_AMOUNT_VIDEO feature. When the reply says the feature is not purchased, it refreshes the
 * stored configs, posts a ConfigChangeEvent and shows a PayDialog on the UI thread whose pay
 * action opens PayActivity.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ly.tool.activity.PayActivity;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.dialog.PayDialog;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.BailianTokenDto;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.SpUtils;

import java.util.Map;

import events.ConfigChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class BailianToken {

    /**
     * Returns the backend response as received, even on failure, so that callers can inspect its
     * message; an exception gives null.
     */
    public static DataResponse<String> getServiceAuth(String apiKey, Context context) {
        try {
            long expiresAt = (long) SpUtils.get("BAILIAN_TOKEN_EXPIRES_AT", 0L);
            String token = (String) SpUtils.get("BAILIAN_TOKEN", "");
            // Validity depends only on the stored expiry; with the default of 0 it is always
            // stale, so the first call always fetches a token.
            if (isTokenValid(expiresAt)) {
                return new DataResponse<String>().setData(token).setCode(0);
            }
            DataResponse<String> res = HttpUtils.getService(CommonApiService.class).getBailianToken(new BailianTokenDto(FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name(), apiKey));
            if (res != null && res.success() && !TextUtils.isEmpty(res.getData())) {
                // The expiry is set 50 seconds ahead, so a token fetched when the clock reads 1000
                // s is reused until 1050 s.
                SpUtils.put("BAILIAN_TOKEN_EXPIRES_AT", System.currentTimeMillis() / 1000 + 50);
                SpUtils.put("BAILIAN_TOKEN", res.getData());
            } else if (res != null && res.getMessage().contains("未购买该功能")) {
                // Configs are reloaded so that screens listening for ConfigChangeEvent see the
                // current settings before the pay dialog appears.
                DataResponse<Map<String, String>> configRes = HttpUtils.getService(CommonApiService.class).configs(new BaseDto());
                if (configRes.success()) {
                    LoginDataStore.saveConfigs(configRes.getData());
                    EventBus.getDefault().post(new ConfigChangeEvent());
                }
                AppExecutors.runOnUi(() -> {
                    new PayDialog(context).setListener(new PayDialog.OnPayCallback() {
                        @Override
                        public void onPay() {
                            context.startActivity(new Intent(context, PayActivity.class));
                        }
                    }).show();
                });
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 检查Token是否有效
    public static boolean isTokenValid(long expiresAt) {
        // expiresAt is in seconds and is scaled to milliseconds; for example, 1050 stays valid
        // while the clock reads below 1050000 ms.
        return expiresAt * 1000 > System.currentTimeMillis();
    }
}
