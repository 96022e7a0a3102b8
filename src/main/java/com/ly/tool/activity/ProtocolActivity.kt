/*
 * Shows one of five agreement pages in a WebView, chosen by an integer extra passed through
 * startIntent. Before loading, it exposes an app name, a company name and a customer-service QQ
 * value to page scripts through a JavaScript bridge, so the page can fill them in.
 */
package com.ly.tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityProtocolBinding
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.PublicUtil
import statusbar.StatusBarHelper

class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    /**
     * Replaced in init by the intent extra, which also defaults to USER_AGREEMENT; a value outside
     * 1 to 5 leaves the title unset and loads no page.
     */
    private var type = USER_AGREEMENT

    companion object {
        const val USER_AGREEMENT = 1
        const val PROTOCOL = 2// 隐私政策
        const val VIP_AGREEMENT = 3// 会员协议
        const val SDK_SHARE_AGREEMENT = 4// 第三方SDK共享清单
        const val INFO_AGREEMENT = 5// 个人信息收集清单

        fun startIntent(context: Context, type: Int) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("EXTRA_TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * Only methods annotated with JavascriptInterface are reachable from page scripts, so
     * setAppName can be called from Kotlin but not from the page.
     */
    class JsInterface(
        private var appName: String,
        private val companyName: String,
        qq: String
    ) {
        private val keFuQQ: String = qq

        fun setAppName(appName: String) {
            this.appName = appName
        }

        // 客户端向JavaScript程序返回一个值
        @JavascriptInterface
        fun getAppName(): String {
            return appName
        }

        @JavascriptInterface
        fun getCompanyName(): String {
            return companyName
        }

        @JavascriptInterface
        fun getKeFuQQ(): String {
            return keFuQQ
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setupStatusBar(this, 0, binding.constraintLayout)
        StatusBarHelper.setDarkStatusBarText(this)
        type = intent.getIntExtra("EXTRA_TYPE", USER_AGREEMENT)
        val appName = PublicUtil.getAppName()
        val companyName = PublicUtil.metadata("COMPANY_NAME")
        // The configured QQ value is used when present; the metadata value is only the fallback
        // default.
        val qq = LoginDataStore.getConfigString(
            SysConfigEnum.KEFU_QQ.keyName,
            PublicUtil.metadata("KEFU_QQ")
        )
        // The bridge is added before loadUrl because WebView exposes an added interface only to
        // pages loaded afterwards; scripts reach it as the DuanZiObject global.
        binding.webView.addJavascriptInterface(JsInterface(appName, companyName, qq), "DuanZiObject")

        val webSettings: WebSettings = binding.webView.settings
        // JavaScript must be enabled for the page to call the bridge at all.
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true
        if (type == USER_AGREEMENT) {
            setTitleCenter("用户协议")
            binding.webView.loadUrl(PublicUtil.getPrivacyPolicyUser(context))
        } else if (type == PROTOCOL) {
            setTitleCenter("隐私政策")
            binding.webView.loadUrl(PublicUtil.getPrivacyPolicy(context))
        } else if (type == VIP_AGREEMENT) {
            setTitleCenter("会员服务协议")
            binding.webView.loadUrl(PublicUtil.getVipPrivacy(context))
        } else if (type == SDK_SHARE_AGREEMENT) {
            setTitleCenter("第三方SDK共享清单")
            binding.webView.loadUrl(PublicUtil.getSdkShareAgreement(context))
        } else if (type == INFO_AGREEMENT) {
            setTitleCenter("个人信息收集清单")
            binding.webView.loadUrl(PublicUtil.getInfoAgreement(context))
        }
    }

    override fun createObserver() {
    }
}
