/*
 * Gates a feature behind login, a stored free-use count and a payment check, and runs the caller's
 * callback only after the steps in its chain pass. ensureUseOrDialog nests the steps:
 * ensureLoginDialog, then getAiUseCountOrDialog, which syncs the per-user count from the server
 * when the local value is 0, then ensureUsePayOrDialog, which asks PayUtil.ensureUse and otherwise
 * shows a PayDialog that opens PayActivity. The dialog, tv and str arguments are passed through
 * every step so that a failing step can reset the same UI. That reset dismisses the loading
 * dialog, clears BaseApplication.mFlagIsLoading and puts str back into tv.
 */
package com.mitera.wklkd2.utils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.ly.tool.activity.PayActivity
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.PayDialog
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.toast
import com.ly.tool.ext.PayUtil
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.net.common.vo.FreeUseCountVO
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.SpUtils
import com.mylhyl.circledialog.AbsBaseCircleDialog
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.dialog.ensureLoginDialog

//初始使用或使用完次数后使用， 含支付，登陆
fun Context.ensureUseOrDialog(
    configEnum: SysConfigEnum,
    callback: () -> Unit,
    dialog: AbsBaseCircleDialog?,
    tv: TextView,
    str: String,
) {
    // The second lambda passed to ensureLoginDialog is empty, so if that branch runs, nothing
    // further happens here.
    ensureLoginDialog({
        getAiUseCountOrDialog(configEnum.keyName, {
            ensureUsePayOrDialog(configEnum, {
                callback()
            }, dialog, tv, str)
        }, dialog, tv, str)
    }, {
    }, dialog, tv, str)
}

//初始使用或使用完次数后使用， 含支付
fun Context.ensureUsePayOrDialog(
    configEnum: SysConfigEnum,
    callback: () -> Unit,
    dialog: AbsBaseCircleDialog?,
    tv: TextView,
    str: String,
) {
    // Passing null as the launcher means the pay button starts PayActivity with startActivity
    // instead of a result launcher.
    ensureUsePayResultOrDialog(configEnum, callback, null, dialog, tv, str)
}

fun Context.ensureUsePayResultOrDialog(
    configEnum: SysConfigEnum,
    callback: () -> Unit,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    dialog: AbsBaseCircleDialog?,
    tv: TextView,
    str: String,
) {
    // PayUtil.ensureUse alone decides access; on true the callback runs at once and no UI is
    // touched.
    if (PayUtil.ensureUse(configEnum)) {
        callback()
    } else {
        // Before the pay dialog appears, the pending UI is reset; dismiss is only called when the
        // dialog is currently added.
        tv.text = str
        if (dialog != null && dialog.isAdded()) dialog.dismiss()
        BaseApplication.mFlagIsLoading = false
        PayDialog(this)
            .setListener(object : PayDialog.OnPayCallback {
                override fun onPay() {
                    // With a launcher, PayActivity's result goes to whatever handler the caller
                    // registered with it; without one, the activity is started plainly and no
                    // result comes back here.
                    if (activityResultLauncher != null) activityResultLauncher.launch(
                        Intent(
                            this@ensureUsePayResultOrDialog,
                            PayActivity::class.java
                        )
                    )
                    else this@ensureUsePayResultOrDialog.startActivity(
                        Intent(this@ensureUsePayResultOrDialog, PayActivity::class.java)
                            .applyIf(this@ensureUsePayResultOrDialog is Service) {
                                // A Service context has no task of its own, so starting an
                                // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            .applyIf<Intent>(false) { flags?.let {
                                addFlags(
                                    it
                                )
                            } }
                            .applyIf<Intent>(false) { extras?.let {
                                putExtras(
                                    it
                                )
                            } }
                    )
                }

            })
            .show()
    }
}

//本地剩余次数为0时从服务端同步次数后再回调
fun Context.getAiUseCountOrDialog(functionName: String,callback: () -> Unit,
                          dialog: AbsBaseCircleDialog?,
                          tv: TextView,
                          str: String) {
    // getUseCount is called synchronously, so the work runs on the network executor, and every
    // callback and UI change is posted back with runOnUi.
    AppExecutors.runNetworkIO {
        try {
            // The key is prefixed with LoginDataStore.getUserName(), so each prefix keeps its own count. A
            // missing value reads as 0, which forces a server sync.
            var count = SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0) as Int
            // A positive local count skips the server call; the count is not decremented here.
            if (count > 0) {
                Log.e("url", "getAiUseCountOrDialog  count > 0 callback  count=${count}")
                AppExecutors.runOnUi { callback() }
            }else{
                val response = HttpUtils.getService(CommonApiService::class.java).getUseCount(BaseDto()) as DataResponse<List<FreeUseCountVO>>
                if (response.success()){
                    if (response.data?.isNotEmpty() == true){
                        // Only the first element is checked. For example, [{AI_TOOL_AMOUNT_VIDEO,
                        // 3}] stores 3, while a first element with another name leaves the stored
                        // value unchanged.
                        if ((response.data as List<FreeUseCountVO>)[0].functionName == FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name){
                            SpUtils.put(LoginDataStore.getUserName() + "USE_NUMBER", (response.data as List<FreeUseCountVO>)[0].count)
                            Log.e("url", "PayExt getAiUseCount SpUtils.put(  count=${(response.data as List<FreeUseCountVO>)[0].count}")
                        }
                    }else{
                        // A null or empty list writes 0, because the null-safe isNotEmpty() ==
                        // true check is false in both cases.
                        SpUtils.put(LoginDataStore.getUserName() + "USE_NUMBER", 0)
                    }
                    // Any successful response continues the chain, even when the stored count is
                    // 0; the payment step then decides.
                    AppExecutors.runOnUi { callback() }
                }else{
                    // When the server reports failure, its message is shown, the UI is reset, and
                    // the callback is not called.
                    AppExecutors.runOnUi {
                        toast(response.message)
                        if (dialog != null && dialog.isAdded()) dialog.dismiss()
                        BaseApplication.mFlagIsLoading = false
                        tv.text = str
                    }
                    Log.e("url", "getAiUseCountOrDialog  dataResponse.data=null else")
                }
            }

        } catch (e: java.lang.Exception){
            // Network errors and failed casts end here, with the same UI reset and a fixed retry
            // message.
            e.printStackTrace()
            AppExecutors.runOnUi {
                toast("获取已使用次数失败，请重试")
                if (dialog != null && dialog.isAdded()) dialog.dismiss()
                BaseApplication.mFlagIsLoading = false
                tv.text = str
            }
        }
    }

}
