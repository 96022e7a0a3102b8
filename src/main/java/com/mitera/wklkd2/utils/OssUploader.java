/*
 * Uploads local files to an object storage bucket and deletes them there, using credentials
 * obtained from the backend. uploadImage fetches a token, stores it in aliToken and builds the
 * public URL from bucket, endpoint and folder. It then calls uploadFile, which makes a new client
 * through createOssClient and does a blocking put. deleteFile builds the same folder/key path and
 * deletes asynchronously, only logging the outcome. uploadImage and uploadFile block the calling
 * thread until the network calls finish.
 */
package com.mitera.wklkd2.utils;

import android.net.Uri;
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
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.util.LogUtil;
import com.mitera.wklkd2.base.BaseApplication;

import java.io.File;

public class OssUploader {

    /**
     * Set only by a successful token fetch in uploadImage; it stays null until then and keeps the
     * old value when a fetch fails.
     */
    public AliTokenVO aliToken;


    /**
     * 上传文件到OSS
     */
    public final boolean uploadFile(AliTokenVO aliToken, String uploadFile, String objectName) {
        // A null token, or an empty path below, returns false without touching the network.
        if (aliToken == null) return false;
        // A new client is built on every call, and no client is reused.
        OSS ossClient = createOssClient(aliToken);
        // 上传文件
        if (!TextUtils.isEmpty(uploadFile)) {
            Uri uri = Uri.fromFile(new File(uploadFile));
            PutObjectRequest put = new PutObjectRequest(aliToken.getBucketName(), objectName, uri);
            // Turns on CRC64 verification of the uploaded data, so a mismatch surfaces as a
            // ClientException and the method returns false.
            put.setCRC64(OSSRequest.CRC64Config.YES);
            try {
                // 同步上传
                PutObjectResult putResult = ossClient.putObject(put);
                LogUtil.log(putResult.getRequestId());
                // True only when putObject returned without throwing.
                return true;
            } catch (ClientException e) {
                // 请求异常
                e.printStackTrace();
            } catch (ServiceException serviceException) {
                // 服务端异常
                serviceException.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 上传图片
     */
    public String uploadImage(String filePath) {
        // The key is the current millisecond count plus a fixed suffix, so uploads in different
        // milliseconds get distinct keys.
        String fileKey = System.currentTimeMillis() + "_file_name.png";
        // A synchronous call; its success flag decides whether an upload is tried at all.
        DataResponse<AliTokenVO> tokenInfo = HttpUtils.getService(CommonApiService.class).getAliToken(new BaseDto());
        String imageUrl = null;
        if (tokenInfo.success()) {
            aliToken = tokenInfo.getData();
            imageUrl = "https://" + aliToken.getBucketName() + "." + aliToken.getEndPoint() + File.separator + aliToken.getFileDir() + File.separator + fileKey;
            // The object name must use the same fileDir/key layout as the URL so that the URL
            // points at the stored object.
            if (uploadFile(aliToken, filePath, aliToken.getFileDir() + File.separator + fileKey)) {
                return imageUrl;
            }
        }
        // Null covers both a failed token fetch and a failed upload.
        return null;
    }

    /**
     * 获取OSS客户端
     *
     * @param aliToken token
     * @return OSS客户端
     */
    @NonNull
    public final OSS createOssClient(AliTokenVO aliToken) {
        // The client gets its credentials from the token-server URL carried in the token, not from
        // other fields of the token.
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(aliToken.getGetTokenUrl());
        //初始化OSSClient
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Uses the application instance as context, so the client holds no reference to an
        // Activity.
        return new OSSClient(BaseApplication.Companion.getInstance(), aliToken.getEndPoint(), credentialProvider, conf);
    }

    /**
     * oss删除文件
     *
     * @param aliToken 有效的token
     * @param fileKey  文件key
     */
    public void deleteFile(AliTokenVO aliToken, String fileKey) {
        // With a null token, nothing is deleted and nothing is logged.
        if (aliToken == null) return;
        OSS ossClient = createOssClient(aliToken);
        // 创建删除请求。
        DeleteObjectRequest delete = new DeleteObjectRequest(aliToken.getBucketName(), aliToken.getFileDir() + File.separator + fileKey);
        // 异步删除。
        ossClient.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncDeleteObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


}
