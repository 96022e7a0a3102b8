/*
 * Takes a new username and password, checks them on the device, and registers through
 * LoginViewModel. It then logs in with the same values. When registerLiveData emits, the observer
 * starts the login. When the login succeeds, it posts LoginSucceedEvent, returns RESULT_OK and
 * closes the screen. The two agreement links open ProtocolActivity.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterBinding
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Applied only to the password. For example, "abc123" passes, while "abc 123" fails because
     * the space matches.
     */
    private fun hasSpecialCharacter(s: String): Boolean {
        // Returns true if any character other than an ASCII letter or digit appears anywhere in the
        // input.
        return Pattern.compile("[^A-Za-z0-9]").matcher(s)
            .find()
    }

    private fun initProtocol() {
        binding.userAgreementClickableSpan.setOnClickListener {
            ProtocolActivity.startIntent(context, ProtocolActivity.USER_AGREEMENT)
        }
        binding.privacyPolicyClickableSpan.setOnClickListener {
            ProtocolActivity.startIntent(context, ProtocolActivity.PROTOCOL)
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing one toast each time.
     * So the user sees only one problem at a time. The username's characters are never checked.
     */
    private fun register() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast("网络异常，请检查网络")
            return
        }
        // Both bounds are inclusive: lengths 3 and 11 pass, while 2 and 12 fail. Length counts
        // UTF-16 characters.
        if (username.length < 3 || username.length > 11) {
            ToastUtil.showToast("请输入3-11位的用户名")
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
        if (!binding.cbProtocol.isChecked) {
            ToastUtil.showToast("请先勾选同意用户协议和隐私政策")
            return
        }
        // Reached only after every check above has passed.
        viewModel.register(username, password)
    }

    override fun createObserver() {
        useRequest(viewModel)
        // The fields are read again here instead of reusing the values sent to register. So any
        // edit made while the request was running is what gets used for login.
        viewModel.registerLiveData.observe(this) {
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.login(username, password, false, this)
        }
        viewModel.loginLiveData.observe(this) {
            // A failed login does nothing here, and the user stays on this screen.
            if (it.success()) {
                ToastUtil.showToast("注册并登录成功！")
                EventBus.getDefault().post(LoginSucceedEvent())
                // The caller gets RESULT_OK together with the Intent that started this activity.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun init(bundle: Bundle?) {
        setTitle("注册")
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setStatusBarLightMode(this)
        initProtocol()
        binding.registerButton.setOnClickListener { register() }
        // Finishing here sets no result, so the caller receives the default RESULT_CANCELED.
        binding.loginView.setOnClickListener { finish() }
    }
}
