/*
 * Runs one AI image job end to end on an RxJava io thread and hands the outcome to the main
 * thread. start names the uploads with a millisecond prefix and subscribes. uploadAndGenerate
 * fetches an OSS token, uploads up to two local images and puts their public URLs on the bean.
 * requestAiPictures then submits the job through FaceService and polls until images or an error
 * come back, and it downloads, watermarks, saves and favorites each image before emitting the
 * list. The static fileName1, fileName2 and cancelled are shared by every instance, and each step
 * returns without emitting once cancelled is set. deleteUploadedFiles removes the objects named by
 * the current fileName1 and fileName2, so it must run before the next start renames them.
 */
package com.mitera.wklkd2.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.ly.tool.constants.Constant;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.util.LogUtil;
import com.ly.tool.util.LoginDataStore;
import com.mitera.wklkd2.baidu.FaceService;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.bean.ResultBean;
import com.mitera.wklkd2.bean.TaskBean;
import com.mitera.wklkd2.database.FavoriteCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

public class AiPictureTask {
    /**
     * Object names for the two uploads. start prefixes each with the current millisecond count,
     * and because they are static a later start changes the names that deleteUploadedFiles sees.
     */
    public static String fileName1 = "test_same_file_name.png";
    public static String fileName2 = "test_same_file_name2.png";

    /**
     * Receives the finished list on the main thread, once per run that yields images.
     */
    public interface ResultCallback {
        void callback(List<DrawBean> drawBeans);
    }

    /**
     * Gets the error's message on the main thread; a null message arrives as the text "null".
     */
    public interface ErrorCallback {
        void callbackError(String error);
    }

    public ResultCallback resultCallback;
    public ErrorCallback errorCallback;


    public AiPictureTask(ResultCallback resultCallback, ErrorCallback errorCallback) {
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
        // Clears the shared flag so that an earlier cancel does not stop this task's run; since
        // the flag is static, this also clears it for any run still in progress.
        cancelled = false;
    }

