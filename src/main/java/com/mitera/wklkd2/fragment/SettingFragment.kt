/*
 * Shows the settings screen: each row opens a protocol page or another activity, and two rows
 * handle account deletion and logout. Visibility of the delete and logout rows follows
 * LoginDataStore.isLoggedIn(). It is refreshed through initLoginData on init, on resume, on login
 * and payment events, after logout and after a successful deletion. Deletion is a chain: a confirm
 * dialog, then a password input dialog, then viewModel.deleteUserBySelf. The LiveData observer set
 * up in createObserver reacts to the result and closes the input dialog.
 */
package com.mitera.wklkd2.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.dialog.DialogBuilderHelper
import com.ly.tool.dialog.InputConfirmDialog
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.toast
import com.ly.tool.net.eventbus.ExitLoginEventBus
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.PhoneUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.mitera.wklkd2.activity.AboutActivity
import com.mitera.wklkd2.activity.AlgorithmFilingActivity
import com.mitera.wklkd2.activity.FeedbackActivity
import com.mitera.wklkd2.activity.ReportFeedbackActivity
import com.mitera.wklkd2.databinding.FragmentSettingBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Holds the password dialog so the deletion observer can dismiss it once the request succeeds.
     * It stays null until the user confirms the first deletion dialog, and it is replaced on each
     * new attempt.
     */
    var dialogInputPassword: InputConfirmDialog? = null

    override fun useEventBus(): Boolean = true

    private fun initView() {
        setTitleCenter("设置")
        setTitleReturn {
            requireActivity().finish()
        }
        binding.apply {
            setting1GrLayout.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), ProtocolActivity.INFO_AGREEMENT)
            }
            settingGxLayout.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), ProtocolActivity.SDK_SHARE_AGREEMENT)
            }

            setting1SfLayout.setOnClickListener {
                val context = requireContext()
                // A service context needs a new task to start an activity
                context.startActivity(
                    Intent(context, AlgorithmFilingActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }

            setting1Layout.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, FeedbackActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }

            setting2Layout.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, ReportFeedbackActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }

            setting4Layout.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), ProtocolActivity.USER_AGREEMENT)
            }

            setting5Layout.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), ProtocolActivity.PROTOCOL)
            }

            setting6Layout.setOnClickListener {
                val context = requireContext()
                context.startActivity(
                    Intent(context, AboutActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            deleteAccountLayout.setOnClickListener {
                DialogBuilderHelper.AlertDialogBuilder(
                    requireContext(), "注销账号", "是否确定注销该账号？\n注销后将会清除该账号所有数据！", "是"
                )
                    .setCancelText("否")
                    .setClickListener(object : DialogBuilderHelper.ClickListener() {
                        // Runs when the user confirms the first dialog, and only opens the input
                        // dialog. The request is sent from that dialog's listener.
                        override fun oneClick() {
                            dialogInputPassword = InputConfirmDialog(requireContext())
                                .setListener { content, _ ->
                                    if (PhoneUtils.isPhoneLogin()){
                                        viewModel.deleteUserBySelf("")
                                    }else{
                                        viewModel.deleteUserBySelf(content!!)
                                    }

                                }
                            dialogInputPassword?.show()
                        }
                    })
                    .show(false)
            }
            exitLayout.setOnClickListener {
                // When logged out, tapping this row does nothing.
                if (LoginDataStore.isLoggedIn()) {
                    DialogBuilderHelper.AlertDialogBuilder(
                        requireContext(), "提示", "是否退出应用账号？", "退出"
                    )
                        .setCancelText("取消")
                        .setClickListener(object : DialogBuilderHelper.ClickListener() {
                            override fun oneClick() {
                                // Login data is cleared before initLoginData runs, so the refresh
                                // reads the logged-out state and hides both account rows.
                                // ExitLoginEventBus is then posted so other subscribers can react
                                // to the logout.
                                LoginDataStore.clearLoginData()
                                initLoginData()
                                requireContext().toast("退出成功")
                                EventBus.getDefault().post(ExitLoginEventBus())
                            }
                        })
                        .show(false)
                }
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden rows keep their space in the layout. It holds
     * no state of its own and rereads LoginDataStore on every call.
     */
    internal fun initLoginData() {
        val loggedIn = LoginDataStore.isLoggedIn()
        binding.apply {
            deleteAccountLayout.visibility = if (loggedIn) View.VISIBLE else View.INVISIBLE
            exitLayout.visibility = if (loggedIn) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun createObserver() {
        // Binds viewModel via BaseFragment.useRequest before the deletion observer is added below.
        useRequest(viewModel)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Only
        // a successful response is handled. On failure nothing here changes, and the input dialog
        // stays open.
        viewModel.deleteUserBySelfLiveData.observe(viewLifecycleOwner) { apiResponse ->
            if (apiResponse.success()) {
                // Visibility comes from LoginDataStore, so the rows hide only if the deletion
                // request has changed the stored login state by now.
                initLoginData()
                requireContext().toast("注销成功")
                EventBus.getDefault().post(ExitLoginEventBus())
                dialogInputPassword?.dismiss()
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Listeners are wired first, then the account rows get their initial visibility.
        initView()
        initLoginData()
    }

    /**
     * Runs on the main thread, so it can update view visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        initLoginData()
    }

    /**
     * Catches login changes made on other screens while this one was paused.
     */
    override fun onResume() {
        super.onResume()
        initLoginData()
    }

    /**
     * A payment event triggers the same visibility refresh as a login event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        initLoginData()
    }
}
