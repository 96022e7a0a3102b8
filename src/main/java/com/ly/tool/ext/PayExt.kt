/*
 * Gates a paid feature behind login, a usage-count lookup and a trial-or-entitlement check, in
 * that order. ensureUse calls ensureLogin, then getAiUseCount on the network executor.
 * getAiUseCount reads the per-user count cached under the user name plus USE_NUMBER, or fetches
 * and caches it, then returns to the UI thread to call ensureUsePay. ensureUsePayResult asks
 * PayUtil, which reads the same cached count, and either runs the action or shows PayDialog
 * leading to PayActivity.
 */
package com.ly.tool.ext

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.PayDialog
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.SpUtils
import event.FreeUseCountEvent
import org.greenrobot.eventbus.EventBus

/**
 * 确保按照规则是否允许使用
 */
fun Context.ensureUse(configEnum: SysConfigEnum, callback: () -> Unit) {
    // No cancel is passed, so a logged-out user only sees the tip and the action is dropped.
    ensureLogin(ensure = {
        // 获取当前用户使用该功能的次数
        val functionName = configEnum.keyName
        getAiUseCount(functionName) {
            // Reached on the UI thread, since getAiUseCount posts its callback through runOnUi.
            ensureUsePay(configEnum) {
                callback()
            }
        }
    })
}

fun Context.ensureUsePayResult(configEnum: SysConfigEnum, callback: () -> Unit, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
    if (PayUtil.ensureUse(configEnum)) {
        // 允许使用
        callback()
    } else {
        PayDialog(this).setListener(object : PayDialog.OnPayCallback {
            override fun onPay() {
                // With a launcher, the PayActivity result goes back to the caller's registration;
                // without one, the activity is started with no result.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(
                        Intent(
                            this@ensureUsePayResult,
                            PayActivity::class.java
                        )
                    )
                } else {
                    this@ensureUsePayResult.startActivity<PayActivity>()
                }
            }
        }).show()
    }
}

fun Context.ensureUsePay(configEnum: SysConfigEnum, callback: () -> Unit) {
    ensureUsePayResult(configEnum, callback, null)
}

/**
 * 获取Ai使用次数
 */
fun Context.getAiUseCount(functionName: String, callback: () -> Unit) {
    AppExecutors.runNetworkIO {
        try {
            // 先去本地读取次数
            val count = SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0) as Int
            // A positive cached count skips the request: for example, a count of 3 runs the
            // callback at once. A stored or missing 0 hits the server on every call.
            if (count > 0) {
                Log.e("url","PayExt getAiUseCount count > 0  callback")
                AppExecutors.runOnUi {
                    callback.invoke()
                }
            } else {
                val useCountResp = HttpUtils.getService(CommonApiService::class.java).getUseCount(BaseDto())
                if (useCountResp.success()) {
                    if (useCountResp.data == null || useCountResp.data.isEmpty()) {
                        SpUtils.put(LoginDataStore.getUserName() + "USE_NUMBER", 0)
                    } else {
                        // Only the first record is examined, and it is cached only when it is
                        // named AI_TOOL_AMOUNT_VIDEO; otherwise the old value stays, but the
                        // callback still runs.
                        val useCount = useCountResp.data[0]
                        // 根据功能名称去匹配当前是那条记录
                        if (useCount.functionName == FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name) {
                            SpUtils.put(LoginDataStore.getUserName() + "USE_NUMBER", useCount.count)
                            Log.e("url","PayExt getAiUseCount SpUtils.put(  count=${useCount.count}" )
                        }
                    }

                    // 回调成功
                    AppExecutors.runOnUi {
                        callback.invoke()
                    }
                    // 发送使用次数更新事件
                    EventBus.getDefault().post(FreeUseCountEvent())
                } else {
                    // On a failed response the callback never runs; only the server message is
                    // shown.
                    AppExecutors.runOnUi {
                        toast(useCountResp.message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppExecutors.runOnUi {
                toast("获取已使用次数失败，请重试")
            }
        }
    }
}
