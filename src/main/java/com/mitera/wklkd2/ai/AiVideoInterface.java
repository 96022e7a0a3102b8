/*
 * Starts video-generation jobs from a text prompt or from an image, then follows each job until a
 * video URL or a failure comes back. The public *Response methods run on a network thread. They
 * check the local task count against the configured maximum, upload the image when there is one,
 * and fetch an access key through BailianToken. They then reset the submit button and loading flag
 * and post a NextBus or NextBus2 event that carries the inputs. The *Response2 methods take those
 * same inputs, submit an asynchronous DashScope synthesis task, report it through onInProgress,
 * and then block their worker thread in taskIdToResultResponse until the task reaches a final
 * state.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesis;
import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesisParam;
import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesisResult;
import com.alibaba.dashscope.utils.Constants;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.ToastUtil;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.database.DatabaseSingle;
import com.mitera.wklkd2.dialog.PublicDialogSingleProgress;
import com.mitera.wklkd2.eventbus.NextBus;
import com.mitera.wklkd2.eventbus.NextBus2;
import com.mitera.wklkd2.utils.OssUploader;
import com.mitera.wklkd2.utils.PathUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no instance state; each call works from its arguments plus the shared settings, the task
 * database and the BaseApplication.mFlagIsLoading flag that the pre-check methods clear.
 */
public class AiVideoInterface {

    static {
        // The SDK's host comes from the same setting as the task queries below.
        Constants.baseHttpApiUrl = PublicUtil.metadata("DASHSCOPE_URL") + "/api/v1";
    }

    /**
     * Callbacks for a whole generation run: onInProgress fires once after the task is accepted,
     * and each onError or onSucceed a run delivers is followed by onComplete.
     */
    public interface Listener {
        void onSucceed(String result, String id);

        void onError(String code, String message, String id, SysConfigEnum sce);

        /**
         * Receives the raw submit result, whose output holds the new task id.
         */
        void onInProgress(VideoSynthesisResult task);

        void onComplete(String id);
    }

    /**
     * Callbacks for taskIdToResultResponse; onPending is called on the polling thread before every
     * retry, so its body sets the pause between status queries.
     */
    public interface ResultListener {
        void onSucceed(String result, String id);

        void onError(String code, String message, String id, SysConfigEnum sce);

        void onComplete();

        void onPending();
    }

    /**
     * The id passed on is the task id once a task exists, and null when submission itself failed.
     */
    private void complete(Listener nextTask, String id) {
        nextTask.onComplete(id);
    }

