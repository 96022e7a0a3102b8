/*
 * Runs a text-to-video screen where the user types or picks a prompt, chooses a size and taps
 * confirm. Confirm passes a chain of guards before verfity runs optional blacklist and audit
 * checks and nextNet starts the request. The label binding.textView doubles as busy state: verfity
 * sets it to mStrHint, and every click handler refuses to act while it holds that text.
 * BaseApplication.mFlagIsLoading is shared app-wide: verfity sets it, and the rejection dialogs
 * and the close event clear it. EventBus subscribers fill the prompt from other screens, refresh
 * the cost label, dismiss the progress dialog and abort a running request.
 */
package com.mitera.wklkd2.fragment

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.net.eventbus.MainCloseEventBus
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtil
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.PermissionHelper
import com.mitera.wklkd2.activity.WordActivity
import com.mitera.wklkd2.ai.AiInterface
import com.mitera.wklkd2.ai.AiVideoInterface
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.FragmentTextToVideoBinding
import com.mitera.wklkd2.dialog.DialogSizeSelect
import com.mitera.wklkd2.dialog.DialogTipAi3
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.dialog.PublicDialogSingleProgress
import com.mitera.wklkd2.dialog.PublicDialogSingleText
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.PageEventBus
import com.mitera.wklkd2.eventbus.StrEventbus
import com.mitera.wklkd2.eventbus.TextToVideoFragmentEventbus
import com.mitera.wklkd2.eventbus.TextToVideoFragmentEventbus_SetContextNull
import com.mitera.wklkd2.eventbus.VideoSuccessEventBus
import com.mitera.wklkd2.eventbus.WordEventBus
import com.mitera.wklkd2.utils.MediaUtils
import com.mitera.wklkd2.utils.ensureUseOrDialog

import kotlin.jvm.JvmStatic