    /**
     * Blocks, so it must not run on the UI thread. It emits at most one list through onNext or an
     * error. When cancelled is seen it returns silently, and the emitter then gets neither. The
     * given bean becomes the list's first entry, and each further image gets a copy of it.
     */
    public static void requestAiPictures(DrawBean drawBean, ObservableEmitter<List<DrawBean>> emitter) throws InterruptedException {
        if (cancelled) {
            return;
        }
        // Holds one bean per image. It is emitted once after polling, and only when it is not
        // empty.
        final List<DrawBean> drawBeans = new ArrayList<>();
        // Replaced by each poll's parsed reply; the error branch at the end reads whatever the
        // last poll left here.
        ResultBean resultBean = new ResultBean();
        // Set when polling ends without a single image, so that one error message is chosen from
        // the last reply after the branches below.
        boolean bProblem = false;
        //获取任务id
        String taskResult = FaceService.aiPicture(drawBean);
        if (cancelled) {
            return;
        }
        // Gson gives null for a null or empty reply, which becomes the generic error below.
        TaskBean taskBean = new com.google.gson.Gson().fromJson(taskResult, TaskBean.class);
        if (taskBean == null) {
            emitter.onError(new Throwable("出错了~~,请稍后再试"));
        } else {
            if (cancelled) {
                return;
            }
            // The task id may arrive under data or under output; data wins when both are present.
            TaskBean.DataDTO taskData = taskBean.getData();
            if (taskData == null)
                taskData = taskBean.getOutput();
            // With no task id there is nothing to poll, so the submission's own error message is
            // emitted instead.
            if (taskData != null && !TextUtils.isEmpty(taskData.getTask_id())) {
                // Set before any copy is made, so every bean in the list carries the same task and
                // request ids.
                drawBean.setTask_id(taskData.getTask_id());
                drawBean.setRequest_id(taskBean.request_id);
                final String taskId = taskData.getTask_id();
                //获取结果
                ResultBean.DataDTO resultData = resultBean.getData();
                // Keeps polling while there is no data, or while the task has neither succeeded
                // nor reported an error message. The loop also leaves on FAILED, on a success with
                // no image list, and after a successful reply's images are handled. The number of
                // polls has no cap, so only these exits or cancelled end it.
                while (resultData == null || ((!resultData.isSuccess()) && TextUtils.isEmpty(resultBean.getError_msg()))) {
                    if (cancelled) {
                        return;
                    }
                    // The wait comes before each poll, so the first result request goes out 1.5 s
                    // after the task id arrives, and the fourth has waited 6 s in all.
                    Thread.sleep(1500);
                    taskResult = FaceService.taskAiPicResult(taskId);
                    if (cancelled) {
                        return;
                    }
                    LogUtil.log("lhp", taskResult);
                    resultBean = new com.google.gson.Gson().fromJson(taskResult, ResultBean.class);
                    // Output is the fallback, as for the task id. If both are missing, the generic
                    // error is emitted and the method returns without reaching bProblem.
                    resultData = resultBean.getData();
                    if (resultData == null) {
                        resultData = resultBean.getOutput();
                    }
                    if (resultData == null) {
                        emitter.onError(new Throwable("出错了~~,请稍后再试"));
                        return;
                    }
                    // Leaving with no beans sends control to the bProblem branch, which reports
                    // the failure.
                    if ("FAILED".equals(resultData.getTask_status())) {
                        break;
                    }
                    if (resultData.isSuccess()) {
                        // Image entries come under sub_task_result_list or, failing that, under
                        // results.
                        List<ResultBean.DataDTO.SubTaskResultListDTO> resultList = resultData.getSub_task_result_list();
                        if (resultList == null) {
                            resultList = resultData.getResults();
                        }
                        // A success without images also leaves with no beans, so it too ends in
                        // the bProblem error.
                        if (resultList == null || resultList.isEmpty()) {
                            resultData.setTask_progress(0);
                            resultData.setTask_status("");
                            resultBean.setError_msg("");
                            break;
                        }
                        for (int i = 0; i < resultList.size(); i++) {
                            if (cancelled) {
                                return;
                            }
                            final ResultBean.DataDTO.SubTaskResultListDTO subTaskResultListDTO = resultList.get(i);
                            String url = subTaskResultListDTO.getUrl();
                            // A sub-result carries either one direct url or a final image list
                            // with an img_url per entry; entries with neither are skipped.
                            if (!TextUtils.isEmpty(url)) {
                                // Each further image gets a bean of its own, so the list keeps
                                // every image's url, time and path.
                                if (!drawBeans.isEmpty()) {
                                    drawBean = copyOf(drawBean);
                                }
                                drawBean.setImageUrl(url);
                                drawBean.setTime(System.currentTimeMillis());
                                drawBeans.add(drawBean);
                                // openUrlStream yields null on a non-200 reply or an I/O error,
                                // and addWatermark yields null if drawing throws; whatever results
                                // is handed to save as is.
                                InputStream inputStream = openUrlStream(url);
                                Bitmap bitmap = ImageUtils.getBitmap(inputStream);
                                CloseUtils.closeIO(inputStream);
                                bitmap = addWatermark(bitmap);
                                // The path is set on the bean before saving, so the bean stays in
                                // the list with that path even if the save fails. Only a
                                // successful save adds it to the favorites.
                                final String path = Constant.getDefaultImageCache();
                                drawBean.setImagePath(path);
                                boolean success1 = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                                // A cancel seen here drops the whole list, though the images
                                // already saved and favorited stay.
                                if (cancelled) {
                                    return;
                                }
                                if (success1) {
                                    FavoriteCache.addFavorite(drawBean);
                                }
                            } else {
                                // Runs the same download, watermark, save and favorite steps as
                                // the direct url branch, once per final image.
                                List<ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO> finalImageList = subTaskResultListDTO.getFinal_image_list();
                                if (cancelled) {
                                    return;
                                }
                                if (finalImageList == null || finalImageList.isEmpty()) {
                                    continue;
                                }
                                for (int j = 0; j < finalImageList.size(); j++) {
                                    if (cancelled) {
                                        return;
                                    }
                                    final ResultBean.DataDTO.SubTaskResultListDTO.FinalImageListDTO finalImageItem = finalImageList.get(j);
                                    final String imgUrl = finalImageItem.getImg_url();
                                    if (TextUtils.isEmpty(imgUrl)) {
                                        continue;
                                    }
                                    if (!drawBeans.isEmpty()) {
                                        drawBean = copyOf(drawBean);
                                    }
                                    drawBean.setImageUrl(imgUrl);
                                    drawBean.setTime(System.currentTimeMillis());
                                    drawBeans.add(drawBean);
                                    InputStream inputStream = openUrlStream(imgUrl);
                                    Bitmap bitmap = ImageUtils.getBitmap(inputStream);
                                    CloseUtils.closeIO(inputStream);
                                    bitmap = addWatermark(bitmap);
                                    final String path = Constant.getDefaultImageCache();
                                    drawBean.setImagePath(path);
                                    boolean success2 = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                                    if (cancelled) {
                                        return;
                                    }
                                    if (success2) {
                                        FavoriteCache.addFavorite(drawBean);
                                    }
                                }
                            }
                        }
                    }
                }
                // A single onNext carries every image from the reply.
                if (!drawBeans.isEmpty()) {
                    emitter.onNext(drawBeans);
                } else {
                    bProblem = true;
                }
            } else {
                // The submission reply had no task id, so its own error message is emitted.
                emitter.onError(new Throwable(taskBean.getError_msg()));
            }
        }
        if (bProblem) {
            if (cancelled) {
                return;
            }
            // The last reply decides the message: the first sub-task's error text when present,
            // otherwise the reply's other error message, where "" + turns null into the text
            // "null".
            ResultBean.DataDTO resultData = resultBean.getData();
            if (resultData == null)
                resultData = resultBean.getOutput();
            if (resultData == null) {
                emitter.onError(new Throwable("出错了~~,请稍后再试"));
                return;
            }
            List<ResultBean.DataDTO.SubTaskResultListDTO> subTaskResultList = resultData.getSub_task_result_list();
            if (subTaskResultList != null && !subTaskResultList.isEmpty() && !TextUtils.isEmpty(subTaskResultList.get(0).getSub_task_error_msg())) {
                emitter.onError(new Throwable(subTaskResultList.get(0).getSub_task_error_msg()));
            } else {
                emitter.onError(new Throwable("" + resultBean.getBaiduErrorMsg()));
            }
        }
    }

