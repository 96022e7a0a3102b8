/*
 * Declares the backend endpoints as a Retrofit service. Most methods return an Observable of
 * ApiResponse, which carries only a result status, or of DataResponse with a typed payload. These
 * are meant for RetrofitUtils.request and requestData. downloadFile returns a plain Call of the
 * raw body instead, so it goes outside those helpers and their dialog, toast and expired-login
 * handling. Each path starts with a slash, so Retrofit resolves it against the host root of the
 * base URL and drops any path the base URL has.
 */
package com.ly.tool.net.rxjava;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.PagedList;
import com.ly.tool.net.common.dto.AddFeedbackDto;
import com.ly.tool.net.common.dto.ChangePasswordDto;
import com.ly.tool.net.common.dto.ConfirmOrderDto;
import com.ly.tool.net.common.dto.DownloadFileDto;
import com.ly.tool.net.common.dto.OrderStatusDto;
import com.ly.tool.net.common.dto.ProductListDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.vo.ConfirmOrderVO;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.OrderVO;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RxApiService {

    @POST("/xly/webcloud/user/add_old_vip")
    Observable<ApiResponse> addOldVip(@Body BaseDto dto);

    @POST("/xly/webcloud/feedback/addfeedback")
    Observable<ApiResponse> addFeedback(@Body AddFeedbackDto feedbackDto);

    @POST("/xly/webcloud/user/login_secure")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("/xly/webcloud/user/register_login_secure")
    Observable<DataResponse<LoginVO>> registerLogin(@Body RegisterUserDto dto);

    @POST("/xly/webcloud/user/user_features")
    Observable<DataResponse<List<UserFeatureVO>>> userFeatures(@Body BaseDto dto);

    @POST("/xly/webcloud/user/register")
    Observable<ApiResponse> register(@Body RegisterUserDto dto);

    @POST("/xly/webcloud/user/change_password")
    Observable<ApiResponse> changePassword(@Body ChangePasswordDto dto);

    @POST("/xly/webcloud/qhb_gift/find_gift_exchange_list")
    Observable<DataResponse<PagedList<UserFeatureVO>>> getGiftExchangeList(@Body BaseDto dto);

    @POST("/xly/webcloud/deviceuser/newuser")
    Observable<ApiResponse> newDeviceUser(@Body BaseDto dto);

    @POST("/xly/webcloud/product/list")
    Observable<DataResponse<List<ProductVO>>> productList(@Body ProductListDto dto);

    @POST("/xly/webcloud/product/list_rewards")
    Observable<DataResponse<List<ProductVO>>> list_rewards(@Body BaseDto baseDto);

    @POST("/xly/webcloud/order/confirm_order")
    Observable<DataResponse<ConfirmOrderVO>> confirmOrder(@Body ConfirmOrderDto dto);

    @POST("/xly/webcloud/order/order_status")
    Observable<DataResponse<OrderVO>> orderStatus(@Body OrderStatusDto dto);

    /**
     * Multipart requests need each parameter annotated with Part; here the body is one prepared
     * file part, and the payload comes back as a Long.
     */
    @Multipart
    @POST("/xly/webcloud/file/upload")
    Observable<DataResponse<Long>> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("/xly/webcloud/file/upload_forever")
    Observable<DataResponse<Long>> uploadFileForever(@Part MultipartBody.Part file);

    /**
     * Retrofit buffers the whole ResponseBody in memory when the call runs because the method has
     * no Streaming annotation; the caller must close the body after reading it.
     */
    @POST("/xly/webcloud/file/download")
    Call<ResponseBody> downloadFile(@Body DownloadFileDto downloadFileDto);
}