import event.ConsumptionRefreshEvent
import event.FreeUseCountEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TextToVideoFragment : BaseFragment<FragmentTextToVideoBinding>() {

    /**
     * Set in onDestroy and read by the audit callback in verfity, so a result that arrives after
     * destruction only clears the global flag and touches no views.
     */
    var mDestory = false
    /**
     * True between onResume and onPause. It gates the success dialog and the progress dismissal so
     * that they only act while this page is in front.
     */
    var onResume = false
    /**
     * Progress dialog created by nextNet and passed into the video request. The event handlers
     * below dismiss it, but only if it exists and the fragment is still added.
     */
    var publicDialog: PublicDialogSingleProgress? = null
    /**
     * Written to textView by verfity while a request is being prepared. Click handlers compare the
     * label against it to detect that state.
     */
    val mStrHint = "加载中，请稍后..."
    /**
     * Toast text shown when a click is refused because the label still holds the busy hint.
     */
    val mDialogShow = "加载中，请稍后..."

    companion object {
        @JvmStatic
        fun newFragments(type: String?): TextToVideoFragment {
            val fragments = TextToVideoFragment()
            val args = Bundle()
            args.putString("type", type)
            fragments.arguments = args
            return fragments
        }
    }

    override fun createObserver() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        val type = requireArguments().getString("type")
        Log.e("url", "textvideo----init开始")
        // Sets mSwitchTextOrImg to 0 before opening WordActivity. A keyword picked there comes
        // back through the WordEventBus handler at the end of this class.
        binding.lexiconLayout.setOnClickListener {//词库
            BaseApplication.mSwitchTextOrImg = 0
            startActivity(Intent(requireActivity(), WordActivity::class.java))
        }
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Counts every character, including spaces and line breaks.
            override fun afterTextChanged(s: Editable) {
                binding.numText.text = s.length.toString()
            }

        })
        // Each example button uses the same busy-label guard. setContentText also moves the cursor
        // to the end of the new text.
        binding.example1Text.setOnClickListener {
            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            setContentText("法国尼斯，蓝色的海岸、温暖的阳光和古老的建筑，法国南部的风情，写实风格，自然光，围绕主体运镜")
        }
        binding.example2Text.setOnClickListener {
            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            setContentText("一个白色长发的中国美女在赛博朋克的未来城市走路，有宝石般的眼睛、腮红、眼线、卧蚕和卷发，穿着露脐白色T恤和敞开的镭射渐变夹克。写实风格，手持镜头，远景，灯光，丰富细节，宁静")
        }
        binding.example3Text.setOnClickListener {
            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            setContentText("一个黑色长发和金色发饰的20岁中国美男子，面容俊美，穿着唐代服装，美丽帅气，气质高冷优雅。围绕着火焰和光晕，光线昏暗，饱和度低，曝光，细节丰富，神秘，电影风格")
        }
        binding.example4Text.setOnClickListener {
            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            setContentText("巍峨的雪山之巅云雾缭绕，仿佛置身于仙境般的壮丽风光,使生成的风景绘画更具艺术感,雾锁山头，阳光透过云层洒在山间，若隐若现。")
        }

        binding.ratioLayout.setOnClickListener {
            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            // Opens with the current size text preselected. Only the display string is kept, and
            // sizeKey is ignored, because nextNet later sends sizeText's text as the size.
            DialogSizeSelect(
                requireContext(),
                binding.sizeText.text.toString()
            ).setListener(object : DialogSizeSelect.OnCallback {
                override fun onConfirm(sizeStr: String, sizeKey: String) {
                    binding.sizeText.setText(sizeStr)
                }
            }).show()
        }

        // Guards run in this order: blank prompt, busy label, global loading flag, login, network,
        // then storage access. Any failure returns before the flag or label is changed.
        binding.confirmLayout.setOnClickListener {
            // The text is not trimmed despite the name, but whitespace-only input fails the blank
            // check.
            val strTrim = binding.contentEdit.text.toString()
            if (strTrim.isBlank()) {
                ToastUtil.showToast("请输入你要生成的视频内容")
                return@setOnClickListener
            }

            if (binding.textView.text == mStrHint) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            if (BaseApplication.mFlagIsLoading) {
                return@setOnClickListener
            }
            if (!LoginDataStore.isLoggedIn()) {
                NotLoginTip.instance.show(requireActivity(),{},{})
                return@setOnClickListener
            }
            if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                ToastUtil.showToast("网络异常，请检查网络")
                return@setOnClickListener
            }

            // From Android 11 (R), all-files access is checked. If it is missing, the prompt is
            // saved in mStrContent so that onActivityResult can resume it after the user returns
            // from the settings page opened with request code 666.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    verfity(strTrim)
                } else {
                    try {
                        mStrContent = strTrim
                        val publicDialog = PublicDialog.createCancelable(25)
                        publicDialog.setCallback {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:" + requireActivity().packageName)
                            startActivityForResult(intent, 666)
                        }
                        publicDialog.show(childFragmentManager, "dialog25")
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                // Below R, the runtime WRITE_EXTERNAL_STORAGE permission is used instead. A
                // rejection leaves the screen idle, and no flag is set yet.
                val checkSelfPermission = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestPermissionWithRationale(
                        requireActivity(),
                        "生成视频",
                        "存储权限",
                        PermissionHelper.storagePermissions,
                        object : PermissionHelper.PermissionCallback {
                            override fun onConsent() {
                                verfity(strTrim)
                            }

                            override fun onReject() {  }
                        }
                    )
                } else {
                    verfity(strTrim)
                }
            }
        }

        // A non-empty type means the page was opened to re-edit a prompt. Values are copied from
        // appContext, and the size is taken only if non-empty. All three fields, including
        // imgPath, are then cleared so a later instance does not import them again.
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(BaseApplication.appContext.mStrContext)) {
                setContentText(BaseApplication.appContext.mStrContext)
            }
            if (!TextUtils.isEmpty(BaseApplication.appContext.mRadioSize)) {
                binding.sizeText.setText(BaseApplication.appContext.mRadioSize)
            }
            BaseApplication.appContext.mRadioSize = ""
            BaseApplication.appContext.imgPath = ""
            BaseApplication.appContext.mStrContext = ""
        }
        Log.e("url", "textvideo----init结束")
    }

    /**
     * Holds the prompt across the trip to the all-files-access settings screen. It is only written
     * on the path that opens that screen.
     */
    var mStrContent: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 666 with RESULT_CANCELED is handled. Access is re-checked with
        // isExternalStorageManager rather than taken from the result code, and generation resumes
        // with the saved mStrContent.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 666) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    verfity(mStrContent)
                }
            }
        }

    }

    /**
     * The flag is set before super.onDestroy, so an audit callback that runs afterwards sees it.
     */
    override fun onDestroy() {
        mDestory = true
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    /**
     * Another screen asked for the cost label to be recalculated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: ConsumptionRefreshEvent) {
        onResumeSet()
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        onResumeSet()
    }

    /**
     * Only the resumed page reacts. The success dialog's listener posts PageEventBus(1) and
     * CloseAllBus, then finishes the host activity. The label is refreshed because a use may have
     * been consumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: VideoSuccessEventBus) {
        if (onResume) {
            val publicDialogSingleText = PublicDialogSingleText.newInstance(1)
            publicDialogSingleText.setListener {
                EventBus.getDefault().post(PageEventBus(1))
                EventBus.getDefault().post(CloseAllBus())
                requireActivity().finish()
            }
            publicDialogSingleText.show(childFragmentManager, "publicdialog")
            onResumeSet()
        }
    }

    /**
     * Chooses the cost text. For a logged-in non-VIP user with FREE_TRIALS 3 and a stored count of
     * 1, the label shows 2 free tries left; at a count of 3 or more it shows the points per use.
     * VIP users get a hidden label. Logged-out non-VIP users see the full FREE_TRIALS count, or no
     * label when it is 0.
     */
    private fun onResumeSet() {
        if (LoginDataStore.isLoggedIn()) {
            binding.consumptionFiguresText.setVisibility(if (LoginDataStore.isVip()) View.GONE else View.VISIBLE)
            if (!LoginDataStore.isVip()) {
                //免费体验次数
                val freeNum = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (freeNum > 0) {
                    // The use counter is kept per user, under the user name followed by
                    // USE_NUMBER, and defaults to 0.
                    val useCout = SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0) as Int
                    if (freeNum > useCout) {
                        binding.consumptionFiguresText.setText("（免费体验" + (freeNum - useCout) + "次）")
                    } else {
                        binding.consumptionFiguresText.setText(
                            "（消耗积分" +
                                    LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO) + "）"
                        )
                    }
                } else {
                    binding.consumptionFiguresText.setText(
                        "（消耗积分" +
                                LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO) + "）"
                    )
                }

            }
        } else {
            if (LoginDataStore.isVip()) {
                binding.consumptionFiguresText.setVisibility(View.GONE)
            } else {
                val freeNum = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (freeNum > 0) {
                    binding.consumptionFiguresText.setVisibility(View.VISIBLE)
                    binding.consumptionFiguresText.setText("（免费体验" + freeNum + "次）")
                } else {
                    binding.consumptionFiguresText.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Replaces the prompt and puts the cursor at its end. content must be non-null because of the
     * !! on its length.
     */
    private fun setContentText(content: String?) {
        binding.contentEdit.setText(content)
        binding.contentEdit.setSelection(content!!.length) //设置光标的位置
    }

    /**
     * Resets the label to its normal text, then shows the progress dialog. The lambda that calls
     * textToVideoResponse is passed to ensureUseOrDialog together with the dialog, the label and
     * the reset text. The lambda reads sizeText only when it runs.
     */
    private fun nextNet(content: String) {
        binding.textView.text = "生成视频"
        publicDialog = PublicDialogSingleProgress.newInstance(0)
        publicDialog!!.setListener {}
        publicDialog!!.show(childFragmentManager, "PublicDialogSingle")
        requireContext().ensureUseOrDialog(
            SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO,
            {
                AiVideoInterface().textToVideoResponse(
                    requireContext(),
                    SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.keyName,
                    content,
                    binding.sizeText.text.toString(),
                    publicDialog,
                    binding.textView
                )
            },
            publicDialog!!,
            binding.textView,
            "生成视频"
        )
    }

    /**
     * Sets the global flag and busy label before any check, so further taps are refused while
     * checks run. With AITOOL_ENABLE_TEXTCENSOR off, it goes straight to nextNet. With it on, a
     * local blacklist match, and then a remote audit, can stop the request.
     */
    fun verfity(content: String){
        //请求视频
        BaseApplication.mFlagIsLoading = true
        binding.textView.text = mStrHint
        //上下文检测
        if (LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName,
                false)) {
            var wordsStr =
                LoginDataStore.getConfigString(SysConfigEnum.AITOOL_BLACK_WORDS.keyName, "")
            if (!TextUtils.isEmpty(wordsStr)) {
                // A match shows the rejection dialog, whose callback restores the label and clears
                // the flag. The return skips the remote audit.
                if (MediaUtils.containsAnyKeyword(content, wordsStr)) {
                    DialogTipAi3.create().apply {
                        setCallback {
                            binding.textView.text = "生成视频"
                            BaseApplication.mFlagIsLoading = false
                        }
                    }.show(childFragmentManager, "DialogTipAi2")
                    return
                }
            }
            //上下文检测
            AiInterface.contextAuditThread(requireActivity(), content) { code ->
                if (mDestory) {
                    BaseApplication.mFlagIsLoading = false
                } else {
                    // Only -1 is treated as a rejection here. Any other code continues to nextNet.
                    if (code == -1) {
                        DialogTipAi3.create().apply {
                            setCallback {
                                if (!mDestory){
                                    binding.textView.text = "生成视频"
                                    BaseApplication.mFlagIsLoading = false
                                }
                            }
                        }.show(childFragmentManager, "DialogTipAi2")
                    } else {
                        nextNet(content)
                    }
                }
            }
        } else {
            nextNet(content)
        }
    }
    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: FreeUseCountEvent) {
        onResumeSet()
    }

    /**
     * 关闭进度弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: TextToVideoFragmentEventbus) {
        if (onResume) {
            if (null != publicDialog && isAdded()) {
                publicDialog?.dismiss()
            }
        }
    }

    /**
     * 关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: MainCloseEventBus) {
        if (BaseApplication.mFlagIsLoading) {
            AiVideoInterface().cancelMethod()
            if (null != publicDialog && isAdded()) {
                publicDialog?.dismiss()
            }
            binding.textView.text = "生成视频"
            BaseApplication.mFlagIsLoading = false
        }
    }

    /**
     * 赋值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: StrEventbus) {
        if (!TextUtils.isEmpty(event.str) && event.s == 0) {
            setContentText(event.str)
            binding.sizeText.setText(event.radioSize)
        }
    }

    /**
     * 赋值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: TextToVideoFragmentEventbus_SetContextNull) {
        setContentText("")
    }
    /**
     * 关键词
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: WordEventBus) {
        if (event.s == 0) {
            if (!TextUtils.isEmpty(BaseApplication.mWordStrApp1)) {
                if (binding.contentEdit.text.contains(BaseApplication.mWordStrApp1)) {
                    val replace =
                        binding.contentEdit.text.toString().replace(BaseApplication.mWordStrApp1, "", true)
                    binding.contentEdit.setText(replace)
                }
            }
            BaseApplication.mWordStrApp1 = event.str
            setContentText(binding.contentEdit.text.toString() + event.str)
        }
    }

}
