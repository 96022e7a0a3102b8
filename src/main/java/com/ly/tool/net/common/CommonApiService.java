/*
 * Declares the Retrofit endpoints for one backend, all under /xly/webcloud, covering tokens,
 * login, config, files, products, orders, user features, feedback and camera records. Most methods
 * post a DTO as the converted request body. They return the decoded DataResponse or ApiResponse
 * itself rather than a Call, so the Retrofit instance that builds this interface needs a call
 * adapter for those types, and each such call finishes before the method returns. The two download
 * methods instead hand back a Call of the raw ResponseBody.
 */
package com.ly.tool.net.common;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.dto.AccessTokenDto;
import com.ly.tool.net.common.dto.AddCameraDto;
import com.ly.tool.net.common.dto.AddFeedbackDto;
import com.ly.tool.net.common.dto.AddFreeUseCountDto;
import com.ly.tool.net.common.dto.AlyunMobileOneclickLoginDto;
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto;
import com.ly.tool.net.common.dto.BaiduAccessTokenDto;
import com.ly.tool.net.common.dto.BailianTokenDto;
import com.ly.tool.net.common.dto.CameraOnlineDto;
import com.ly.tool.net.common.dto.ChangePasswordDto;
import com.ly.tool.net.common.dto.ConfirmOrderDto;
import com.ly.tool.net.common.dto.CutdownFeatureAmountDto;
import com.ly.tool.net.common.dto.DeductTimeDto;
import com.ly.tool.net.common.dto.DeleteUserBySelfDto;
import com.ly.tool.net.common.dto.DownloadFileDto;
import com.ly.tool.net.common.dto.GetTokenDto;
import com.ly.tool.net.common.dto.OrderStatusDto;
import com.ly.tool.net.common.dto.ProductListDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.dto.RemoveCameraDto;
import com.ly.tool.net.common.dto.UpdateCameraDto;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.net.common.vo.ConfirmOrderVO;
import com.ly.tool.net.common.vo.FreeUseCountVO;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.MyCameraVO;
import com.ly.tool.net.common.vo.OrderVO;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.net.common.vo.TokenInfoVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface CommonApiService {
    /**
     * Posts to the same path as ServiceApiKotlin.getToken; the reply's data is decoded into
     * TokenInfoVO.
     */
    @POST("/xly/webcloud/mobilecameramonitor/get_token")
    DataResponse<TokenInfoVO> getToken(@Body GetTokenDto dto);

    @POST("/xly/webcloud/user/register_login_secure")
    DataResponse<LoginVO> registerLogin(@Body RegisterUserDto dto);

    /**
     * Multipart sends the single Part as a multipart/form-data body. The caller builds the
     * MultipartBody.Part with its own form name and file name, and the reply's data is read as a
     * Long.
     */
    @Multipart
    @POST("/xly/webcloud/file/upload_forever")
    DataResponse<Long> uploadFileForever(@Part MultipartBody.Part part);

    /**
     * Returns an unexecuted Call, so the caller chooses execute or enqueue and can read the bytes
     * as a stream. The ResponseBody must be closed after reading, or OkHttp cannot release the
     * connection.
     */
    @POST("/xly/webcloud/file/download")
    Call<ResponseBody> downloadFile(@Body DownloadFileDto dto);

    @GET
    Call<ResponseBody> downloadAnyFile(@Url String url);

    @POST("/xly/webcloud/baiduyun/access_token")
    DataResponse<String> baiduyunAccessToken(@Body AccessTokenDto dto);

    /**
     * Values arrive as a string-to-string map, so callers parse any numeric or flag values
     * themselves.
     */
    @POST("/xly/webcloud/config/configs")
    DataResponse<Map<String, String>> configs(@Body BaseDto dto);

    @POST("/xly/webcloud/imageedit/baidu_access_token")
    DataResponse<String> baiduAccessToken(@Body BaiduAccessTokenDto dto);
    @POST("/xly/webcloud/imageedit/baidu_token")
    DataResponse<String> baiduToken(@Body BaseDto dto);


    @POST("/xly/webcloud/user/alyun_mobile_oneclick_login")
    DataResponse<LoginVO> alyunMobelLogin(@Body AlyunMobileOneclickLoginDto dto);

    @POST("/xly/webcloud/user/refresh_token")
    DataResponse<LoginVO> alyunRefreshToken(@Body AlyunRefreshTokenDto dto);

    /**
     * tokenInfo and getAliToken post to the same path. They differ only in the type the reply's
     * data is decoded into, TokenInfoVO here and AliTokenVO below, and the converter fills
     * whichever fields each type declares.
     */
    @POST("/xly/webcloud/alioss/token_info")
    DataResponse<TokenInfoVO> tokenInfo(@Body BaseDto dto);

    @POST("/xly/webcloud/alioss/token_info")
    DataResponse<AliTokenVO> getAliToken(@Body BaseDto dto);

    @POST("/xly/webcloud/bailian/token")
    DataResponse<String> getBailianToken(@Body BailianTokenDto dto);

    @POST("/xly/webcloud/user/free_use_count")
    DataResponse<List<FreeUseCountVO>> getUseCount(@Body BaseDto dto);

    @POST("/xly/webcloud/user/add_free_use_count")
    DataResponse<Integer> addFreeUseCount(@Body AddFreeUseCountDto dto);

    /**
     * productList takes a ProductListDto, while listRewards and listGoldCoin send only the
     * BaseDto; all three decode a List of ProductVO.
     */
    @POST("/xly/webcloud/product/list")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);
    @POST("/xly/webcloud/product/list_rewards")
    DataResponse<List<ProductVO>> listRewards(@Body BaseDto dto);
    @POST("/xly/webcloud/product/list_gold_coin")
    DataResponse<List<ProductVO>> listGoldCoin(@Body BaseDto dto);

    /**
     * Endpoints declared with a bare ApiResponse are read only for their status; no data type is
     * decoded from the reply.
     */
    @POST("/xly/webcloud/user/change_password")
    ApiResponse changePassword(@Body ChangePasswordDto dto);

    @POST("/xly/webcloud/user/delete_user_by_self")
    ApiResponse deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    @POST("/xly/webcloud/user/user_gold_coin")
    DataResponse<Integer> userGoldCoin(@Body BaseDto dto);

    @POST("/xly/webcloud/user/user_features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);

    /**
     * Answers with the same List of UserFeatureVO that userFeatures returns, as deductTime does
     * below.
     */
    @POST("/xly/webcloud/user/cutdown_feature_amout")
    DataResponse<List<UserFeatureVO>> cutdownFeatureAmout(@Body CutdownFeatureAmountDto dto);

    @POST("/xly/webcloud/order/confirm_order")
    DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);

    /**
     * orderStatus decodes one OrderVO, and the myorders call below decodes a List of the same
     * type.
     */
    @POST("/xly/webcloud/order/order_status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);
    @POST("/xly/webcloud/order/myorders")
    DataResponse<List<OrderVO>> orderVOMyOrders(@Body BaseDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/get_my_camera_list")
    DataResponse<List<MyCameraVO>> getMyCameraList(@Body BaseDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/get_remain_free_minutes")
    DataResponse<Integer> getRemainFreeMinutes(@Body BaseDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/deduct_time")
    DataResponse<List<UserFeatureVO>> deductTime(@Body DeductTimeDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/add_camera")
    ApiResponse addCamera(@Body AddCameraDto dto);

    @POST("/xly/webcloud/feedback/addfeedback")
    ApiResponse addFeedback(@Body AddFeedbackDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/remove_camera")
    ApiResponse removeCamera(@Body RemoveCameraDto dto);

    @POST("/xly/webcloud/mobilecameramonitor/update_camera")
    ApiResponse updateCamera(@Body UpdateCameraDto dto);

    /**
     * cameraOnline and cameraOffline send the same CameraOnlineDto body type and differ only in
     * path.
     */
    @POST("/xly/webcloud/mobilecameramonitor/camera_online")
    ApiResponse cameraOnline(@Body CameraOnlineDto dto);
    @POST("/xly/webcloud/mobilecameramonitor/camera_offline")
    ApiResponse cameraOffline(@Body CameraOnlineDto dto);

}