    /**
     * A copy of every field of the bean, made through its Parcelable form.
     */
    private static DrawBean copyOf(DrawBean drawBean) {
        Parcel parcel = Parcel.obtain();
        drawBean.writeToParcel(parcel, 0);
        // Rewinds so that the CREATOR reads from the first byte written.
        parcel.setDataPosition(0);
        DrawBean copy = DrawBean.CREATOR.createFromParcel(parcel);
        // Recycled once the copy is built, since the copy's fields have already been read out of
        // the parcel.
        parcel.recycle();
        return copy;
    }

    /**
     * Draws the fixed mark text through WatermarkUtils with the numeric arguments that
     * WatermarkUtils defines; any exception gives null in place of the bitmap.
     */
    public static Bitmap addWatermark(Bitmap bitmap) {
        try {
            String markText = "AI生成";
            return WatermarkUtils.drawWatermark(bitmap, markText, 6,
                    -1,
                    2, 2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deletes the object keyed fileDir + "/" + fileName in the token's bucket, asynchronously and
     * with a new client. The outcome is only logged, and a null token does nothing.
     */
    public static void deleteObject(AliTokenVO aliTokenVO, String fileName) {
        if (aliTokenVO == null) {
            return;
        }
        OSS client = createOssClient(aliTokenVO);
        // 构造请求。
        DeleteObjectRequest request = new DeleteObjectRequest(aliTokenVO.getBucketName(), aliTokenVO.getFileDir() + File.separator + fileName);
        // 异步调用。
        client.asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncDeleteObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常处理。
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Opens a GET with 15 s connect and read timeouts and returns the body stream only for HTTP
     * 200. Any other status, a malformed URL or an I/O error gives null, and the caller closes the
     * stream.
     */
    public static InputStream openUrlStream(String imageUrl) {
        HttpURLConnection conn;
        try {
            URL url = new URL(imageUrl);
            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return conn.getInputStream();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new client on each call. The credential provider fetches STS credentials from the
     * token's getTokenUrl, so that URL must be set.
     */
    @NonNull
    public static OSS createOssClient(AliTokenVO aliTokenVO) {
        // 使用STS鉴权模式初始化OSSClient。
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(aliTokenVO.getGetTokenUrl());

        /* 以下为配置项的说明。*/
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒。
        conf.setConnectionTimeout(15 * 1000);
        // Socket超时15秒。
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个。
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试2次。
        conf.setMaxErrorRetry(2);
        //创建OSSClient实例。
        return new OSSClient(BaseApplication.appContext, aliTokenVO.getEndPoint(), credentialProvider, conf);
    }

    /**
     * Volatile, so a value written on another thread is seen by the checks on the io thread.
     */
    public static volatile boolean cancelled = false;

    /**
     * Runs inside Observable.create, so any exception thrown here or below reaches the observer as
     * onError; that includes InterruptedException from the poll wait.
     */
    public static void uploadAndGenerate(DrawBean drawBean, ObservableEmitter<List<DrawBean>> emitter) throws Exception {
        DataResponse<AliTokenVO> tokenDataResponse = null;
        // Read once so that the upload key and the URL built for it use the same name.
        final String theFileName1 = fileName1;
        if (!TextUtils.isEmpty(drawBean.getImagePath())) {
            tokenDataResponse = ApiClient.getInstance().createService(CommonApiService.class)
                    .getAliToken(new BaseDto());
            if (cancelled) {
                return;
            }
            // Only a successful token reply leads to an upload; otherwise the bean keeps its image
            // URL and generation still runs. The token is saved for deleteUploadedFiles, but only
            // in this first-image branch.
            if (tokenDataResponse.success()) {
                AliTokenVO aliTokenVO = tokenDataResponse.getData();
                LoginDataStore.saveAliToken(aliTokenVO);
                // The host is the bucket, a dot and the endpoint; the path is fileDir, then the
                // file name, each joined with "/".
                String endpoint = aliTokenVO.getBucketName() + "." + aliTokenVO.getEndPoint() + File.separator
                        + aliTokenVO.getFileDir() + File.separator;
                final String url = "https://" + endpoint + theFileName1;
                boolean success = uploadFile(aliTokenVO, drawBean.getImagePath(), aliTokenVO.getFileDir() + File.separator + theFileName1);
                if (cancelled) {
                    return;
                }
                if (success) {
                    drawBean.setImageUrl(url);
                }
            }
        }
        final String theFileName2 = fileName2;
        if (!TextUtils.isEmpty(drawBean.getImagePath2())) {
            // The token reply from the first image is reused; a new one is fetched only when the
            // first path was empty.
            if (tokenDataResponse == null) {
                tokenDataResponse = ApiClient.getInstance().createService(CommonApiService.class)
                        .getAliToken(new BaseDto());
            }
            if (cancelled) {
                return;
            }
            if (tokenDataResponse.success()) {
                AliTokenVO aliTokenVO = tokenDataResponse.getData();

                String endpoint = aliTokenVO.getBucketName() + "." + aliTokenVO.getEndPoint() + File.separator
                        + aliTokenVO.getFileDir() + File.separator;
                final String url = "https://" + endpoint + theFileName2;
                boolean success = uploadFile(aliTokenVO, drawBean.getImagePath2(), aliTokenVO.getFileDir() + File.separator + theFileName2);
                if (cancelled) {
                    return;
                }
                if (success) {
                    drawBean.setImageUrl2(url);
                }
            }
        }
        // If cancelled is set by now, generation is skipped and the observer gets only onComplete.
        // After an onError from requestAiPictures, the create emitter drops this onComplete.
        if (!cancelled) {
            requestAiPictures(drawBean, emitter);
        }
        emitter.onComplete();
    }

    /**
     * Uploads synchronously with a new client and CRC64 checking on. It returns true only when
     * putObject returns, and false for a null token, an empty path, or a client or service
     * exception.
     */
    public static boolean uploadFile(AliTokenVO aliTokenVO, String imagePath, String fileName) {
        if (aliTokenVO == null) {
            return false;
        }
        OSS oss = createOssClient(aliTokenVO);
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // 构造上传请求。
            PutObjectRequest put = new PutObjectRequest(aliTokenVO.getBucketName(), fileName, Uri.fromFile(file));
            put.setCRC64(OSSRequest.CRC64Config.YES);

            try {
                PutObjectResult result = oss.putObject(put);
                LogUtil.log(result.getRequestId());
                return true;
            } catch (ClientException e) {
                // 本地异常，如网络异常等。
                e.printStackTrace();
            } catch (ServiceException e) {
                // 服务异常。
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Each call runs the whole chain again. The Disposable is not kept, so only cancelled stops a
     * run, and both callbacks must be non-null by the time results arrive.
     */
    public void start(DrawBean drawBean) {
        fileName1 = System.currentTimeMillis() + "test_same_file_name.png";
        fileName2 = System.currentTimeMillis() + "test_same_file_name2.png";
        io.reactivex.Observable.<List<DrawBean>>create((emitter) -> uploadAndGenerate(drawBean, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<DrawBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<DrawBean> drawBeans) {
                        resultCallback.callback(drawBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        errorCallback.callbackError(e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the token saved by the last first-image upload and the current static names. An empty
     * getTokenUrl would leave createOssClient without a credential source, so the method returns
     * early.
     */
    public void deleteUploadedFiles() {
        AliTokenVO aliTokenVO = LoginDataStore.getAliToken();
        if (aliTokenVO == null || TextUtils.isEmpty(aliTokenVO.getGetTokenUrl())) {
            return;
        }
        deleteObject(aliTokenVO, fileName1);
        deleteObject(aliTokenVO, fileName2);
    }
}
