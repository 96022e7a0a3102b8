/*
 * Splash screen that waits for privacy consent, then lets a splash ad compete with a ten-second
 * timer before fetching configs, restoring the login and opening MainActivity. init calls
 * initProtocol, which either shows the consent dialog or goes straight to initData. Each ad
 * outcome and the timer funnel through getConfigs, whose isToMain flag lets the config request
 * fire at most once. The configsLiveData observer then jumps directly, refreshes a token or logs
 * in with stored credentials, and each of those results also jumps.
 */
package com.mitera.wklkd2.activity

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ly.tool.base.BaseActivity
import com.ly.tool.dialog.PrivacyDialog
import com.ly.tool.ext.applyIf
import com.ly.tool.util.OkCancelListener
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.PhoneUtils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.ActivityWelcomeBinding
import com.mitera.wklkd2.dialog.PublicDialog
import auth.AuthHelper
import statusbar.StatusBarHelper
import adcontrol.AdControl
import adsdk.AdSdk
import adlistener.AdListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * 开屏页
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private val SKIP_TEXT = "点击跳过 %d"
    private val adControl = AdControl()
    private val viewModel by viewModels<LoginViewModel>()
    private var disposable: Disposable? = null
    /**
     * Counts ad failures across retries: failures one to three each retry the ad, and the fourth
     * (count 4 > 3) gives up and fetches configs.
     */
    private var failCount = 0
    /**
     * Set on ad click so dismissal does not advance the flow; onResume advances it instead when
     * the user comes back from the ad.
     */
    private var isClickAd = false
    private var isToMain = false

    private var listener: AdListener = object : AdListener {
        override fun onAdClick() {
            Log.i("RSplashActivity", "onAdClick")
            isClickAd = true
        }

        override fun onAdDismissed() {
            if (!isClickAd) getConfigs()
        }

        override fun onAdFailed(reason: String) {
            hideProgress()
            failCount++
            if (failCount > 3) {
                getConfigs()
            } else {
                // Retries with this same listener, so later failures keep incrementing failCount.
                adControl.showSplashAd(this@WelcomeActivity, binding.adsLayout, null, this)
            }
        }

        override fun onAdPresent() {
            hideProgress()
            binding.skipView.visibility = View.GONE
            // Once an ad is showing, the ten-second fallback is cancelled; only dismissal, a click
            // followed by return, or failures move on from here.
            cancelCountDown()
        }

        override fun onAdTick(millis: Long) {
            // Rounds the remaining time to whole seconds, e.g. 4600 ms gives 4.6, which is shown
            // as 5.
            binding.skipView.text = String.format(SKIP_TEXT, (millis / 1000f).roundToInt())
        }
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.refreshTokenLiveData.observe(this) {
            jump()
        }
        viewModel.loginLiveData.observe(this) {
            jump()
        }
        viewModel.configsLiveData.observe(this) {
            // An empty stored user name means there is no saved account to restore, so it opens
            // main without any login request.
            if (TextUtils.isEmpty(LoginDataStore.userInfo().userName)) {
                jump()
            } else {
                if (PhoneUtils.isPhoneLogin()) {
                    // For phone login, only a stored refresh token can restore the session;
                    // without one the login data is cleared before jumping.
                    if (LoginDataStore.hasRefreshToken()) {
                        val refreshToken = LoginDataStore.getLoginData().encryptedRefreshToken
                        viewModel.refreshToken(refreshToken, this)
                    } else {
                        LoginDataStore.clearLoginData()
                        jump()
                    }
                } else {
                    val account = LoginDataStore.userInfo().userName
                    val password = LoginDataStore.userInfo().password
                    viewModel.login(account, password, this)
                }
            }
        }
    }

    private fun cancelCountDown() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    private fun countDownInMain() {
        // Fallback for when the ad never reports back: after ten seconds it proceeds to configs
        // regardless.
        disposable = Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                cancelCountDown()
                getConfigs()
            }
    }

    private fun getConfigs() {
        // Guards against duplicate config requests when the timer, dismissal, failures and
        // onResume race each other.
        if (isToMain) return
        isToMain = true
        viewModel.getConfigs()
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBar(this, 0, binding.adsLayout)
        StatusBarHelper.setFullScreen(this)
        initProtocol()
    }

    private fun initAD() {
        AdSdk.init(this.applicationContext, "aitool")
    }

    private fun initData() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast("网络异常，请检查网络")
            jump()
            return
        }

        countDownInMain()
        AuthHelper().start(context, null)

        // initSDK runs on the main thread, initAD on IO, and the readiness check returns to Main
        // before touching views.
        lifecycleScope.launch(Dispatchers.Main) {
            BaseApplication.initSDK(applicationContext)
            withContext(Dispatchers.IO) {
                initAD()
            }
            if (AdSdk.isReady()) {
                adControl.showSplashAd(this@WelcomeActivity, binding.adsLayout, null, listener)
            } else {
                hideProgress()
                getConfigs()
            }
        }
    }

    private fun initProtocol() {
        // The agreement flag persists, so the dialog appears only until the user consents once.
        val isAgree = SpUtils.get("IS_PROTOCOL_AGREE", false) as Boolean
        if (!isAgree) {
            PrivacyDialog(this)
                .setListener(object : PrivacyDialog.PrivacyListener {
                    override fun onConsent() {
                        SpUtils.put("IS_PROTOCOL_AGREE", true)
                        initData()
                    }

                    override fun onReject() {
                        onRejectHandler()
                    }
                })
                .show()
        } else {
            initData()
        }
    }

    private fun jump() {
        // The NEW_TASK flag is added only when this instance is a Service.
        startActivity(Intent(this, MainActivity::class.java).applyIf((this as Any) is Service) {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        // Finishing removes the splash from the back stack so back does not return here.
        this@WelcomeActivity.finish()
    }

    private fun onRejectHandler() {
        // Cancel reopens the consent dialog; ok closes the activity without starting anything.
        val publicDialog = PublicDialog.createCancelable(2)
        publicDialog.setCancelCallback(object : OkCancelListener {
            override fun cancel() {
                initProtocol()
            }

            override fun ok(message: String?) {
                finish()
            }
        })
        publicDialog.show(supportFragmentManager, "dialog")
    }

    override fun onDestroy() {
        // Disposing the timer here stops its callback from calling getConfigs after the activity
        // is destroyed.
        adControl.destroy()
        cancelCountDown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returning from a clicked ad resumes startup; the isToMain guard makes repeat resumes
        // harmless.
        if (isClickAd) getConfigs()
    }
}
