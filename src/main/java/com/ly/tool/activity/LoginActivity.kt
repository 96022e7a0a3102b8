/*
 * Runs the login screen: the user name and password are checked locally before LoginViewModel is
 * asked to log in, and the activity closes once loginLiveData reports success. It also opens the
 * protocol pages and launches registration through a result launcher that closes this screen when
 * registration returns RESULT_OK. A dialog resets the password by merchant order number. The
 * overlay view is shown when that dialog opens and hidden on cancel or on a successful reset.
 */
package com.ly.tool.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.dialog.DialogResetPassword
import com.ly.tool.ext.toast
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.FindUserPasswordByOrderDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.ToastUtil
import com.ly.tool.viewmodel.LoginViewModel
import statusbar.StatusBarHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Holds the latest reset dialog so rePassword can dismiss it on success and onDestroy can
     * dismiss it when the screen goes away; each tap on the reset link creates a new dialog and
     * replaces this reference.
     */
    private var dialog: DialogResetPassword? = null
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Registered as a field initializer because AndroidX requires result callbacks to be
     * registered before the activity is started; both registration screens are launched through
     * it.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // 处理返回的结果
            finish()
        }
    }


    // 检测字符串中是否包含标点特殊符号
    private fun hasSpecialCharacter(value: String): Boolean {
        // A single match anywhere in the string is enough, so a password like "abc.123" is
        // rejected, while characters outside this class, such as an underscore, pass.
        val pattern =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]") // 特殊字符的正则表达式
        return pattern.matcher(value).find()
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
     * Checks run in a fixed order and only the first failure is shown: network, user name length 3
     * to 11, password length 6 to 16, punctuation, then the protocol checkbox. For example, a
     * two-character name stops at the second check even if the checkbox is unticked.
     */
    private fun login() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showToast("网络异常，请检查网络")
        } else if (username.length < 3 || username.length > 11) {
            ToastUtil.showToast("请输入3-11位的用户名")
        } else if (password.length < 6 || password.length > 16) {
            ToastUtil.showToast("请输入6-16位的密码")
        } else if (hasSpecialCharacter(password)) {
            ToastUtil.showToast("密码只能输入字母和数字")
        } else if (!binding.cbProtocol.isChecked) {
            ToastUtil.showToast("请先勾选同意用户协议和隐私政策")
        } else {
            viewModel.login(username, password, false, this)
        }
    }


    /**
     * Validates the reset form and stops at the first failing rule. It then calls the order-based
     * reset endpoint on the lifecycle scope, so the request is cancelled if the activity is
     * destroyed.
     */
    private fun rePassword(orderNumber: String?, password: String, password2: String) {
        if (orderNumber.isNullOrEmpty()) {
            ToastUtil.showToast("请输入请输入商户单号")
            return
        }
        if (password.length < 6 || password.length > 16) {
            ToastUtil.showToast("请输入6-16位的密码")
            return
        }
        // A new password takes letters and digits only, as at registration; login keeps the older,
        // looser check so that existing passwords still work.
        if (Pattern.compile("[^A-Za-z0-9]").matcher(password).find()) {
            ToastUtil.showToast("密码只能输入字母和数字")
            return
        }
        if (password != password2) {
            ToastUtil.showToast("两次输入的密码不一致")
            return
        }

        lifecycleScope.launch {
            val response =
                HttpUtils.getService(ServiceApiKotlin::class.java).findUserPasswordByOrder(
                    FindUserPasswordByOrderDto(orderNumber, password)
                )
            if (response.success()) {
                // Keeps the stored user name and pairs it with the new password; on failure the
                // dialog and overlay stay up so the user can retry.
                LoginDataStore.saveCredentials(LoginDataStore.getUserName(), password, false)
                dialog?.dismiss()
                binding.view.visibility = View.GONE
                toast("重置密码成功，登录为新设置的密码")
            } else {
                toast(response.message)
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun createObserver() {
        useRequest(viewModel)
        val login = viewModel.loginLiveData
        // Only successful responses are acted on here; the event lets other subscribers react to
        // the login before this screen finishes.
        login.observe(this) { response: DataResponse<LoginVO> ->
            if (response.success()) {
                EventBus.getDefault().post(LoginSucceedEvent())
                ToastUtil.showToast("登录成功！")
                finish()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setupStatusBar(this, 0, binding.constraintlayout)
        StatusBarHelper.setTransparentStatusBar(this)

        initProtocol()
        binding.tvLogin.setOnClickListener {
            login()
        }
        // A stored configuration flag, defaulting to false, picks between the SMS-code
        // registration flow and the plain one.
        binding.llRegister.setOnClickListener {
            if (LoginDataStore.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                    false
                )
            ) {
                myActivityLauncher.launch(Intent(context, RegisterSmsCodeActivity::class.java))
            } else {
                myActivityLauncher.launch(Intent(context, RegisterActivity::class.java))
            }
        }

        binding.tvRePassword.setOnClickListener {
            binding.view.visibility = View.VISIBLE
            dialog =
                DialogResetPassword(context).setListener(object :
                    DialogResetPassword.OnCallback {
                    override fun onCancel() {
                        binding.view.visibility = View.GONE
                    }

                    override fun onConfirm(
                        orderNumber: String,
                        password: String,
                        confirmPassword: String
                    ) {
                        rePassword(orderNumber, password, confirmPassword)
                    }
                })
            dialog!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

}
