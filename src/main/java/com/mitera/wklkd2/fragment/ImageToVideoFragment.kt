/*
 * Lets the user pick one gallery image, type a description and choose a video ratio, then runs a
 * gated pipeline that ends in an image-to-video request. A confirm click checks the input, the
 * application-wide loading flag, login, network and storage access, then flows net → verfity →
 * checkText → nextNet, with optional channel, image-censor and text-censor steps that can each
 * stop the chain behind a dialog. While a run is being verified, the status TextView shows
 * mStrHint and BaseApplication.mFlagIsLoading is true, and the rejection dialogs reset both when
 * their callbacks fire. Prompt, ratio and image can also be filled from BaseApplication fields at
 * init or from event-bus posts, while other bus events refresh the cost label, dismiss dialogs or
 * cancel the run. The mDestory flag guards asynchronous callbacks that arrive after onDestroy.
 */
package com.mitera.wklkd2.fragment

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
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
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.eventbus.MainCloseEventBus
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.NetworkUtils
import com.ly.tool.util.PermissionHelper
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.ResultCallback
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mitera.wklkd2.activity.WordActivity
import com.mitera.wklkd2.ai.AiInterface
import com.mitera.wklkd2.ai.AiVideoInterface
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.FragmentImageToVideoBinding
import com.mitera.wklkd2.dialog.DialogSizeSelect
import com.mitera.wklkd2.dialog.DialogTipAi2
import com.mitera.wklkd2.dialog.DialogTipAi3
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.dialog.PublicDialogSingleProgress
import com.mitera.wklkd2.dialog.PublicDialogSingleText
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.IMGToVideoFragmentEventbus_SetContextNull
import com.mitera.wklkd2.eventbus.PageEventBus
import com.mitera.wklkd2.eventbus.StrEventbus
import com.mitera.wklkd2.eventbus.TextToVideoFragmentEventbus
import com.mitera.wklkd2.eventbus.VideoSuccessEventBus
import com.mitera.wklkd2.eventbus.WordEventBus
import com.mitera.wklkd2.utils.GlideImageEngine
import com.mitera.wklkd2.utils.MediaUtils
import com.mitera.wklkd2.utils.ensureUseOrDialog
import java.io.File
import event.FreeUseCountEvent
import event.FreeUserEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageToVideoFragment : BaseFragment<FragmentImageToVideoBinding>() {
    var selectImagePath: String? = null
    var mDestory = false
    override fun init(parms: Bundle?) {
        // "type" is set only through newFragments; a non-empty value makes the end of init restore
        // the state handed over in BaseApplication.appContext.
        val type = requireArguments().getString("type")
        Log.e("url", "imagetovideo----init开始")
        // 提示词库
        binding.lexiconLayout.setOnClickListener {
            BaseApplication.mSwitchTextOrImg = 1
            startActivity(Intent(requireActivity(), WordActivity::class.java))
        }
        // 描述词输入框
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the prompt's current character count after each edit; for example, typing
                // "cat" sets numText to 3.
                binding.numText.text = s!!.length.toString()
            }
        })
        // 添加图片
        binding.addImageLayout.setOnClickListener {
            // The status text equals mStrHint while a run is being verified, so image changes are
            // refused with a toast during that window.
            if (binding.textView.text.equals(mStrHint)) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            // With an image already chosen the click does nothing; the add layout is hidden then
            // anyway, and clearImg is the way back to picking.
            if (selectImagePath == null) {
                PermissionHelper.requestPermission(
                    this,
                    PermissionHelper.imageRationale,
                    PermissionHelper.imagePermissions,
                    object : PermissionHelper.NoOpCallback() {
                        override fun onConsent() {
                            super.onConsent()
                            // Opens a single-image gallery; the picker's own permission requests
                            // go through PermissionHelper with the camera rationale, and the
                            // answer is passed back to the picker's listener as true or false.
                            PictureSelector.create(this@ImageToVideoFragment)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(1)
                                .setImageEngine(GlideImageEngine.getInstance())
                                .setPermissionsInterceptListener(object :
                                    OnPermissionsInterceptListener {
                                    override fun requestPermission(
                                        fragment: androidx.fragment.app.Fragment,
                                        permissionArray: Array<out String>,
                                        call: OnRequestPermissionListener?
                                    ) {
                                        PermissionHelper.requestPermission(
                                            fragment,
                                            PermissionHelper.cameraRationale,
                                            permissionArray,
                                            object : PermissionHelper.PermissionCallback {
                                                override fun onConsent() {
                                                    call?.onCall(permissionArray, true)
                                                }

                                                override fun onReject() {
                                                    call?.onCall(permissionArray, false)
                                                }
                                            })
                                    }

                                    override fun hasPermissions(
                                        fragment: androidx.fragment.app.Fragment?,
                                        permissionArray: Array<out String>?

                                    ): Boolean {
                                        // Permission checks use this fragment's context rather
                                        // than the fragment the picker passes in.
                                        return PermissionHelper.arePermissionsGranted(
                                            context,
                                            permissionArray
                                        )
                                    }
                                })
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        // Only the first item is read because setMaxSelectNum(1)
                                        // limits the choice to one; a bitmap is decoded only when
                                        // its realPath is non-empty.
                                        if (result != null && result.isNotEmpty()) {
                                            binding.addImageLayout.visibility = View.GONE
                                            binding.imageLayout.visibility = View.VISIBLE
                                            selectImagePath = (result[0])?.realPath
                                            if (!TextUtils.isEmpty(selectImagePath)) {
                                                binding.photoView.setImageBitmap(
                                                    BitmapFactory.decodeFile(
                                                        selectImagePath
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Cancelling the picker leaves the current selection and
                                    // layouts unchanged.
                                    override fun onCancel() {
                                    }
                                })
                        }
                    })
            }
        }
        // 删除图片
        binding.deleteLayout.setOnClickListener { clearImg() }
        // 选择视频比例
        binding.ratioLayout.setOnClickListener {
            if (binding.textView.text.equals(mStrHint)) {
                ToastUtil.showToast(mDialogShow)
                return@setOnClickListener
            }
            // The dialog opens with the current size label; only the display string is kept, and
            // that same text is later sent as the ratio in nextNet.
            DialogSizeSelect(
                requireContext(),
                binding.sizeText.text.toString()
            ).setListener(object : DialogSizeSelect.OnCallback {
                override fun onConfirm(sizeStr: String, sizeKey: String) {
                    binding.sizeText.text = sizeStr
                }
            }).show()
        }
        //开始生成
        binding.confirmLayout.setOnClickListener {
            // appContext holds the prompt text here, not an Android Context.
            val appContext = binding.contentInput.text.toString()
            if (TextUtils.isEmpty(selectImagePath)) {
                ToastUtil.showToast("请选择你要导入的图片")
            } else if (appContext.isBlank()) {
                ToastUtil.showToast("请输入你要生成的视频内容")
            } else {
                // Order matters: a missing image and a blank prompt are reported first, then a run
                // already in its hint phase, then the global loading flag, which makes the click
                // do nothing while it is set.
                if (binding.textView.text.equals(mStrHint)) {
                    ToastUtil.showToast("正在生成中...请稍后")
                    return@setOnClickListener
                }
                if (!BaseApplication.mFlagIsLoading) {
                    // Login and network are checked before any permission prompt is shown.
                    if (!LoginDataStore.isLoggedIn()) {
                        NotLoginTip.instance.show(requireActivity(), {}, {})
                        return@setOnClickListener
                    }
                    if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                        ToastUtil.showToast("网络异常，请检查网络")
                        return@setOnClickListener
                    }
                    // From API 30 the flow needs all-files access; without it the prompt is saved
                    // in mStrContent, dialog 25 opens the system settings screen for this package
                    // with request code 666, and onActivityResult resumes from there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            net(appContext)
                        } else {
                            try {
                                mStrContent = appContext
                                val publicDialog = PublicDialog.createCancelable(25)
                                publicDialog.setCallback {
                                    val intent2 =
                                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    intent2.setData(Uri.parse("package:" + requireActivity().packageName))
                                    startActivityForResult(intent2, 666)
                                }
                                publicDialog.show(childFragmentManager, "dialog25")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Below API 30 the WRITE_EXTERNAL_STORAGE runtime permission is checked
                        // instead; a refusal ends the flow without a message.
                        if (ContextCompat.checkSelfPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            PermissionHelper.requestPermissionWithRationale(
                                requireActivity(),
                                "生成视频",
                                "存储权限",
                                PermissionHelper.storagePermissions,
                                object : PermissionHelper.PermissionCallback {
                                    override fun onConsent() {
                                        net(appContext)
                                    }

                                    override fun onReject() {}
                                })
                        } else {
                            net(appContext)
                        }
                    }
                }
            }
        }
        // Each shared value is cleared right after reading, so a hand-over is used once and a
        // later fragment created with a type does not see stale text, ratio or image.
        if (!TextUtils.isEmpty(type)) {
            if (!TextUtils.isEmpty(BaseApplication.appContext.mStrContext)) {
                binding.contentInput.setText(BaseApplication.appContext.mStrContext)
            }
            BaseApplication.appContext.mStrContext = ""

            if (!TextUtils.isEmpty(BaseApplication.appContext.mRadioSize)) {
                binding.sizeText.text = BaseApplication.appContext.mRadioSize
            }
            BaseApplication.appContext.mRadioSize = ""
            // The image is restored only if the path still points to an existing file.
            if (!TextUtils.isEmpty(BaseApplication.appContext.imgPath) && File(BaseApplication.appContext.imgPath).exists()) {
                binding.addImageLayout.visibility = View.GONE
                binding.imageLayout.visibility = View.VISIBLE

                // 图片路径
                selectImagePath = BaseApplication.appContext.imgPath
                binding.photoView.setImageBitmap(
                    BitmapFactory.decodeFile(
                        selectImagePath
                    )
                )
                BaseApplication.appContext.imgPath = ""
            }
        }
        Log.e("url", "imagetovideo----init结束")
    }

    /**
     * Only the path and the layout visibility are reset; the photo view keeps its old bitmap,
     * hidden until the next pick replaces it.
     */
    private fun clearImg() {
        selectImagePath = null
        binding.addImageLayout.visibility = View.VISIBLE
        binding.imageLayout.visibility = View.GONE
    }

    /**
     * Progress dialog of the current run; set in nextNet and dismissed by the
     * TextToVideoFragmentEventbus and MainCloseEventBus handlers.
     */
    var publicDialog: PublicDialogSingleProgress? = null
    /**
     * mStrHint doubles as the in-progress marker, since the click handlers compare the status text
     * with it; mDialogShow is the toast shown when such a click is refused.
     */
    val mStrHint: String = "加载中，请稍后..."
    val mDialogShow: String = "加载中，请稍后..."

    //请求生成接口
    private fun nextNet(str: String) {
        // Restoring the label ends the hint phase and the progress dialog is shown instead. The
        // dialog, the label view and the label text are also handed to ensureUseOrDialog, and the
        // request receives the selected path, the prompt and the size label.
        binding.textView.text = "生成视频"
        publicDialog = PublicDialogSingleProgress.newInstance(0)
        publicDialog!!.setListener {}
        publicDialog!!.show(childFragmentManager, "PublicDialogSingle")
        // The request runs inside the lambda passed to ensureUseOrDialog for the image-to-video
        // cost entry, whose key name is passed to the request as well.
        requireContext().ensureUseOrDialog(
            SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO,
            {
                AiVideoInterface().imageToVideoResponse(
                    requireContext(),
                    SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO.keyName,
                    selectImagePath,
                    str,
                    binding.sizeText.text.toString(),
                    publicDialog,
                    binding.textView
                )
            }, publicDialog!!, binding.textView, "生成视频"
        )
    }

    // 文本审核：先查本地敏感词，再查服务器，通过后开始生成
    private fun checkText(str: String) {
        // With text censoring off in the config, which is the default, the prompt goes straight to
        // nextNet.
        if (LoginDataStore.getConfigBoolean(
                SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.keyName,
                false
            )
        ) {
            //1、本地数据
            val blackWords = LoginDataStore.getConfigString(SysConfigEnum.AITOOL_BLACK_WORDS.keyName, "")
            // The local check runs first: if any configured black word occurs in the prompt,
            // DialogTipAi3 is shown, and the flag and label are reset only when its callback
            // fires, so further clicks stay blocked until then.
            if (!TextUtils.isEmpty(blackWords) &&
                MediaUtils.containsAnyKeyword(str, blackWords)
            ) {
                val tip = DialogTipAi3.create()
                tip.setCallback {
                    binding.textView.text = "生成视频"
                    BaseApplication.mFlagIsLoading = false
                }
                tip.show(childFragmentManager, "DialogTipAi2")
                return
            }
            //2、服务器数据
            AiInterface.contextAuditThread(requireActivity(), str) { code: Int ->
                if (mDestory) {
                    BaseApplication.mFlagIsLoading = false
                    return@contextAuditThread
                }
                // A code of -1 means the server rejected the text; any other code continues to
                // generation.
                if (code == -1) {
                    val tip = DialogTipAi3.create()
                    tip.setCallback {
                        // The same destroyed check runs inside the dialog callback, since that
                        // callback may also run after onDestroy.
                        if (mDestory) {
                            return@setCallback
                        }
                        binding.textView.text = "生成视频"
                        BaseApplication.mFlagIsLoading = false
                    }
                    tip.show(childFragmentManager, "DialogTipAi2")
                    return@contextAuditThread
                }
                nextNet(str)
            }
        } else {
            nextNet(str)
        }
    }

    /**
     * Holds the prompt while the user is in the all-files settings screen, so onActivityResult can
     * call net again with it.
     */
    var mStrContent = ""
    fun net(str: String) {
        // The channel is read from the UMENG_CHANNEL manifest metadata and lower-cased, so "OPPO"
        // and "oppo" both match; that channel gets extra dialog 26, and verification starts only
        // from its callback.
        val channel = PublicUtil.metadata("UMENG_CHANNEL").lowercase()
        if (channel.equals("oppo")) {
            val publicDialog = PublicDialog.createCancelable(26)
            publicDialog.setCallback { verfity(str) }
            publicDialog.show(childFragmentManager, "PublicDialog26")
        } else {
            verfity(str)
        }
    }

    private fun verfity(str: String) {
        // The flag and hint are set before any asynchronous check, so repeated clicks are refused
        // from this moment; the rejection dialogs below undo both.
        BaseApplication.mFlagIsLoading = true
        binding.textView.text = mStrHint
        // With image censoring enabled, the selected file is checked first and the text only after
        // it passes; otherwise only the text check runs.
        if (MediaUtils.isImageCensorEnabled()) {
            AiInterface.contextImage(
                this@ImageToVideoFragment.selectImagePath,
                object : AiInterface.Listener3 {
                    override fun onComplete(code: Int) {
                        // Checked before any UI work, so a late result after onDestroy clears the
                        // flag without touching views.
                        if (mDestory) {
                            BaseApplication.mFlagIsLoading = false
                            return
                        }
                        AppExecutors.runOnUi {
                            // A code of -1 means the image was rejected; anything else moves on to
                            // the text check.
                            if (code == -1) {
                                // 图片审核未通过，显示提示对话框
                                val newImageCheckDialog = DialogTipAi2.newImageCheckDialog()
                                newImageCheckDialog.listener = object : ResultCallback {
                                    override fun ok(data: String?) {
                                        binding.textView.text = "生成视频" // 更新文本视图显示文本
                                        BaseApplication.mFlagIsLoading =
                                            false // 标记为不是正在加载状态
                                    }
                                }
                                newImageCheckDialog.show(
                                    childFragmentManager,
                                    "ditip3"
                                )
                            } else {
                                checkText(str) //检查输入文本
                            }
                        }
                    }
                })
        } else {
            checkText(str) //检查输入文本
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The access is checked again here instead of trusting the result code, and net() runs only
        // once access is actually granted.
        when (resultCode) {
            // Only RESULT_CANCELED with request 666 on API 30 or above is handled; other result
            // codes and requests are ignored.
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    666 -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                net(mStrContent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Set before super.onDestroy so callbacks that arrive later see it.
        mDestory = true
        super.onDestroy()
    }

    /**
     * True only between onResume and onPause; the VideoSuccess and TextToVideo handlers act only
     * while it is true, so a fragment in the background ignores those events.
     */
    var onResume = false
    override fun onPause() {
        super.onPause()
        onResume = false
    }

    /**
     * Usage-count changes refresh the cost label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(freeUseCountEvent: FreeUseCountEvent) {
        onResumeSet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: IMGToVideoFragmentEventbus_SetContextNull) {
        binding.contentInput.setText("")
        clearImg()
    }

    override fun onResume() {
        super.onResume()
        onResume = true
        onResumeSet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(freeUserEvent: FreeUserEvent) {
        onResumeSet()
    }


    /**
     * Chooses the cost label. For example, logged in and not VIP with FREE_TRIALS 3 and a stored
     * use count of 1 gives "（免费体验2次）", while a use count of 3 or more shows the per-use point
     * cost. Logged out and not VIP with FREE_TRIALS 3 shows 3 free uses, since no per-user count
     * is read; VIPs see no label.
     */
    private fun onResumeSet() {
        if (LoginDataStore.isLoggedIn()) {
            binding.consumptionFiguresText.visibility =
                if (LoginDataStore.isVip()) View.GONE else View.VISIBLE
            if (!LoginDataStore.isVip()) {
                val useCount = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (useCount > 0) {
                    val VIP_USE_NUMBER =
                        SpUtils[LoginDataStore.getUserName() + "USE_NUMBER", 0] as Int
                    if (useCount > VIP_USE_NUMBER) {
                        binding.consumptionFiguresText.text =
                            "（免费体验" + (useCount - VIP_USE_NUMBER) + "次）"
                    } else {
                        binding.consumptionFiguresText.text =
                            "（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO) + "）"
                    }
                } else {
                    binding.consumptionFiguresText.text =
                        "（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO) + "）"
                }
            }
        } else {
            if (LoginDataStore.isVip()) {
                binding.consumptionFiguresText.visibility = View.GONE
            } else {
                val useCount = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (useCount > 0) {
                    binding.consumptionFiguresText.visibility = View.VISIBLE
                    binding.consumptionFiguresText.text = "（免费体验" + useCount + "次）"
                } else {
                    binding.consumptionFiguresText.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: TextToVideoFragmentEventbus) {
        // Only the resumed fragment closes its progress dialog, and only while it is attached.
        if (onResume) {
            if (publicDialog != null && isAdded) {
                publicDialog!!.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: StrEventbus) {
        // Applies only non-empty text with s == 1. Prompt and ratio are then always overwritten;
        // the image is replaced only if its file exists, otherwise a previous choice stays.
        if (!TextUtils.isEmpty(eventbus.str)) {
            if (eventbus.s == 1) {
                binding.contentInput.setText(eventbus.str)
                binding.sizeText.text = eventbus.radioSize
                if (!TextUtils.isEmpty(eventbus.imgPath) && File(eventbus.imgPath).exists()) {
                    binding.addImageLayout.visibility = View.GONE
                    binding.imageLayout.visibility = View.VISIBLE

                    // 图片路径
                    selectImagePath = eventbus.imgPath
                    binding.photoView.setImageBitmap(BitmapFactory.decodeFile(selectImagePath))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: VideoSuccessEventBus) {
        // Shows the success dialog, whose callback posts PageEventBus(1) and CloseAllBus and then
        // finishes the host activity; the cost label is refreshed as well.
        if (onResume) {
            val publicDialog = PublicDialogSingleText.newInstance(1)
            publicDialog.setListener {
                EventBus.getDefault()
                    .post(PageEventBus(1))
                EventBus.getDefault()
                    .post(CloseAllBus())
                requireActivity().finish()
            }
            publicDialog
                .show(childFragmentManager, "publicdialog")
            onResumeSet()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: WordEventBus) {
        // Swaps the previously inserted library word for the new one. For example, with prompt
        // "cat sunset", previous word "sunset" and new word "rain", removal gives "cat " and
        // appending gives "cat rain".
        if (eventbus.s == 1) {
            if (!TextUtils.isEmpty(BaseApplication.mWordStrApp2)) {
                //存在
                if (binding.contentInput.text.contains(
                        BaseApplication.mWordStrApp2
                    )
                ) {
                    // The contains test is case-sensitive while replace ignores case, and every
                    // occurrence is removed, including a matching word typed by hand.
                    binding.contentInput.setText(
                        binding.contentInput.text.toString().replace(BaseApplication.mWordStrApp2, "", true)
                    )
                }
            }
            // Remembered application-wide so the next pick can remove it.
            BaseApplication.mWordStrApp2 = eventbus.str
            binding.contentInput.setText(binding.contentInput.text.toString() + "" + eventbus.str)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(eventbus: MainCloseEventBus) {
        // Acts only during a run: cancelMethod is called on a new AiVideoInterface, the progress
        // dialog is closed if attached, and the label and flag are reset.
        if (BaseApplication.mFlagIsLoading) {
            AiVideoInterface().cancelMethod()
            if (publicDialog != null) {
                if (publicDialog!!.isAdded) {
                    publicDialog!!.dismiss()
                }
            }
            binding.textView.text = "生成视频"
            BaseApplication.mFlagIsLoading = false
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createObserver() {
    }

    companion object {
        @JvmStatic
        fun newFragments(type: String?): ImageToVideoFragment {
            // init reads "type" through requireArguments, which throws when a fragment has no
            // arguments, so this factory always supplies a Bundle; a null type is stored as is and
            // skips the restore step.
            val fragment = ImageToVideoFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
