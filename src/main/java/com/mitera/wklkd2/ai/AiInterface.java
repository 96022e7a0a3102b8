/*
 * Wraps three remote calls: an image censor check, a text censor check and a streamed chat
 * completion, each authorised by an access token that AuthService fetches first. Endpoints are
 * built from the BAIDU_URL metadata value plus a fixed path, with the token as a query parameter.
 * Censor outcomes reach a Listener3 as 1, -1 or -2. Chat output reaches a Listener4 chunk by
 * chunk, then as a final whole text or an error. The static mCall and mFlagDestory are shared by
 * every request, and requestErnieBot blocks, so it has to run off the main thread, as
 * requestResponse3 arranges.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.ProductEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.ext.PayUtil;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.util.FeatureUtil;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.PublicUtil;
import com.mitera.wklkd2.database.entity.ChatInfo;
import com.mitera.wklkd2.utils.MediaUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AiInterface {

    /**
     * Seconds used as both the connect and read timeout of the shared client that the censor calls
     * use; requestErnieBot builds its own client with 15-second limits instead.
     */
    private static final int timeOut = 300;
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
            .connectTimeout(timeOut,  TimeUnit.SECONDS)
            .readTimeout(timeOut,  TimeUnit.SECONDS);
    /**
     * Built once at class load, so later changes made through the public clientBuilder do not
     * reach this client.
     */
    public static final OkHttpClient HTTP_CLIENT = clientBuilder.build();
    /**
     * Once true, the chat stream stops after its current line and the final result callback is
     * skipped; in the code shown only requestResponse3 sets it back to false.
     */
    public static boolean mFlagDestory = false;
    /**
     * Every request overwrites this with its own call, so with overlapping requests only the
     * newest call is held here.
     */
    public static Call mCall;

    /**
     * Returns the request text that DataUtil.transitionData builds from the chat history and
     * template.
     */
    public static String calculateTokensAndNumber(Context context, List<ChatInfo> data, String questionTemplate, final Listener listener) throws Exception {
        return DataUtil.transitionData(data, questionTemplate);
    }

    /**
     * Runs on the network IO executor and sends the file as a base64 form field. A missing token
     * posts -2 to the UI thread, while a file read failure (-2) and the censor verdict (1 or -1)
     * are delivered on the worker thread.
     */
    public static void contextImage(final String path,final Listener3 listener) {

        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                // The token counts as usable only when the response succeeded and its data is a
                // non-empty string.
                DataResponse censorAuth = AuthService.getServiceAuth(ProductEnum.CENSOR.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
                if (censorAuth != null && censorAuth.success() && !TextUtils.isEmpty((CharSequence) censorAuth.getData())) {
                    String base64 = null;
                    try {
                        base64 = DataUtil.getFileContentAsBase64(path, true);
                    } catch (IOException e) {
                        listener.onComplete(-2);
                        return;
                    }


                    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                    RequestBody body = RequestBody.create(mediaType, "image=" + base64);
                    Request request = new Request.Builder()
                            .url(PublicUtil.metadata("BAIDU_URL") + "/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + (String) censorAuth.getData())
                            .method("POST", body)
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .addHeader("Accept", "application/json")
                            .build();
                    // Kept in mCall so the running request can be reached from outside this
                    // method.
                    Call call = mCall = HTTP_CLIENT.newCall(request);
                    try {
                        Response response = call.execute();
                        String origin = response.body().string();
                        LogUtils.d("ailog", "response：" + origin);
                        final JSONObject object = new JSONObject(origin);
                        // Only a conclusionType of exactly 1 passes; for example
                        // {"conclusionType":2} or a body with no conclusionType gives -1.
                        if (object.has("conclusionType")) {
                            if (object.optInt("conclusionType") == 1) {
                                listener.onComplete(1);
                            } else {
                                listener.onComplete(-1);
                            }
                        } else {
                            listener.onComplete(-1);
                        }

                    } catch (Exception e) {
                        // Network failures, a null body and unparsable JSON all end here and
                        // report -1.
                        e.printStackTrace();
                        listener.onComplete(-1);
                    }
                } else {
                    AppExecutors.runOnUi(() -> listener.onComplete(-2));
                }
            }
        });


    }


    /**
     * Same check as contextImage but for text, on a new plain thread, with every outcome posted to
     * the activity's UI thread.
     */
    public static void contextAuditThread(final FragmentActivity activity,final String content, final Listener3 listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataResponse censorAuth = AuthService.getServiceAuth(ProductEnum.CENSOR.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
                if (censorAuth == null || !censorAuth.success() || TextUtils.isEmpty((CharSequence) censorAuth.getData())) {
                    AppExecutors.runOnUi(() -> listener.onComplete(-2));
                    return;
                }


                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
                // Uri.encode keeps the text from breaking the form body, e.g. "a&b=c" is sent as
                // "a%26b%3Dc" instead of adding a field.
                RequestBody body = RequestBody.create(mediaType, "text=" + Uri.encode(content));
                Request request = new Request.Builder()
                        .url(PublicUtil.metadata("BAIDU_URL") + "/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + (String) censorAuth.getData())
                        .method("POST", body)
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Accept", "application/json")
                        .build();
                Call call = mCall = HTTP_CLIENT.newCall(request);
                try {
                    Response response = call.execute();
                    String origin = response.body().string();
                    LogUtils.d("ailog", "response：" + origin);
                    final JSONObject object = new JSONObject(origin);
                    // The JSON is parsed on the worker thread and only the verdict runs on the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (object.has("conclusionType")) {
                                if (object.optInt("conclusionType") == 1) {
                                    listener.onComplete(1);
                                } else {
                                    listener.onComplete(-1);
                                }
                            } else {
                                listener.onComplete(-1);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onComplete(-1);
                        }
                    });
                }
            }
        }).start();


    }


    /**
     * 请求
     */
    public static void requestErnieBot(final Context context, String body, final List<ChatInfo> originData, final Listener4 listener4,String eventLabel) throws Exception {

        // Token for the AI product; on failure onError and onComplete are posted together in one
        // runnable so they keep their order.
        DataResponse ernieDateResponse = AuthService.getServiceAuth(ProductEnum.AI.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
        if (ernieDateResponse == null || !ernieDateResponse.success() || TextUtils.isEmpty((CharSequence) ernieDateResponse.getData())) {
            AppExecutors.runOnUi(() -> {
                listener4.onError(-1, "获取token失败，请稍后重试");
                listener4.onComplete();
            });
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();

        Request.Builder builder = new Request.Builder();
        builder.url(PublicUtil.metadata("BAIDU_URL") + "/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/completions?access_token=" + (String) ernieDateResponse.getData());
        builder.addHeader("Content-Type", "application/json");
        LogUtils.d("ailog", "body：" + body);
        builder.post(RequestBody.create(MediaType.parse("application/json"), body));
        mCall = client.newCall(builder.build());

        // Blocks until headers arrive; exceptions from here on leave the method, and
        // requestResponse3 turns them into onError and onComplete.
        ResponseBody responseBody = mCall.execute().body();
        if (responseBody == null) {
            AppExecutors.runOnUi(() -> listener4.onError(-1, "获取结果失败，请重试"));
            AppExecutors.runOnUi(() -> listener4.onComplete());
            return;
        }
        InputStream inputStream = responseBody.byteStream();

        String response;
        // Lines are decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset()));


        //收集所有结果
        final StringBuffer remindResult = new StringBuffer();
        // A one-element array lets the UI lambdas see the value; it ends holding the last parsed
        // line, which decides whether the request succeeded or failed.
        final JSONObject[] errorMessage = {null};
        // Makes the first chunk arrive with code 0 and later ones with 1; it is flipped inside the
        // UI runnable, so this relies on posted runnables running in order.
        AtomicBoolean isRequestSucceed = new AtomicBoolean(false);
        // Each line of the stream is one message. The text between its first "{" and last "}" is
        // parsed.
        while ((response = reader.readLine()) != null) {
            response.replaceAll(" ", "");
            if (TextUtils.isEmpty(response)) {
                continue;
            }
            LogUtils.d("ailog", "response：" + response);
            // A line with error_code and no result is a plain error body, so it is parsed whole.
            if (response.contains("error_code") && !response.contains("result")) {
                errorMessage[0] = new JSONObject(response);
            } else {
                // A line with no braces throws here, and the exception leaves this method.
                errorMessage[0] = new JSONObject(response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1));
                // Copied into its own final local because errorMessage[0] is replaced by the next
                // line before this runnable runs.
                final JSONObject ernieResult = errorMessage[0];
                AppExecutors.runOnUi(() -> {
                    String result = ernieResult.optString("result");
                    remindResult.append(result);
                    listener4.onSucceed(isRequestSucceed.get() ? 1 : 0, result);
                    isRequestSucceed.set(true);
                });
            }

            // Checked once per line, so a destroy takes effect after the current line, and no
            // final callback follows.
            if (mFlagDestory) {
                return;
            }
        }

        // Runs after the stream ends and turns the last parsed object into the final success or
        // error callback.
        AppExecutors.runOnUi(() -> {
            if (mFlagDestory) {
                return;
            }
            // An empty stream carries no answer and no error, so it ends like a missing body.
            if (errorMessage[0] == null) {
                listener4.onError(-1, "获取结果失败，请重试");
                listener4.onComplete();
                return;
            }
            // Success when the last object has no error_code, or also has a result. Members are
            // not charged. Others use a free trial if one is left, otherwise a feature amount is
            // consumed only when enough remains; if neither applies, the answer is still
            // delivered.
            if (!errorMessage[0].has("error_code") || errorMessage[0].has("result")) {
                if (LoginDataStore.isVip()) { //会员不需要扣费
                } else {
                    //不是会员 A.有使用次数不需要扣费 B.无使用次数需要扣费
                    if(PayUtil.Companion.isTrials(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT)){
                        AppExecutors.runNetworkIO(() -> MediaUtils.recordFreeUse(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT));
                        Log.e("url", "requestErnieBot 有使用次数时请求接口 = 调用addFreeUseCount");
                    } else {
                        if(LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO, SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT)){
                            AppExecutors.runNetworkIO(() -> FeatureUtil.consumeFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name(), LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT))); //收费是会员时成功后消耗积分
                            Log.e("url", "requestErnieBot 收费是会员时成功后消耗积分 = 调用CutdownFeatureAmoutUtil.requestInterface   " + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT));
                        }
                    }
                }

                // Code 2 marks the whole answer, the joined result fields of every chunk.
                listener4.onSucceed(2, remindResult.toString());
                listener4.onComplete();
                return;
            }

            int errorCode = errorMessage[0].optInt("error_code");

            // 336103：token太长超出限制
            // 336122：输入token过长
            if (errorCode == 336103 || errorCode == 336122) {
                // With at most one history item the user has to shorten the text; otherwise only
                // onToLongError is called and onComplete is not. Calls from requestResponse3 pass
                // an empty list, so they always take the first branch.
                if (originData.size() <= 1) {
                    listener4.onError(errorCode, "输入的文字过长，请删减后再发送");
                    listener4.onComplete();
                } else {
                    listener4.onToLongError();
                }
            } else {
                listener4.onError(errorCode, errorMessage[0].optString("error_msg"));
                listener4.onComplete();
            }
        });
    }

    public interface Listener {

        void onSucceed(String remindResult);

        void onError(String errorMessage);

        void onToLongError();

        void onCancel(Call call);

        void onComplete();
    }

    public interface Listener3 {
        void onComplete(int result); //1 通过，-1 不通过或出错，-2 没有授权或文件读取失败
    }

    /**
     * onSucceed codes are 0 for the first chunk, 1 for later chunks and 2 for the full text;
     * onError carries -1 for local failures or the service's error_code.
     */
    public interface Listener4 {

        void onSucceed(int code, String remindResult);

        void onError(int code, String errorMessage);

        void onToLongError();

        void onComplete();
    }


    /**
     * Runs the chat request on the network IO executor with a body from DataUtil.transitionData3
     * and no history. Any exception, such as a stream line without braces, becomes onError(-1,
     * message) followed by onComplete.
     */
    public static void requestResponse3(Context context, String prompt, String content, final Listener4 listener4) {

        AppExecutors.runNetworkIO(() -> {
            try {
                // Reset first, or a stop left over from an earlier request would cut this stream
                // off after its first line and skip its result.
                mFlagDestory = false;
                requestErnieBot(context, DataUtil.transitionData3(prompt, content), new ArrayList<>(), listener4, "AI");
            } catch (Exception e) {
                e.printStackTrace();
                AppExecutors.runOnUi(() -> {
                    listener4.onError(-1, e.getMessage());
                    listener4.onComplete();
                });
            }
        });

    }
}
