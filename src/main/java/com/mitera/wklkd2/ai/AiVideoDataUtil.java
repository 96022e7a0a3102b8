/*
 * Keeps the local database, shared-preference counters and event bus in step with the lifecycle of
 * an AI video generation task. onInProgressHandler stores a pending task row and an in-progress
 * record, then either spends a free trial (flagging the task id in SpUtils) or adds the per-use
 * amount to the SUBMIT_AMOUNT counter. taskIdToResult polls the remote task through
 * AiVideoInterface and routes the outcome to onSucceedHandle or onErrorHandle. Both of these end
 * in onComplePublic, which removes the pending rows and either clears the trial flag or takes the
 * per-use amount back out of SUBMIT_AMOUNT. Database writes run on AppExecutors background
 * threads, and each change to the records is announced with a VideoRecordEventBus post.
 */
package com.mitera.wklkd2.ai;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.ext.PayUtil;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.util.FeatureUtil;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.ToastUtil;
import com.mitera.wklkd2.database.DatabaseSingle;
import com.mitera.wklkd2.database.entity.VideoRecordInfo;
import com.mitera.wklkd2.database.entity.VideoTaskInfo;
import com.mitera.wklkd2.eventbus.StringArrayCallback;
import com.mitera.wklkd2.eventbus.VideoRecordEventBus;
import com.mitera.wklkd2.eventbus.VideoSuccessEventBus;
import com.mitera.wklkd2.utils.MediaUtils;
import com.mitera.wklkd2.utils.VideoDownloader;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AiVideoDataUtil {
    /**
     * Runs on the DB executor, so the row is written after this call returns; the per-use amount
     * is read inside the runnable and stored with the task, keyed by the config's key name and the
     * task id.
     */
    private void insertVideoTaskData(SysConfigEnum configEnum,String taskId,String content,String picPath,String format) {
        AppExecutors.runDbIO(new Runnable() {
            @Override
            public void run() {
                int amountPerUse = LoginDataStore.getConfigInt(configEnum);
                VideoTaskInfo videoTaskInfo=new VideoTaskInfo(configEnum.getKeyName(),taskId,content,picPath,format,System.currentTimeMillis(),amountPerUse);
                DatabaseSingle.Companion.getInstance().db.videoTaskInfoDao().insert(videoTaskInfo);
            }
        });
    }
    /**
     * Also queued on the DB executor; onComplePublic calls it, so the task row is removed whether
     * the task ends in success or error.
     */
    public void deleteVideoTaskData(String taskId) {
        AppExecutors.runDbIO(new Runnable() {
            @Override
            public void run() {
                DatabaseSingle.Companion.getInstance().db.videoTaskInfoDao().delete(taskId);
            }
        });
    }
    /**
     * Shared cleanup for success and error, called from onErrorHandle's network runnable and from
     * the download callback in onSucceedHandle; the record lookup and delete below run on the
     * caller's thread.
     */
    private void onComplePublic(String taskId,SysConfigEnum configEnum) {
        if(!TextUtils.isEmpty(taskId)) {
            deleteVideoTaskData(taskId);
            // Any exception from the lookup or delete is caught and printed, so the points
            // bookkeeping below still runs.
            try {
                VideoRecordInfo videoRecordInfo = DatabaseSingle.Companion.getInstance().db.videoRecordInfoDao().getInfoInTypeSingle(taskId);
                DatabaseSingle.Companion.getInstance().db.videoRecordInfoDao().delete(videoRecordInfo);
                Log.e("url", "onCompleteHandler 删除数据库中生成视频任务");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //如果有使用次数
        if (!LoginDataStore.isVip()&&!TextUtils.isEmpty((String) SpUtils.get(taskId, ""))) {
            SpUtils.put(taskId, "");
            Log.e("url", "onCompleteHandler 有使用次数时请求接口 = 不执行积分操作");
        } else {
            //如果收费是会员时结束后去掉未提交积分
            //先判断是否是vip
            if (!LoginDataStore.isVip()) {
                // Takes back the amount onInProgressHandler added while the task ran: with
                // SUBMIT_AMOUNT 20 and a per-use amount of 10 the counter becomes 10. Nothing is
                // subtracted when the counter is 0 or below.
                int submitAmount = (int) SpUtils.get("SUBMIT_AMOUNT", 0);
                if(submitAmount>0) {
                    SpUtils.put("SUBMIT_AMOUNT", submitAmount - LoginDataStore.getConfigInt(configEnum));
                    Log.e("url", "onCompleteHandler 收费是会员时结束后去掉未提交积分 = " + (submitAmount - LoginDataStore.getConfigInt(configEnum)));
                }else{
                    Log.e("url", "onCompleteHandler 收费是会员时结束后去掉未提交积分失败 = submitAmount!=0");
                }
            }
        }
    }
    public void onCompleteHandler(String taskId,SysConfigEnum configEnum) {

    }
    /**
     * Called when a task starts. The task row is written on the DB executor and the in-progress
     * record on the network executor, so the two inserts are not ordered relative to each other or
     * to this method returning.
     */
    public void onInProgressHandler(SysConfigEnum configEnum,String taskId,String content,String picPath,String format ) {
        insertVideoTaskData(configEnum,taskId,content,picPath,format);
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                String userId= LoginDataStore.getUserName();
                // The record carries the task id so onComplePublic can find and delete it later;
                // in the same argument position this handler passes 2, onErrorHandle 0 and
                // onSucceedHandle 1.
                VideoRecordInfo videoRecordInfo = new VideoRecordInfo(configEnum.getKeyName(), content,picPath, "", "", format, System.currentTimeMillis(), System.currentTimeMillis(), 2, userId);
                videoRecordInfo.setTaskId(taskId);
                DatabaseSingle.Companion.getInstance().db.videoRecordInfoDao().insert(videoRecordInfo);
                EventBus.getDefault().post(new VideoRecordEventBus());
            }
        });
        Log.e("url", "onInProgressHandler ");
        //先判断是否是vip
        if (!LoginDataStore.isVip()) {
            //判断是否有使用次数
            if (PayUtil.Companion.isTrials(configEnum)) {
                AppExecutors.runNetworkIO(new Runnable() {
                    @Override
                    public void run() {
                        MediaUtils.recordFreeUse(configEnum);
                    }
                });
                Log.e("url", "onInProgressHandler 有使用次数时请求接口 = 调用addFreeUseCount");
                SpUtils.put(taskId, "1");
                return;
            }
        }else{
            //判断是否是第一次使用
            try {
                // For VIP users the free use is reported only while the per-user USE_NUMBER count
                // is 0; the catch covers the int cast of the stored value.
                int useCount = (int) SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0);
                if (useCount == 0) {
                    AppExecutors.runNetworkIO(new Runnable() {
                        @Override
                        public void run() {
                            MediaUtils.recordFreeUse(configEnum);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //如果收费是积分时提交积分
        if (!LoginDataStore.isVip() && LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO,configEnum)) {
            int submitAmount = (int) SpUtils.get("SUBMIT_AMOUNT", 0);
            SpUtils.put("SUBMIT_AMOUNT", submitAmount + LoginDataStore.getConfigInt(configEnum));
            Log.e("url", "onInProgressHandler 收费是会员时请求后加上未提交积分 = " + (submitAmount + LoginDataStore.getConfigInt(configEnum)));
        }
    }

    public void onErrorHandle(Context context,String product,String content,String picPath,String format,String taskId,SysConfigEnum configEnum) {
        // Built on the caller's thread with the current time in both timestamp positions; product
        // is used as given rather than taken from configEnum.
        VideoRecordInfo videoRecordInfo = new VideoRecordInfo(product, content, picPath, "", "", format, System.currentTimeMillis(), System.currentTimeMillis(), 0, LoginDataStore.getUserName());
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                // onComplePublic runs first, so the in-progress record and task row are dropped
                // and pending points rolled back before the failed record is inserted and the list
                // is notified.
                onComplePublic(taskId,configEnum);
                DatabaseSingle.Companion.getInstance().db.videoRecordInfoDao().insert(videoRecordInfo);
                EventBus.getDefault().post(new VideoRecordEventBus());
            }
        });
    }

    public void onSucceedHandle(FragmentActivity context, SysConfigEnum productName, String content, String picPath, String result, String format,String taskId) {
        JSONObject object;
        // A result that is not valid JSON is treated as a failure: a toast is shown and the task
        // goes through onErrorHandle, which also releases its pending points or trial flag.
        try {
            object = new JSONObject(result);
        }catch (JSONException e){
            ToastUtil.showToast("数据异常");
            onErrorHandle(context, productName.getKeyName(),content, picPath,format,taskId,productName);
            return;
        }
        // The video URL comes from output.video_url; usage.video_ratio and usage.video_duration
        // fill the positions the other handlers give the format and the first timestamp. No task
        // id is set here, unlike the in-progress record that onComplePublic removes.
        VideoRecordInfo videoRecordInfo = new VideoRecordInfo(productName.getKeyName(), content,picPath, object.optJSONObject("output").optString("video_url"), "", object.optJSONObject("usage").optString("video_ratio"), object.optJSONObject("usage").optLong("video_duration"), System.currentTimeMillis(), 1, LoginDataStore.getUserName());
        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {
                // The video is saved to a new timestamped .mp4 file with the MP4__ prefix; the
                // callback receives two paths, the video at index 0 and its preview at index 1.
                File videoFile = MediaUtils.createTimestampedImageFile(context, ".mp4", "MP4__");
                new VideoDownloader().downloadVideoWithFrame(context, object.optJSONObject("output").optString("video_url"), videoFile.getAbsolutePath(), new StringArrayCallback() {
                    @Override
                    public void callBack(String[] path) {
                        videoRecordInfo.setVideoPath(path[0]);
                        videoRecordInfo.setVideoPreviewPath(path[1]);
                        videoRecordInfo.setSize(format);
                        // The success record is stored before any billing step, so it is kept
                        // whichever branch runs below.
                        DatabaseSingle.Companion.getInstance().db.videoRecordInfoDao().insert(videoRecordInfo);
                        //先判断是否是vip
                        if (!LoginDataStore.isVip()&&!TextUtils.isEmpty((String) SpUtils.get(taskId, ""))) {
                            Log.e("url", "onCompleteHandler 有使用次数时请求接口 = 不执行积分操作");
                            onComplePublic(taskId,productName);
                            EventBus.getDefault().post(new VideoRecordEventBus());
                            EventBus.getDefault().post(new VideoSuccessEventBus());
                        } else {
                            if (!LoginDataStore.isVip()&&LoginDataStore.hasFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO,productName)) {
                                FeatureUtil.consumeFeatureAmount(FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name(), LoginDataStore.getConfigInt(productName));
                                Log.e("url", "onSucceedHandle 收费是会员时成功后消耗积分 = 调用CutdownFeatureAmoutUtil.requestInterface   " + LoginDataStore.getConfigInt(productName));
                            }
                            onComplePublic(taskId,productName);
                            EventBus.getDefault().post(new VideoRecordEventBus());
                            EventBus.getDefault().post(new VideoSuccessEventBus());
                        }
                    }
                });
            }
        });
    }
    public void taskIdToResult(FragmentActivity context,String product,String taskId,String content,String picPath,String format){
        // Any product other than the text-to-video key maps to image-to-video; finalType copies
        // the choice because the anonymous listener can only capture effectively final locals.
        SysConfigEnum type=SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO;
        if (!SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName().equals(product)) {
            type = SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO;
        }
        SysConfigEnum finalType = type;
        new AiVideoInterface().taskIdToResultResponseNetworkIO(context, product, taskId, new AiVideoInterface.ResultListener() {
            @Override
            public void onPending() {
                try {
                    // Each pending report blocks the calling thread for one second before control
                    // returns to AiVideoInterface.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSucceed(String result,String taskId) {
                onSucceedHandle(context, finalType,content,picPath, result,format,taskId);
            }

            @Override
            public void onError(String errorCode,String message,String taskId,SysConfigEnum configEnum) {
                // Errors use the config supplied by the callback and an empty picture path, so the
                // failed record keeps no image.
                onErrorHandle(context,product,content,"",format,taskId,configEnum);
            }

            @Override
            public void onComplete() {
                onCompleteHandler(taskId,finalType);
            }
        }, type);
    }
}
