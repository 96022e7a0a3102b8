/*
 * Home screen that wires buttons to the creation, settings, payment, video and inspiration
 * screens, and refreshes the points label on each resume. init only resets application-wide fields
 * on BaseApplication and registers click listeners. onResume re-reads LoginDataStore every time
 * the fragment comes back to the foreground. It shows the video points amount, or "0" when logged
 * out or when the lookup fails. It also hides or shows the points entry according to the
 * pay-hidden setting.
 */
package com.mitera.wklkd2.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ly.tool.activity.PayActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.ensureLogin
import com.ly.tool.net.common.vo.UserFeatureVO
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.CollectionQuery
import com.mitera.wklkd2.activity.CreateImgAIModelActivity
import com.mitera.wklkd2.activity.CreationActivity
import com.mitera.wklkd2.activity.SettingActivity
import com.mitera.wklkd2.activity.VideoInspirationActivity
import com.mitera.wklkd2.activity.VideoMainActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    override fun init(bundle: Bundle?) {
        // Clears the application-wide loading flag each time init runs.
        BaseApplication.mFlagIsLoading = false

        //创建ai视频
        binding.relCreate.setOnClickListener {
            // Both application-wide mode fields are set to 0 before the launch instead of being
            // passed in an intent.
            BaseApplication.mTagTextOrVideo = 0
            BaseApplication.mSwitchTextOrImg = 0
            CreationActivity.startActivity(requireActivity())
        }
        //创建ai图片
        binding.relClickImgs.setOnClickListener {
            // The second argument, 0, is passed as is to the image creation screen.
            CreateImgAIModelActivity.launch(requireActivity(), 0)
        }

        binding.llSetting.setOnClickListener {
            val context = requireContext()
            // A Service context needs a new task to start an activity
            context.startActivity(
                Intent(context, SettingActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }

        // Opening the payment screen is gated behind login, while settings opens without it.
        binding.llIntegral.setOnClickListener {
            // 检查是否登录，如果没有登录则跳转到登录页面
            requireContext().ensureLogin({
                // 回调，登录成功后的操作
                val context = requireContext()
                context.startActivity(
                    Intent(context, PayActivity::class.java)
                        .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            })
        }

        // These two buttons differ only in the second argument, 0 here and 1 below, and both pass
        // an empty string.
        binding.relWSSP.setOnClickListener {
            VideoMainActivity.startIntent(requireActivity(), 0, "")
        }
        binding.relTssp.setOnClickListener {
            VideoMainActivity.startIntent(requireActivity(), 1, "")
        }

        // The seven player views map in order to the first argument 0 through 6, all with 1 as the
        // second argument.
        binding.styledPlayerView.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 0, 1)
        }
        binding.styledPlayerView2.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 1, 1)
        }
        binding.styledPlayerView3.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 2, 1)
        }
        binding.styledPlayerView4.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 3, 1)
        }

        binding.styledPlayerView5.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 4, 1)
        }
        binding.styledPlayerView6.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 5, 1)
        }
        binding.styledPlayerView7.setOnClickListener {
            VideoInspirationActivity.start(requireActivity(), 6, 1)
        }
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        // The label is rebuilt on every resume, so a login or logout on another screen shows up on
        // return.
        if (LoginDataStore.isLoggedIn()) {
            try {
                // Any exception from the lookup or the cast falls to the catch below, which shows
                // 0 instead of a stale value.
                val vo = CollectionQuery.from(LoginDataStore.getLoginData().userFeatures).findFirst { f ->
                    f.feature == FeatureEnum.AI_TOOL_AMOUNT_VIDEO
                } as UserFeatureVO
                // The amount is shown as plain text, so an amount of 120 displays as "120".
                binding.tvIntegral.text = "" + vo.amount
                // Logging only: it prints whether the amount covers one image-to-video and one
                // text-to-video use at their configured per-use costs. It does not affect the
                // label.
                Log.e(
                    "url",
                    vo.userName + "  ~~~~~  " + vo.amount + "    ~~  " + vo.formatFeature() + "  ~~ " + vo.canUseAmount(
                        LoginDataStore.getConfigInt(
                            SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO
                        )
                    ) + "  ~~~   " + vo.canUseAmount(LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO))
                )
            } catch (e: Exception) {
                binding.tvIntegral.text = "0"
                e.printStackTrace()

            }
        } else {
            binding.tvIntegral.text = "0"
        }

        if (LoginDataStore.isPayHidden()) {
            // INVISIBLE keeps the entry's layout space, so the neighbouring views stay in place
            // when payment is hidden.
            binding.llIntegral.visibility = View.INVISIBLE
        } else {
            binding.llIntegral.visibility = View.VISIBLE
        }
    }

}