    /**
     * Expects imageUrl to be an already uploaded copy of the image and activeKey a key obtained
     * from BailianToken. The uploaded file is deleted both when submission fails and when polling
     * ends, so it is kept only while the task runs.
     */
    public void imageToVideoResponse2(Context context, String apiKey, String prompt, String size, Listener listener, String imageUri, OssUploader uploader, String activeKey, String imageUrl) {
        AppExecutors.runNetworkIO(() -> {
            VideoSynthesis vs = new VideoSynthesis();
            // size must be an entry of Constant.sizeName; the entry at the same position in
            // Constant.sizeKey is the value sent to the API.
            int index = Constant.sizeName.indexOf(size);
            String newSize = Constant.sizeKey.get(index);
            // The request is authorised with activeKey, not with the apiKey argument; apiKey is
            // only used later to fetch fresh keys while polling.
            VideoSynthesisParam param =
                    VideoSynthesisParam.builder()
                            .apiKey(activeKey)
                            .model("wanx2.1-i2v-turbo")
                            .prompt(prompt)
                            .size(newSize)
                            .imgUrl(imageUrl)
                            .build();
            VideoSynthesisResult task = null;
            try {
                // asyncCall only submits the job and returns its task id without waiting for the
                // video; an exception leaves task null, which the check below treats as a failed
                // submission.
                task = vs.asyncCall(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing output or an empty task id means the job was not accepted, so no polling
            // is started.
            if (task == null || task.getOutput() == null || TextUtils.isEmpty(task.getOutput().getTaskId())) {
                // Copied into an effectively final local so that the UI lambda can capture it.
                VideoSynthesisResult finalTask1 = task;
                // The uploaded source image is no longer needed
                uploader.deleteFile(uploader.aliToken, PathUtils.getFileName(imageUrl));
                AppExecutors.runOnUi(() -> {
                    // With no output there is no code or message to report, so the error carries
                    // only the billing config key.
                    if (finalTask1 == null || finalTask1.getOutput() == null) {
                        listener.onError(null, null, null, SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO);
                    } else {
                        listener.onError(finalTask1.getOutput().getCode(), finalTask1.getOutput().getMessage(), finalTask1.getOutput().getTaskId(), SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO);
                    }
                    complete(listener, null);
                });
                return;
            }
            VideoSynthesisResult finalTask = task;
            // Only this notification is posted to the UI thread; the polling call below keeps
            // running on this worker thread and blocks it until the task is final.
            AppExecutors.runOnUi(() -> listener.onInProgress(finalTask));
            // The caller's apiKey is passed so that a key can be fetched again on every poll,
            // because a key from BailianToken is cached for only about 50 seconds.
            taskIdToResultResponse(apiKey, task.getOutput().getTaskId(), new ResultListener() {
                @Override
                public void onSucceed(String result, String id) {
                    listener.onSucceed(result, id);
                }

                @Override
                public void onError(String code, String message, String id, SysConfigEnum sce) {
                    listener.onError(code, message, id, sce);
                }

                @Override
                public void onComplete() {
                    uploader.deleteFile(uploader.aliToken, PathUtils.getFileName(imageUrl));
                    // The cleanup sits in onComplete rather than in onSucceed or onError, so it
                    // runs once for either outcome.
                    complete(listener, finalTask.getOutput().getTaskId());
                }

                @Override
                public void onPending() {
                    // This runs on the polling thread, so the one-second sleep is the delay
                    // between status queries; an interrupt only cuts the current pause short and
                    // polling goes on.
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }, context, SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO);
        });
    }

    /**
     * Same flow as imageToVideoResponse2 but without an image, so there is no uploaded file to
     * delete; failures are tagged with the text-to-video billing key.
     */
    public void textToVideoResponse2(Context context, String apiKey, String prompt, String size, Listener listener, String activeKey) {
        AppExecutors.runNetworkIO(() -> {
            VideoSynthesis vs = new VideoSynthesis();
            int index = Constant.sizeName.indexOf(size);
            String newSize = Constant.sizeKey.get(index);
            VideoSynthesisParam param =
                    VideoSynthesisParam.builder()
                            .apiKey(activeKey)
                            .model("wanx2.1-t2v-turbo")
                            .prompt(prompt)
                            .size(newSize)
                            .build();
            VideoSynthesisResult task = null;
            try {
                task = vs.asyncCall(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (task == null || task.getOutput() == null || TextUtils.isEmpty(task.getOutput().getTaskId())) {
                VideoSynthesisResult finalTask1 = task;
                AppExecutors.runOnUi(() -> {
                    if (finalTask1 == null || finalTask1.getOutput() == null) {
                        listener.onError(null, null, null, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO);
                    } else {
                        listener.onError(finalTask1.getOutput().getCode(), finalTask1.getOutput().getMessage(), finalTask1.getOutput().getTaskId(), SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO);
                    }
                    complete(listener, null);
                });
                return;
            }
            VideoSynthesisResult finalTask = task;
            AppExecutors.runOnUi(() -> listener.onInProgress(finalTask));
            taskIdToResultResponse(apiKey, task.getOutput().getTaskId(), new ResultListener() {
                @Override
                public void onSucceed(String result, String id) {
                    listener.onSucceed(result, id);
                }

                @Override
                public void onError(String code, String message, String id, SysConfigEnum sce) {
                    listener.onError(code, message, id, sce);
                }

                @Override
                public void onComplete() {
                    // Passes the accepted task id, so listeners can tell which run has ended.
                    complete(listener, finalTask.getOutput().getTaskId());
                }

                @Override
                public void onPending() {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }, context, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO);
        });
    }

    public void cancelMethod() {
    }

    /**
     * Runs the checks that come before an image-to-video job, on a network thread, in this order:
     * task count, image upload, key fetch. Each early exit shows a toast, dismisses the dialog if
     * it is attached, restores the button text and clears BaseApplication.mFlagIsLoading, so
     * another submit can start.
     */
    public void imageToVideoResponse(Context context, String apiKey, String imageUri, String prompt, String size, PublicDialogSingleProgress processDialog, TextView btnSubmit) {
        AppExecutors.runNetworkIO(() -> {
            int count = DatabaseSingle.Companion.getInstance().db.videoTaskInfoDao().getCount();
            int maxTask = LoginDataStore.getConfigInt(SysConfigEnum.VIDEO_USE_MAX_TASK);
            // The number of stored video task rows caps concurrent jobs; for example, with a
            // maximum of 3 and 3 rows stored, the request stops here before any upload.
            if (count >= maxTask) {
                AppExecutors.runOnUi(() -> {
                    // Exceptions from the UI calls are caught and printed so they do not escape
                    // the posted task.
                    try {
                        ToastUtil.showToast("超过当前任务条数(" + count + ")个，请稍后再试！");
                        if (processDialog != null && processDialog.isAdded()) {
                            processDialog.dismiss();
                        }
                        btnSubmit.setText("生成视频");
                        BaseApplication.mFlagIsLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                return;
            }
            OssUploader uploader = new OssUploader();
            // The upload blocks this worker thread; an empty URL is treated as a failed upload.
            String imageUrl = uploader.uploadImage(imageUri);
            if (TextUtils.isEmpty(imageUrl)) {
                AppExecutors.runOnUi(() -> {
                    try {
                        ToastUtil.showToast("上传图片失败，请稍后重试");
                        if (processDialog != null && processDialog.isAdded()) {
                            processDialog.dismiss();
                        }
                        btnSubmit.setText("生成视频");
                        BaseApplication.mFlagIsLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                return;
            }
            // Exchanges apiKey for the short-lived activeKey that the video API is called with.
            DataResponse<String> res = BailianToken.getServiceAuth(apiKey, context);
            if (res != null && res.success() && !TextUtils.isEmpty(res.getData())) {
                // On success the dialog is left open; only the button and the loading flag are
                // reset before the hand-off through the event.
                AppExecutors.runOnUi(() -> btnSubmit.setText("生成视频"));
                BaseApplication.mFlagIsLoading = false;
                String activeKey = res.getData();
                // The uploader and the uploaded URL travel with the event, matching the
                // imageToVideoResponse2 parameters it uses to delete the file.
                EventBus.getDefault().post(new NextBus2(apiKey, prompt, size, imageUri, uploader, activeKey, imageUrl));
            } else {
                AppExecutors.runOnUi(() -> {
                    try {
                        // The not-purchased reply gets no toast, because BailianToken already
                        // shows the pay dialog for it; a null response gets a generic retry
                        // message instead.
                        if (res == null || res.getMessage() == null || !res.getMessage().contains("未购买该功能")) {
                            ToastUtil.showToast(res == null ? "获取Token失败，请重试" : res.getMessage());
                        }
                        if (processDialog != null && processDialog.isAdded()) {
                            processDialog.dismiss();
                        }
                        btnSubmit.setText("生成视频");
                        BaseApplication.mFlagIsLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Same checks as imageToVideoResponse without the upload step, ending in a NextBus event that
     * carries the fetched key.
     */
    public void textToVideoResponse(Context context, String apiKey, String prompt, String size, PublicDialogSingleProgress processDialog, TextView btnSubmit) {
        AppExecutors.runNetworkIO(() -> {
            int count = DatabaseSingle.Companion.getInstance().db.videoTaskInfoDao().getCount();
            int maxTask = LoginDataStore.getConfigInt(SysConfigEnum.VIDEO_USE_MAX_TASK);
            if (count >= maxTask) {
                AppExecutors.runOnUi(() -> {
                    try {
                        ToastUtil.showToast("超过当前任务条数(" + count + ")个，请稍后再试！");
                        if (processDialog != null && processDialog.isAdded()) {
                            processDialog.dismiss();
                        }
                        btnSubmit.setText("生成视频");
                        BaseApplication.mFlagIsLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                return;
            }
            DataResponse<String> res = BailianToken.getServiceAuth(apiKey, context);
            if (res != null && res.success() && !TextUtils.isEmpty(res.getData())) {
                AppExecutors.runOnUi(() -> btnSubmit.setText("生成视频"));
                BaseApplication.mFlagIsLoading = false;
                String activeKey = res.getData();
                EventBus.getDefault().post(new NextBus(apiKey, prompt, size, activeKey));
            } else {
                AppExecutors.runOnUi(() -> {
                    try {
                        if (res == null || res.getMessage() == null || !res.getMessage().contains("未购买该功能")) {
                            ToastUtil.showToast(res == null ? "获取Token失败，请重试" : res.getMessage());
                        }
                        if (processDialog != null && processDialog.isAdded()) {
                            processDialog.dismiss();
                        }
                        btnSubmit.setText("生成视频");
                        BaseApplication.mFlagIsLoading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    // Polls the task status until the video is ready or the task has failed
    private static void taskIdToResultResponse(String apiKey, String taskId, ResultListener callbackResult, Context context, SysConfigEnum sce) {
        // Serves as a mutable loop flag; it is cleared only once a final status is seen, while the
        // not-purchased branch leaves through return.
        AtomicBoolean flag = new AtomicBoolean(true);
        while (flag.get()) {
            try {
                // The key is fetched on every pass, but BailianToken serves it from its cache
                // until it expires, so most passes make no token request.
                DataResponse<String> res = BailianToken.getServiceAuth(apiKey, context);
                // A not-purchased reply ends polling at once; these two callbacks run on the
                // polling thread, whereas the final-status callbacks below are posted to the UI
                // thread.
                if (res != null && !res.success() && res.getMessage().contains("未购买该功能")) {
                    callbackResult.onError(res.getCode() + "", res.getMessage(), taskId, sce);
                    callbackResult.onComplete();
                    return;
                } else if (res == null || !res.success() || TextUtils.isEmpty(res.getData())) {
                    callbackResult.onPending();
                    continue;
                }
                String activeKey = res.getData();
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(PublicUtil.metadata("DASHSCOPE_URL") + "/api/v1/tasks/" + taskId)
                        .addHeader("Authorization", "Bearer " + activeKey)
                        .get()
                        .build();
                // A GET on the task endpoint returns JSON whose output object holds task_status
                // and, once the job is done, video_url.
                Response response = client.newCall(request).execute();
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A non-empty video_url means success, and the whole JSON text is handed over
                    // as the result string.
                    if (jsonObject.has("output") && !TextUtils.isEmpty(jsonObject.optJSONObject("output").optString("video_url"))) {
                        flag.set(false);
                        AppExecutors.runOnUi(() -> {
                            callbackResult.onSucceed(jsonObject.toString(), taskId);
                            callbackResult.onComplete();
                        });
                    } else if (jsonObject.has("output") && !TextUtils.isEmpty(jsonObject.optJSONObject("output").optString("task_status")) && !jsonObject.optJSONObject("output").optString("task_status").equals("PENDING") && !jsonObject.optJSONObject("output").optString("task_status").equals("RUNNING")) {
                        flag.set(false);
                        AppExecutors.runOnUi(() -> {
                            callbackResult.onError(jsonObject.optJSONObject("output").optString("code"), jsonObject.optJSONObject("output").optString("message"), taskId, sce);
                            callbackResult.onComplete();
                        });
                    } else {
                        // Still PENDING or RUNNING, or no output yet, so wait and query again.
                        callbackResult.onPending();
                    }
                } else {
                    // Closing the unsuccessful response releases its connection before the retry.
                    response.close();
                    callbackResult.onPending();
                }
            } catch (Exception e) {
                // Network and JSON errors are retried the same way, so the loop only stops on a
                // final status or a not-purchased reply.
                e.printStackTrace();
                callbackResult.onPending();
            }
        }
    }

    /**
     * Starts polling for a task id the caller already has, on a network thread; the callbacks
     * behave as they do in taskIdToResultResponse.
     */
    public void taskIdToResultResponseNetworkIO(Context context, String apiKey, String taskId, ResultListener callbackResult, SysConfigEnum sce) {
        AppExecutors.runNetworkIO(() -> taskIdToResultResponse(apiKey, taskId, callbackResult, context, sce));
    }

}
