/*
 * Holds the LiveData that the login, registration, SMS code, config, account-deletion and
 * token-refresh screens observe, and runs each call to ServiceApiKotlin inside a coroutine helper
 * from BaseViewModel. Each request method encrypts the sensitive fields it sends with RsaUtil and
 * calls the service. On success it updates LoginDataStore, then posts the response or a flag to
 * its LiveData. Calls made through launch pass a second lambda that turns a thrown exception into
 * a DataResponse with code -1, so observers read success and failure from one stream. Token
 * refresh also shares a fresh AES key between the outgoing and returned token.
 */
package com.ly.tool.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.ext.launch
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AlyunRefreshTokenDto
import com.ly.tool.net.common.dto.DeleteUserBySelfDto
import com.ly.tool.net.common.dto.RegisterBySmsCodeDto
import com.ly.tool.net.common.dto.RegisterUserDto
import com.ly.tool.net.common.dto.SendSmsCodeDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.KotlinUtils
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.RefreshTokenCrypto
import com.ly.tool.util.RsaUtil

class LoginViewModel : BaseViewModel() {

    @JvmField
    val registerLiveData = MutableLiveData<Boolean?>()
    val registerAndLoginLiveData = MutableLiveData<DataResponse<LoginVO?>?>()
    val loginLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val loginAutoLiveData = MutableLiveData<DataResponse<LoginVO?>?>()
    val refreshTokenLiveData = MutableLiveData<DataResponse<LoginVO?>?>()
    val configsLiveData = MutableLiveData<DataResponse<Map<String, String>?>?>()
    val deleteUserBySelfLiveData = MutableLiveData<ApiResponse>()
    val sendSmsCodeLiveData = MutableLiveData<Boolean?>()
    val registerBySmsCodeLiveData = MutableLiveData<Boolean>()

    fun deleteUserBySelf(password: String) {
        launchRequest({
            val service = HttpUtils.getService(
                ServiceApiKotlin::class.java)
            val response = service.deleteUserBySelf(
                DeleteUserBySelfDto(password));
            // Stored login data is wiped only when the server confirms the deletion; the response
            // is posted either way and also returned as the block's result.
            if(response.success()){
                LoginDataStore.clearLoginData();
            }
            deleteUserBySelfLiveData.value = response;
           response
        })
    }

    fun getConfigs() {
        launch({
            val service = HttpUtils.getService(
                ServiceApiKotlin::class.java)
            val response = service.configs(
                BaseDto()
            )
            // Configs are persisted only on success, so a failed call leaves the previously saved
            // map in LoginDataStore.
            if (response.success()) {
                LoginDataStore.saveConfigs(response.data)
            }
            configsLiveData.value = response
        }, {
            // A thrown exception becomes a response with code -1 and the exception's message, so
            // observers of configsLiveData handle network errors the same way as server errors.
            val response: DataResponse<Map<String, String>?> = DataResponse<Map<String, String>?>()
            response.code = -1
            response.message = it.message
           Log.e("dev", "连接错误或超时")
            configsLiveData.value = response
        })

    }

