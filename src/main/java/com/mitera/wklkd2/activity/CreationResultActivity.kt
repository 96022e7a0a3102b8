/*
 * Shows an AI-written video description for the prompt passed in through the launch intent,
 * streaming partial text into the screen and saving the finished text as a creation record.
 * requestNet feeds AiInterface callbacks that fill resultData and mData and move mNum from 0 to 1
 * after the record is saved, or to 3 on error. onBackPressed reads mNum to choose between a
 * confirm-exit dialog and a plain close. Every exit path, onDestroy included, sets
 * AiInterface.mFlagDestory, and onDestroy also cancels AiInterface.mCall.
 */
package com.mitera.wklkd2.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ly.tool.util.OkCancelListener
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.ToastUtil
import com.mitera.wklkd2.ai.AiInterface
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.database.entity.CreationRecordInfo
import com.mitera.wklkd2.databinding.ActivityCreationResultBinding
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.EventRefresh
import com.mitera.wklkd2.utils.MediaUtils
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationResultActivity : BaseAdActivity<ActivityCreationResultBinding>() {

    var mCall : Call ?= null

    /**
     * Progress state read by onBackPressed: 0 while generating, so back asks for confirmation; 1
     * after the record is saved, so back posts a refresh; 3 after an error, so back just closes.
     */
    private var mNum: Int = 0

    override fun createObserver() {}

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Set before finishing so a late onError callback does not show toasts or navigate.
     */
    var destroyed = false

    var mSendDate = ""
    override fun init(savedInstanceState: Bundle?) {

        StatusBarHelper.setStatusBarPadding(this,0,binding.constraintLayout)
        StatusBarHelper.setTransparentStatusBar(this)
        // Copies mData, which is the final text once linCopy is made visible in the completion
        // branch.
        binding.linCopy.setOnClickListener {
            MediaUtils.copyToClipboard(this,mData)
        }
        binding.llReturn.setOnClickListener {
            onBackPressed()
        }
        // While mNum is still 0, each onBackPressed here opens the exit dialog instead of closing.
        // Branch 0 of mTagTextOrVideo opens VideoMainActivity with the final text; any other value
        // posts EVENTREFRESH28.
        binding.tvConfirm.setOnClickListener {
            EventBus.getDefault().post(EventRefresh("1"))
            BaseApplication.appContext.mStrContext = mData
            onBackPressed()
            if(BaseApplication.mTagTextOrVideo == 0){
                VideoMainActivity.startIntent(this,BaseApplication.mSwitchTextOrImg,mData)
            }else{
                EventBus.getDefault().post(EventRefresh(EventRefresh.EVENTREFRESH28))
                onBackPressed()
            }
        }
        binding.tvGuide.setOnClickListener {
            onBackPressed()
        }

        // The extra is required: `!!` throws if the activity was started without it, so launch
        // through startActivity below.
        mSendDate = intent.getStringExtra(EXTRA_DATA)!!
        initData()
    }

    /**
     * Closes this screen whenever a CloseAllBus event is posted, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(bus: CloseAllBus?) {
        finish()
    }


    private var resultData = ""

    private fun initData() {
        requestNet()

        binding.tvSendDate.setText(mSendDate)
    }


    private fun requestNet(){

        // A fixed length instruction is appended to the user's prompt before sending.
        AiInterface.requestResponse3(this,
            mSendDate+",字数为270",
            "",
            object : AiInterface.Listener4 {
                override fun onSucceed(code: Int, sb : String) {
                    if(isFinishing) return
                    // Codes 0 and 1 carry partial chunks. resultData collects them, while mData
                    // keeps only the latest chunk; chunks "Hel" then "lo" show "Hello", and mData
                    // holds "lo".
                    if(code == 0 || code == 1){
                        resultData = resultData + sb
                        mData = sb

                        binding.tvContent.setText(resultData)
                        // Posted so the scroll runs after the new text has been laid out, keeping
                        // the newest text in view.
                        binding.scrollView.post {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }else{
                        mData = sb

                        binding.tvContent.setText(mData)
                        binding.linVisible.visibility = View.VISIBLE
                        binding.linCopy.visibility = View.VISIBLE

                        // The database insert runs on the IO dispatcher; mNum becomes 1 only after
                        // the insert returns.
                        lifecycleScope.launch(Dispatchers.IO) {

                            val model = CreationRecordInfo(
                                1,
                                "视频描述生成",
                                mSendDate,
                                sb,
                                System.currentTimeMillis(),
                                LoginDataStore.getUserName(),
                                "",
                                BaseApplication.mSwitchTextOrImg,
                                BaseApplication.mTagTextOrVideo
                            )
                            DatabaseSingle.instance.db.creationRecordInfoDao().insert(model)
                            mNum = 1
                        }
                    }
                }
                override fun onError(stateCode: Int, msg: String) {
                    if(destroyed) return
                    if(msg.contains("connection")){
                        ToastUtil.showToast(this@CreationResultActivity, "网络中断，请检查网络后稍后重试!")
                    }else{
                        ToastUtil.showToast(this@CreationResultActivity, "生成失败：$msg")
                    }
                    // Setting 3 before onBackPressed sends that call down the plain-close branch
                    // instead of opening the dialog.
                    mNum = 3
                    onBackPressed()
                }
                override fun onComplete() {

                }
                override fun onToLongError() {

                }
            })
    }
    private var mData = ""

    override fun onBackPressed() {
        // Still generating: the close only happens from the dialog's ok, which also marks the
        // activity destroyed and flags AiInterface.
        if(mNum == 0){
            val dialog = PublicDialog.createCancelable(6)
            dialog.setCancelCallback(object : OkCancelListener {
                override fun cancel() {

                }

                override fun ok(filePath: String) {
                    destroyed = true
                    AiInterface.mFlagDestory = true
                    finish()
                }
            })
            dialog.show(supportFragmentManager,"PublicDialog6")

        }else{
            // Only a saved result posts EventRefresh("1"); the error state (3) closes without it.
            if(mNum == 1){
                EventBus.getDefault().post(EventRefresh("1"))
            }
            AiInterface.mFlagDestory = true
            super.onBackPressed()
        }

    }
    override fun onDestroy() {
        destroyed = true

        if(mCall != null){
            mCall?.cancel()
        }
        AiInterface.mFlagDestory = true
        super.onDestroy()
        // Cancels any request still held by AiInterface and clears the reference.
        if(AiInterface.mCall != null){
            AiInterface.mCall?.cancel()
            AiInterface.mCall = null
        }
    }


    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Puts the prompt under EXTRA_DATA, the key init requires.
         */
        fun startActivity(context: Context, data: String) {
            val intent = Intent(context, CreationResultActivity::class.java)
            intent.putExtra(EXTRA_DATA, data)
            context.startActivity(intent)
        }
    }
}
