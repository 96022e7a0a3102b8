/*
 * Collects report text and a contact, checks that both are non-blank, and requires the user to be
 * logged in. It then sends them through LoginHelper.submitFeedbackAsync as an AddFeedbackDto with
 * a fixed category label. The callback's result is handled on the UI thread, where the progress
 * indicator is hidden.
 */
package com.mitera.wklkd2.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import app.login.auth.LoginHelper
import app.login.auth.LoginLauncher
import com.ly.tool.ext.toast
import com.ly.tool.net.common.dto.AddFeedbackDto
import com.ly.tool.util.LoginDataStore
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.databinding.ActivityReportFeedbackBinding
import statusbar.StatusBarHelper

class ReportFeedbackActivity : BaseAdActivity<ActivityReportFeedbackBinding>() {

    /**
     * Field values are read when this is called, so after a login detour the current text is sent.
     * A null or empty info means success: the fields are cleared, a thank-you toast is shown, and
     * the screen closes. Any other info is shown as the message.
     */
    private fun sendNet() {
        showProgress()
        LoginHelper.submitFeedbackAsync(object : LoginHelper.Callback {
            override fun callback(info: String?) {
                runOnUiThread(
                    Runnable {
                        try {
                            hideProgress()
                            if (TextUtils.isEmpty(info)) {
                                binding.etContent.setText("")
                                binding.etPhone.setText("")
                                toast("已提交，感谢您的支持，我们会做的更好。")
                                finish()
                            } else {
                                Toast.makeText(this@ReportFeedbackActivity, info, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }, AddFeedbackDto("举报投诉", binding.etContent.text.toString().trim(),binding.etPhone.text.toString().trim()))
    }
    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBar(this, Color.TRANSPARENT, binding.constraintLayout)
        StatusBarHelper.setLightMode(this);
        setTitleCenter("举报投诉")

        // Content is checked before the contact, so only the first missing field is reported.
        binding.llSubmit.setOnClickListener {
            //发送文本
            if (binding.etContent.text.toString().trim() == "") {
                toast("请输入你要举报的内容")
                return@setOnClickListener
            }
            if (binding.etPhone.text.toString().trim().isEmpty()) {
                toast("请输入电话，微信或QQ")
                return@setOnClickListener
            }
            //登录才可以反馈
            if(!LoginDataStore.isLoggedIn()){
                LoginLauncher.launch(this@ReportFeedbackActivity) {
                    sendNet()
                }
                return@setOnClickListener
            }
            sendNet()
        }
    }
}
