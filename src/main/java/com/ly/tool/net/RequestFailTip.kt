/*
 * Turns a failed load state into user feedback. execute shows a toast: the server message when no
 * exception is attached, or otherwise a connection message that showConnectError picks from
 * network availability and the exception type. A server failure with code 900 also goes through
 * tokenOverdueExitApp, which clears stored login data and opens the login screen.
 */
package com.ly.tool.net

import android.content.Context
import app.login.auth.LoginLauncher
import com.ly.tool.net.common.LoadState
import com.ly.tool.net.rxjava.NetWorkNotHint
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.ToastUtil
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException

class RequestFailTip {
    companion object {
        private fun showConnectError(context:Context,e: Throwable): String {
            var msg = "连接失败，请重试"
            // Network availability is checked before the exception type, so with no network the
            // message is always the not-connected one and the hint is shown, whatever was thrown.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                msg = "网络未连接"
                NetWorkNotHint.getInstance().show(context)
            } else if (e is SocketTimeoutException) {
                msg = "连接超时，请重试"
            } else if (e is HttpException) {
                msg = "网络请求出错，请重试"
            } else if (e is IOException) {
                msg = "网络出错，请重试"
            } else if (e is ParseException || e is JSONException) {
                msg = "数据解析错误"
            }
            // Any other throwable keeps the default retry message.
            return msg
        }

        /**
         * 过期退出APP
         * @param code
         * @return true 过期
         */
        private fun tokenOverdueExitApp(context:Context,code:Int):Boolean{
            if(code==900){
                ToastUtil.showToast("登录信息过期，请重新登录！")
                LoginDataStore.clearLoginData()
                LoginLauncher.launch(context, null)
                return true
            }
            return false
        }


        public fun execute(context:Context,fail: LoadState.Fail) {
            val exception = fail.exception
            if(exception == null){
                ToastUtil.showToast(fail.msg)
                tokenOverdueExitApp(context,fail.code)
            } else {
                ToastUtil.showToast(showConnectError(context,exception))
            }
        }
    }
}