    /**
     * 功能　: 登录
     */
    fun login(
        userName: String,
        password: String,
        z: Boolean = true,
        activity: FragmentActivity,
    ) {
        launchRequest({
            val encryptedUserName = RsaUtil.encrypt(userName)
            val encryptedPassword = RsaUtil.encrypt(password)
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).login(
                RegisterUserDto(encryptedUserName, encryptedPassword)
            )
            // Credentials, login data and the getTagCountJava call happen only on success, while
            // loginLiveData receives the response in every case.
            if (response.success()) {
                // the plain credentials are stored, not the encrypted ones
                LoginDataStore.saveCredentials(
                    userName,
                    password,
                    false
                )
                LoginDataStore.saveLoginData(response.data)
                KotlinUtils.getTagCountJava(activity)
            }
            loginLiveData.value = response
            response
        }, z)
    }

    /**
     * 功能　: register
     */
    fun register(userName: String, password: String) {
        launchRequest({
            // These locals shadow the parameters, so the DTO below receives the RSA-encrypted
            // values rather than the raw input.
            val userName = RsaUtil.encrypt(userName)
            val password = RsaUtil.encrypt(password)
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).register(
                RegisterUserDto(userName, password)
            )
            // Only success is posted here, so registerLiveData never receives false from this
            // method.
            if (response.success()) {
                registerLiveData.value = true
            }
            response
        })
    }

    fun registerBySmsCode(
        userName: String,
        password: String,
        phoneNumber: String,
        verificationCode: String,
    ) {
        launchRequest({
            // Username, password and phone number are encrypted, while verificationCode is passed
            // to the DTO as given.
            val userName = RsaUtil.encrypt(userName)
            val password = RsaUtil.encrypt(password)
            val phoneNumber = RsaUtil.encrypt(phoneNumber)
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).registerBySmsCode(
                RegisterBySmsCodeDto(userName, password, phoneNumber, verificationCode)
            )
            if (response.success()) {
                registerBySmsCodeLiveData.value = true
            }
            response
        })
    }

    fun sendSmsCode(phoneNumber: String) {
        launchRequest({
            // The phone number goes into SendSmsCodeDto unencrypted, unlike in registerBySmsCode.
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).sendSmsCode(
                SendSmsCodeDto(phoneNumber)
            )
            if (response.success()) {
                sendSmsCodeLiveData.value = true
            }
            response
        })
    }

    /**
     * This overload does the same work as the one above, but through launch with its own error
     * lambda and no extra flag argument.
     */
    fun login(userName: String, password: String, activity: FragmentActivity) {
            launch({
            val encryptedUserName = RsaUtil.encrypt(userName)
            val encryptedPassword = RsaUtil.encrypt(password)
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).login(
                RegisterUserDto(encryptedUserName, encryptedPassword)
            )
            if (response.success()) {
                LoginDataStore.saveCredentials(
                    userName,
                    password,
                    false
                )
                LoginDataStore.saveLoginData(response.data)
                KotlinUtils.getTagCountJava(activity)
            }
            loginLiveData.value = response
        }, {
                // When the request throws, a code -1 response carrying the exception message is
                // posted to the same loginLiveData.
                val response: DataResponse<LoginVO> = DataResponse<LoginVO>()
                response.code = -1
                response.message = it.message
                loginLiveData.value = response
            })
    }

    fun refreshToken(refreshToken: String, activity: FragmentActivity) {
        launch({
            // the token travels encrypted with a fresh key; the returned token is decrypted with the same key
            val aesKey = RefreshTokenCrypto.newKey()
            // Only the RSA-encrypted form of the AES key is sent, alongside the token encrypted
            // with that key.
            val key = RsaUtil.encrypt(aesKey)
            val refreshToken = RefreshTokenCrypto.encrypt(refreshToken, aesKey)
            val response = HttpUtils.getService(ServiceApiKotlin::class.java).alyunRefreshToken(
                AlyunRefreshTokenDto(refreshToken, key)
            )
            if (response.success()) {
                // The decrypted value overwrites encryptedRefreshToken in place, so despite the
                // field name, saveLoginData stores the plain token.
                response.data.encryptedRefreshToken = RefreshTokenCrypto.decrypt(response.data.encryptedRefreshToken, aesKey)
                LoginDataStore.saveLoginData( response.data)
                Log.e("url", "刷新token成功")
                KotlinUtils.getTagCountJava(activity)
            }else{
                // Any non-success response clears the stored session, whereas a thrown exception
                // goes to the error lambda and leaves the stored data as it was.
                LoginDataStore.clearLoginData()
            }
            refreshTokenLiveData.value = response
        },{
            // A code -1 response with the exception message lets observers tell a connection
            // failure apart from the server's own codes.
            val response: DataResponse<LoginVO?> = DataResponse<LoginVO?>()
            response.code = -1
            response.message = it.message
            refreshTokenLiveData.value = response
        })

    }
}
