/*
 * Sends an image file or a piece of text to a remote content-censorship REST service and reports
 * the verdict through a callback. Both entry points first read a stored config flag. When the flag
 * is off, they answer at once with a fixed pass string on the caller's thread. Otherwise they run
 * on a network-IO executor: fetch an access token from AuthService, build a form-urlencoded body,
 * post it, parse the JSON reply, and hop back to the UI thread to call onError or onSucceed.
 * Service error codes are turned into readable text by getMsg.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.text.TextUtils;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.ProductEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.LogUtil;
import com.ly.tool.util.PublicUtil;
import com.mitera.wklkd2.baidu.Base64Util;
import com.mitera.wklkd2.baidu.FileUtil;
import com.mitera.wklkd2.baidu.HttpUtil;

import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 图片与文字内容审核类
 */
public class ContentReviewInterface {

    /**
     * In seconds; the shared client uses it for both the connect and the read timeout.
     */
    private static final int timeOut = 10;//超时时长

    public static final OkHttpClient.Builder clientBuilder;
    /**
     * Built once in the static block and shared across calls; only the text request below sends
     * through it, while the image request goes through HttpUtil.
     */
    public static final OkHttpClient HTTP_CLIENT;

    static {
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS);
        HTTP_CLIENT = clientBuilder.build();
    }

    /**
     * Code -1 marks local failures, such as a missing token or a thrown exception; any other code
     * is the service's own error_code.
     */
    public interface ListenerInterface {
        void onError(int code, String msg);

        /**
         * Receives the reply's conclusion field, or an empty string if the reply has none, or the
         * fixed pass string when censoring is switched off.
         */
        void onSucceed(String bean);
    }

    //图片审核
    public static void imgCensor(Context activity, String imgPath, ListenerInterface listener) {
        // The default is false, so a missing config key also skips the check and passes the image;
        // that callback fires synchronously, not through runOnUi.
        if (!LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(), false)) {
            listener.onSucceed("合规");
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            try {

                DataResponse auth = AuthService.getServiceAuth(ProductEnum.CENSOR.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
                // A null response, a failed response or an empty token ends the request with code
                // -1. The message is a fixed retry prompt only when auth is null, else the
                // server's message.
                if (auth == null || !auth.success() || TextUtils.isEmpty((CharSequence) auth.getData())) {
                    AppExecutors.runOnUi(() -> listener.onError(-1, auth == null ? "获取Token失败，请重试" : auth.getMessage()));
                    return;
                }
                // 请求url
                String url = PublicUtil.metadata("BAIDU_URL") + "/rest/2.0/solution/v1/img_censor/v2/user_defined";
                // The whole file is loaded into memory, Base64-encoded, then URL-encoded, because
                // Base64's '+', '/' and '=' would otherwise be altered by form decoding.
                byte[] imgData = FileUtil.readFileByBytes(imgPath);
                String imgStr = Base64Util.encode(imgData);
                String imgParam = URLEncoder.encode(imgStr, "UTF-8");
                String param = "image=" + imgParam;
                LogUtil.log("lhp", "body：" + imgPath);
                String result = HttpUtil.post(url, (String) auth.getData(), "application/x-www-form-urlencoded", param);
                LogUtil.log("lhp", "response：" + result);
                // Parsing happens on the worker thread, so a non-JSON reply throws here and
                // reaches the catch as code -1 instead of failing on the UI thread.
                JSONObject object = new JSONObject(result);
                AppExecutors.runOnUi(() -> {
                    // The mere presence of error_code means failure. For example, code 18 yields
                    // the fixed rate-limit text, while an unlisted code keeps the service's
                    // error_msg.
                    if (object.has("error_code")) {
                        listener.onError(object.optInt("error_code"), getMsg(object.optInt("error_code"), object.optString("error_msg")));
                        return;
                    }
                    listener.onSucceed(object.optString("conclusion"));
                });
            } catch (Exception e) {
                e.printStackTrace();
                // e.getMessage() can be null, so listeners must accept a null message.
                AppExecutors.runOnUi(() -> listener.onError(-1, e.getMessage()));
            }
        });
    }

    //文字审核
    public static void textCensor(Context activity, String text, ListenerInterface listener) {
        // Same gate as the image path but under its own key, so each check can be switched off
        // separately.
        if (!LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
            listener.onSucceed("合规");
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            try {
                DataResponse auth = AuthService.getServiceAuth(ProductEnum.CENSOR.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
                if (auth == null || !auth.success() || TextUtils.isEmpty((CharSequence) auth.getData())) {
                    AppExecutors.runOnUi(() -> listener.onError(-1, auth == null ? "获取Token失败，请重试" : auth.getMessage()));
                    return;
                }
                // 请求url
                String url = PublicUtil.metadata("BAIDU_URL") + "/rest/2.0/solution/v1/text_censor/v2/user_defined";
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                // String.valueOf turns a null text into the literal "null", so URLEncoder never
                // receives null.
                RequestBody body = RequestBody.create(mediaType, "text=" + URLEncoder.encode(String.valueOf(text), "UTF-8"));
                // Unlike the image path, the token travels as an access_token query parameter on
                // the URL.
                Request request = new Request.Builder()
                        .url(url + "?access_token=" + (String) auth.getData())
                        .method("POST", body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Accept", "application/json")
                        .build();
                LogUtil.log("lhp", "body：" + text);
                // This blocks the worker thread until the whole reply body has been read into a
                // string.
                String response = HTTP_CLIENT.newCall(request).execute().body().string();
                LogUtil.log("lhp", "response：" + response);
                JSONObject object = new JSONObject(response);

                AppExecutors.runOnUi(() -> {
                    if (object.has("error_code")) {
                        listener.onError(object.optInt("error_code"), getMsg(object.optInt("error_code"), object.optString("error_msg")));
                        return;
                    }
                    listener.onSucceed(object.optString("conclusion"));

                });
            } catch (Exception e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> listener.onError(-1, e.getMessage()));
            }
        });
    }

    /**
     * Checks run top to bottom and the first match wins; any code not listed returns msg
     * unchanged. Codes 1 and 216500 map to the same text.
     */
    private static String getMsg(int num, String msg) {
        if(num==1){ return  "服务器内部错误，请重试请求";}
        if(num==2){ return  "服务暂不可用，请重试请求";}
        if(num==3){ return  "调用的API不存在";}
        if(num==4){ return  "集群超限额";}
        if(num==6){ return  "没有接口权限";}
        if(num==17){ return  "每天流量超限额";}
        if(num==18){ return  "QPS超限额";}
        if(num==19){ return  "请求总量超限额";}
        if(num==100){ return  "无效参数";}
        if(num==110){ return  "Access Token失效";}
        if(num==111){ return  "Access token过期";}
        if(num==216015){ return  "模块关闭";}
        if(num==216100){ return  "非法参数";}
        if(num==216101){ return  "参数数量不够";}
        if(num==216102){ return  "业务不支持";}
        if(num==216103){ return  "参数太长";}
        if(num==216110){ return  "AppID不存在";}
        if(num==216111){ return  "非法用户ID";}
        if(num==216200){ return  "空的图片";}
        if(num==216201){ return  "图片格式错误";}
        if(num==216202){ return "图片大小错误";}
        if(num==216300){ return  "DB错误";}
        if(num==216400){ return  "后端系统错误";}
        if(num==216401){ return  "业务层内部错误，请重试请求";}
        if(num==216500){ return  "服务器内部错误，请重试请求";}
        return msg;
    }

}
