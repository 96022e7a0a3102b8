/*
 * Runs a phone-number registration screen. The user requests an SMS code, enters the phone, code
 * and password twice, and ticks the agreement box before register() hands the data to
 * LoginViewModel. Results come back through the LiveData observers set up in createObserver. A
 * sent code starts a 60-second countdown on the code button. A finished registration triggers a
 * login with the same phone and password, and a successful login posts LoginSucceedEvent, sets
 * RESULT_OK and closes the screen. The timer is cancelled in onDestroy.
 */
package com.ly.tool.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.activity.viewModels
import com.ly.tool.R
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterSmsCodeBinding
import com.ly.tool.ext.toast
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class RegisterSmsCodeActivity : BaseActivity<ActivityRegisterSmsCodeBinding>() {

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Counts 60 seconds in 1-second ticks. While it runs, the code button is grey, has no
     * background and cannot be clicked; onFinish restores it so a new code can be requested.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms left shows as 59S.
            val second = millisUntilFinished / 1000
            binding.smsCodeText.text = "${second}S"
            binding.smsCodeText.setTextColor(Color.parseColor("#999999"))
            binding.smsCodeText.setBackgroundResource(0)
            binding.smsCodeText.isClickable = false
        }

        override fun onFinish() {
            binding.smsCodeText.text = "获取验证码"
            binding.smsCodeText.setTextColor(Color.parseColor("#ffffff"))
            binding.smsCodeText.setBackgroundResource(R.drawable.shapebg_sms_)
            binding.smsCodeText.isClickable = true
        }
    }

    private fun hasSpecialCharacter(str: String): Boolean {
        // Matches any character other than an ASCII letter or digit. find() is true if one appears
        // anywhere.
        val regex = "[^A-Za-z0-9]"
        return Pattern.compile(regex).matcher(str).find()
    }

    private fun initProtocol() {
        binding.userAgreementText.setOnClickListener {
            ProtocolActivity.startIntent(context, ProtocolActivity.USER_AGREEMENT)
        }
        binding.privacyPolicyText.setOnClickListener {
            ProtocolActivity.startIntent(context, ProtocolActivity.PROTOCOL)
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a phone of exactly 11
     * characters, a non-empty code, a password of 6 to 16 ASCII letters and digits only, a
     * matching confirmation, and the checkbox ticked. For example, "abc12" fails the length check
     * before the character check is reached.
     */
    private fun register() {
        val tel = binding.usernameEdit.text.toString()
        val password = binding.passwordEdit.text.toString()
        val smsCode = binding.smsCodeEdit.text.toString()

        val confirmPassword = binding.confirmPasswordEdit.text.toString()
        if (tel.length != 11) {
            ToastUtil.showToast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showToast("请输入验证码")
            return
        }

        if (password.length < 6 || password.length > 16) {
            ToastUtil.showToast("请输入6-16位的密码")
            return
        }

        if (hasSpecialCharacter(password)) {
            ToastUtil.showToast("密码只能输入字母和数字")
            return
        }

        if (password != confirmPassword) {
            ToastUtil.showToast("两次输入的密码不一致")
            return
        }

        if (!binding.protocolCheckBox.isChecked) {
            ToastUtil.showToast("请先勾选同意用户协议和隐私政策")
            return
        }

        viewModel.registerBySmsCode(tel, password, tel, smsCode)
    }

    override fun createObserver() {
        useRequest(viewModel)
        // This path ends the screen the same way as a successful login in the loginLiveData
        // observer below.
        viewModel.registerAndLoginLiveData.observe(this) {
            ToastUtil.showToast("注册并登录成功！")
            EventBus.getDefault().post(LoginSucceedEvent())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The countdown starts only once a send is reported, not when the button is clicked.
        viewModel.sendSmsCodeLiveData.observe(this) {
            countDownTimer.start()
            this.toast("验证码已发送")
        }

        // Registration alone does not close the screen. It reads the phone and password fields
        // again and logs in with them, and the loginLiveData observer below finishes the flow.
        viewModel.registerBySmsCodeLiveData.observe(this) {
            val userName = binding.usernameEdit.text.toString()
            val password = binding.passwordEdit.text.toString()
            viewModel.login(userName, password, false, this)
        }

        viewModel.loginLiveData.observe(this) {
            // Only a successful login closes the screen; otherwise the user stays on the form.
            if (it.success()) {
                ToastUtil.showToast("注册并登录成功！")
                EventBus.getDefault().post(LoginSucceedEvent())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }

    }


    override fun init(savedInstanceState: Bundle?) {
        setTitle("注册")
        StatusBarHelper.immersionBarStatusBar(this, 0, binding.constraintLayout)
        StatusBarHelper.setStatusBarLightMode(this)
        initProtocol()
        binding.registerLayout.setOnClickListener {
            register()
        }

        binding.loginText.setOnClickListener {
            finish()
        }

        // Requires an 11-character phone number before asking the view model to send a code.
        binding.smsCodeText.setOnClickListener {
            val tel = binding.usernameEdit.text.toString()
            if (TextUtils.isEmpty(tel) || tel.length != 11) {
                toast("请输入正确的手机号码")
                return@setOnClickListener
            }
            viewModel.sendSmsCode(tel)

        }
    }

    override fun onDestroy() {
        // Cancelling here stops pending ticks from writing to the views of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
