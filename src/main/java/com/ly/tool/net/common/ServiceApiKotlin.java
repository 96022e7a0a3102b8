/*
 * Declares a coroutine form of part of the same backend API. Each method is a Kotlin suspend
 * function as seen from Java: it takes the request body plus a trailing Continuation. Retrofit
 * recognises that last parameter, runs the request without blocking the caller, and resumes the
 * continuation with the decoded DataResponse or ApiResponse. The returned Object is either that
 * value or the coroutine suspension marker. Methods that share a name with CommonApiService post
 * to the same paths, and this interface adds login, register, SMS code and password-lookup calls.
 */
package com.ly.tool.net.common;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.common.dto.AddFeedbackDto;
import com.ly.tool.net.common.dto.AddFreeUseCountDto;
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto;
import com.ly.tool.net.common.dto.ConfirmOrderDto;
import com.ly.tool.net.common.dto.CutdownFeatureAmountDto;
import com.ly.tool.net.common.dto.DeductTimeDto;
import com.ly.tool.net.common.dto.DeleteUserBySelfDto;
import com.ly.tool.net.common.dto.FindUserPasswordByOrderDto;
import com.ly.tool.net.common.dto.GetTokenDto;
import com.ly.tool.net.common.dto.OrderStatusDto;
import com.ly.tool.net.common.dto.ProductListDto;
import com.ly.tool.net.common.dto.RegisterBySmsCodeDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.dto.SendSmsCodeDto;
import com.ly.tool.net.common.vo.ConfirmOrderVO;
import com.ly.tool.net.common.vo.FindUserPasswordByOrderVO;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.OrderVO;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.net.common.vo.TokenInfoVO;
import com.ly.tool.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServiceApiKotlin {

    /**
     * Kotlin callers write configs(dto) and receive the DataResponse. Java callers must supply the
     * Continuation themselves, which is why the second parameter appears in this signature.
     */
    @POST("/xly/webcloud/config/configs")
    Object configs(@Body @NotNull BaseDto dto, @NotNull Continuation<? super DataResponse<Map<String, String>>> cont);

    @POST("/xly/webcloud/mobilecameramonitor/get_token")
    Object getToken(@Body @NotNull GetTokenDto dto, @NotNull Continuation<? super DataResponse<TokenInfoVO>> cont);

    /**
     * 登录
     */
    @POST("/xly/webcloud/user/login_secure")
    Object login(@Body @NotNull RegisterUserDto dto, @NotNull Continuation<? super DataResponse<LoginVO>> cont);

    /**
     * login and registerLogin take the same RegisterUserDto and both decode a LoginVO, differing
     * only in path. register takes that DTO too but answers with a bare ApiResponse that carries
     * no LoginVO.
     */
    @POST("/xly/webcloud/user/register_login_secure")
    Object registerLogin(@Body @NotNull RegisterUserDto dto, @NotNull Continuation<? super DataResponse<LoginVO>> cont);

    /**
     * 注册
     */
    @POST("/xly/webcloud/user/register_secure")
    Object register(@Body @NotNull RegisterUserDto dto, @NotNull Continuation<? super ApiResponse> cont);

    /**
     * registerBySmsCode uses its own DTO type and decodes only an ApiResponse, with no LoginVO in
     * the reply.
     */
    @POST("/xly/webcloud/user/register_by_sms_code_secure")
    Object registerBySmsCode(@Body @NotNull RegisterBySmsCodeDto dto, @NotNull Continuation<? super ApiResponse> cont);

    /**
     * Posts a SendSmsCodeDto to the send_register_sms_code path; only the status in the
     * ApiResponse is decoded.
     */
    @POST("/xly/webcloud/user/send_register_sms_code")
    Object sendSmsCode(@Body @NotNull SendSmsCodeDto dto, @NotNull Continuation<? super ApiResponse> cont);

    @POST("/xly/webcloud/user/user_features")
    Object userFeatures(@Body @NotNull BaseDto dto, @NotNull Continuation<? super DataResponse<List<UserFeatureVO>>> cont);

    /**
     * cutdownFeatureAmout and deductTime both decode the same List of UserFeatureVO that
     * userFeatures returns.
     */
    @POST("/xly/webcloud/user/cutdown_feature_amout")
    Object cutdownFeatureAmout(@Body @NotNull CutdownFeatureAmountDto dto, @NotNull Continuation<? super DataResponse<List<UserFeatureVO>>> cont);

    @POST("/xly/webcloud/mobilecameramonitor/deduct_time")
    Object deductTime(@Body @NotNull DeductTimeDto dto, @NotNull Continuation<? super DataResponse<List<UserFeatureVO>>> cont);

    @POST("/xly/webcloud/product/list")
    Object productList(@Body @NotNull ProductListDto dto, @NotNull Continuation<? super DataResponse<List<ProductVO>>> cont);

    @POST("/xly/webcloud/order/confirm_order")
    Object confirmOrder(@Body @NotNull ConfirmOrderDto dto, @NotNull Continuation<? super DataResponse<ConfirmOrderVO>> cont);

    @POST("/xly/webcloud/order/order_status")
    Object orderStatus(@Body @NotNull OrderStatusDto dto, @NotNull Continuation<? super DataResponse<OrderVO>> cont);

    /**
     * Declared only in this interface; the reply's data is decoded into FindUserPasswordByOrderVO.
     */
    @POST("/xly/webcloud/user/find_user_password_by_order")
    Object findUserPasswordByOrder(@Body @NotNull FindUserPasswordByOrderDto dto, @NotNull Continuation<? super DataResponse<FindUserPasswordByOrderVO>> cont);

    /**
     * Decodes a full LoginVO, the same type the login calls above return.
     */
    @POST("/xly/webcloud/user/refresh_token")
    Object alyunRefreshToken(@Body @NotNull AlyunRefreshTokenDto dto, @NotNull Continuation<? super DataResponse<LoginVO>> cont);

    @POST("/xly/webcloud/user/delete_user_by_self")
    Object deleteUserBySelf(@Body @NotNull DeleteUserBySelfDto dto, @NotNull Continuation<? super ApiResponse> cont);

    @POST("/xly/webcloud/feedback/addfeedback")
    Object addFeedback(@Body @NotNull AddFeedbackDto dto, @NotNull Continuation<? super ApiResponse> cont);

    /**
     * The reply's data is decoded as an Integer, matching the blocking addFreeUseCount in
     * CommonApiService.
     */
    @POST("/xly/webcloud/user/add_free_use_count")
    Object addFreeUseCount(@Body @NotNull AddFreeUseCountDto dto, @NotNull Continuation<? super DataResponse<Integer>> cont);

}
