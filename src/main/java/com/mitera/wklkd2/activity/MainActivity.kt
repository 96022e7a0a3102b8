/*
 * Hosts a two-page ViewPager2 with a custom bottom menu and shows a one-time tip dialog. On
 * startup it passes every stored video task to AiVideoDataUtil. Generation requests arrive as
 * NextBus (text) or NextBus2 (image) EventBus events. Each handler starts a request through
 * AiVideoInterface and routes its onInProgress, onComplete, onSucceed and onError callbacks to a
 * fresh AiVideoDataUtil, posting fragment events along the way. The onDestoryTag flag, set in
 * onDestroy, makes every callback return early once the activity is gone.
 */
package com.mitera.wklkd2.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesisResult
import com.crlyechuhong.spzu.R
import com.ly.tool.bean.LoginSucceedEvent2
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.constants.SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO
import com.ly.tool.constants.SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO
import com.ly.tool.ext.toast
import com.ly.tool.util.KotlinUtils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtil
import com.mitera.wklkd2.ai.AiVideoDataUtil
import com.mitera.wklkd2.ai.AiVideoInterface
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.databinding.ActivityMainBinding
import com.mitera.wklkd2.dialog.DialogTipAiFirst
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.DrawerLayoutEventBus
import com.mitera.wklkd2.eventbus.IMGToVideoFragmentEventbus_SetContextNull
import com.mitera.wklkd2.eventbus.NextBus
import com.mitera.wklkd2.eventbus.NextBus2
import com.mitera.wklkd2.eventbus.PageEventBus
import com.mitera.wklkd2.eventbus.TextToVideoFragmentEventbus
import com.mitera.wklkd2.eventbus.TextToVideoFragmentEventbus_SetContextNull
import com.mitera.wklkd2.fragment.HomeFragment
import com.mitera.wklkd2.fragment.RecordFragment
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAdActivity<ActivityMainBinding>()
{
    /**
     * Shows the first-use dialog only once. The "RiskTip" preference defaults to false and is
     * written true before the dialog is shown, so later launches skip it even if the user
     * dismisses the dialog at once.
     */
    private fun initTip()
    {
        val riskTip = SpUtils.get("RiskTip", false) as Boolean
        if (riskTip == false)
        {
            SpUtils.put("RiskTip", true)
            DialogTipAiFirst.create().show(supportFragmentManager, "DialogTipAiFirst")
        }

    }

    // Re-query the results of the video tasks stored in the database
    private fun initVideoTask() {
        // Runs on Main, so the loop and every taskIdToResult call happen on the main thread; only
        // the DAO read moves to IO. Because the job belongs to lifecycleScope, it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val CategoryListS = withContext(Dispatchers.IO) {
                DatabaseSingle.instance.db.videoTaskInfoDao().getAll()
            }
            // A null or empty list means there is nothing to resume. Otherwise each row is handed
            // over with its type, taskId, content, imagePath and size, using a new AiVideoDataUtil
            // per task.
            if (!CategoryListS.isNullOrEmpty())
            {
                for (info in CategoryListS)
                {
                    AiVideoDataUtil().taskIdToResult(this@MainActivity, info.type, info.taskId,info.content,info.imagePath, info.size)
                }
            }
        }
    }
    /**
     * Built during field initialization with this activity. Its two fragments are created once in
     * the adapter's init, so the pager keeps reusing those same instances.
     */
    private val adapterFragmentPager = AdapterFragmentPager(this)
    /**
     * Resets both tabs to a grey icon and text and hides tvInvisible. onPageSelected calls this
     * first and then highlights only the selected tab, so exactly one tab looks active.
     */
    private fun setAllMenuDefault()
    {
        binding.ivMenu1.setImageResource(R.drawable.menu1)
        binding.tvMenu1.setTextColor(Color.parseColor("#999999"))
        binding.ivMenu2.setImageResource(R.drawable.menu2)
        binding.tvMenu2.setTextColor(Color.parseColor("#999999"))
        binding.tvInvisible.visibility = View.INVISIBLE
    }
    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        binding.imgCLicks.setOnClickListener({
                                                 VideoMainActivity.startIntent(this, 0, "")
        })


        // Tab highlighting is driven only by this callback; the llMenu click listeners just change
        // the page and leave styling to onPageSelected.
        binding.pager.registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setAllMenuDefault()
                // Page 0 turns tab 1 white and shows tvInvisible. Page 1 turns tab 2 white and
                // leaves tvInvisible hidden by setAllMenuDefault. Any other position leaves both
                // tabs grey.
                when (position) {
                    0 -> {
                        binding.ivMenu1.setImageResource(R.drawable.menu11)
                        binding.tvMenu1.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvInvisible.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.ivMenu2.setImageResource(R.drawable.menu21)
                        binding.tvMenu2.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }

        })

        binding.pager.adapter = adapterFragmentPager
        // With only two pages, a limit of 2 keeps both fragments alive. Swiping is disabled, so
        // the page changes only through the menu clicks, setCurrentItem or PageEventBus, and those
        // jumps skip the smooth scroll.
        binding.pager.offscreenPageLimit = 2
        binding.pager.isUserInputEnabled = false
        binding.llMenu1.setOnClickListener({
                                               binding.pager.setCurrentItem(0, false)
                                           })
        binding.llMenu2.setOnClickListener({
                                               binding.pager.setCurrentItem(1, false)
                                           })

        binding.pager.setCurrentItem(0)

        // Stored tasks are resumed and the tip is checked every time init runs.
        initVideoTask()

        initTip()
    }

    override fun createObserver() {

    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent2)
    {
        KotlinUtils.getTagCountJava(this@MainActivity)
    }

    /**
     * Back does not finish the activity directly. It shows a PublicDialog built by
     * createCancelable(2), and only that dialog's callback calls finish(); if the user dismisses
     * it, the activity stays open.
     */
    override fun onBackPressed() {
        var publicDialog = PublicDialog.createCancelable(2)
        publicDialog.setCallback {
            finish()
        }
        publicDialog.show(supportFragmentManager, "MainDIAlog")
    }

    /**
     * Public flag set after super.onDestroy. The AiVideoInterface listeners below capture this
     * activity and can call back after it is gone. Each callback checks this flag first, so late
     * results skip the handlers, toasts and fragment events.
     */
    var onDestoryTag = false
    override fun onDestroy() {
        super.onDestroy()
        onDestoryTag = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPage(pageEventBus: PageEventBus) {
        // Only page 1 is acted on; any other page value is ignored.
        if (pageEventBus.page==1) {
            binding.pager.setCurrentItem(1, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlideBar(drawerLayoutEventBus: DrawerLayoutEventBus) {
        // Any DrawerLayoutEventBus opens SettingActivity; none of the event's fields are read.
        startActivity(Intent(this, SettingActivity::class.java))
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageStartCreateEventbus(nextBus1: NextBus)
    {
        // Passes product, prompt, size and mKey from the event. The listener captures nextBus1, so
        // later callbacks reuse the original prompt and size. An empty string is used wherever the
        // image-to-video path passes an image URL.
        AiVideoInterface().textToVideoResponse2(this, nextBus1.product, nextBus1.prompt, nextBus1.size, object: AiVideoInterface.Listener {
            override fun onComplete(taskId: String?) {
                // Each callback is wrapped so that an exception from a handler is printed rather
                // than thrown back into AiVideoInterface.
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onCompleteHandler(taskId, AMOUNT_PER_USE_TEXT2VIDEO)
                    Log.e("url", "textToVideoResponse onComplete  taskId=" + taskId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInProgress(result: VideoSynthesisResult) {
                if (onDestoryTag == true)
                {
                    return
                }
                // The task id is taken from result.output and recorded under the text-to-video
                // amount key, together with prompt and size. SetContextNull is then posted to the
                // text fragment.
                var mStrTaskId = result.output.taskId
                Log.e("url", "textToVideoResponse onInProgress  mStrTaskId=" + mStrTaskId)
                val aiVideoDataUtil = AiVideoDataUtil()
                aiVideoDataUtil.onInProgressHandler(AMOUNT_PER_USE_TEXT2VIDEO, mStrTaskId, nextBus1.prompt, "",  nextBus1.size)

                EventBus.getDefault().post(TextToVideoFragmentEventbus_SetContextNull())
            }

            override fun onSucceed(result: String, taskId: String) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    // TextToVideoFragmentEventbus is posted both before and after onSucceedHandle,
                    // so subscribers receive it twice for each text success.
                    EventBus.getDefault().post(TextToVideoFragmentEventbus())
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onSucceedHandle(this@MainActivity, AMOUNT_PER_USE_TEXT2VIDEO, nextBus1.prompt, "", result, nextBus1.size, taskId)
                    Log.e("url", "textToVideoResponse onSucceed  result=" + result)
                    EventBus.getDefault().post(TextToVideoFragmentEventbus())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(
                taskId: String?,
                data: String?,
                errorMessage: String?,
                sysConfigEnum: SysConfigEnum
            ) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    EventBus.getDefault().post(TextToVideoFragmentEventbus())
                    // A null data value skips the toast. errorMessage and sysConfigEnum are still
                    // passed on, and the handler receives the key name string rather than the enum
                    // constant.
                    if (data != null) {
                        ToastUtil.showToast(data)
                    }
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onErrorHandle(this@MainActivity, AMOUNT_PER_USE_TEXT2VIDEO.keyName, nextBus1.prompt, "",  nextBus1.size, errorMessage, sysConfigEnum)
                    Log.e("url", "textToVideoResponse onError  data=" + data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, nextBus1.mKey)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageStartCreateEventbus(nextBus2: NextBus2)
    {
        // Follows the same flow as the NextBus handler, but passes imageUrl as the image argument
        // to every AiVideoDataUtil call. It also passes imageUrl, uploadPictures, mKey and
        // imageUrl2 after the listener.
        AiVideoInterface().imageToVideoResponse2(this, nextBus2.product, nextBus2.prompt, nextBus2.size, object: AiVideoInterface.Listener {
            override fun onComplete(taskId: String?) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    Log.e("url", "imageToVideoResponse onComplete  taskId=" + taskId)
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onCompleteHandler(taskId, AMOUNT_PER_USE_IMAGE2VIDEO)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onInProgress(result: VideoSynthesisResult) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    var mStrTaskId = result.output.taskId
                    Log.e("url", "imageToVideoResponse onInProgress  mStrTaskId=" + mStrTaskId)
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onInProgressHandler(AMOUNT_PER_USE_IMAGE2VIDEO, mStrTaskId, nextBus2.prompt, nextBus2.imageUrl, nextBus2.size)
                    // The in-progress step posts the image-specific SetContextNull event, while
                    // success and error below post TextToVideoFragmentEventbus once each.
                    EventBus.getDefault().post(IMGToVideoFragmentEventbus_SetContextNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSucceed(result: String, taskId: String) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    EventBus.getDefault().post(TextToVideoFragmentEventbus())
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onSucceedHandle(this@MainActivity, AMOUNT_PER_USE_IMAGE2VIDEO, nextBus2.prompt, nextBus2.imageUrl, result, nextBus2.size, taskId)

                    Log.e("url", "imageToVideoResponse onSucceed  result=" + result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(
                taskId: String?,
                data: String?,
                errorMessage: String?,
                sysConfigEnum: SysConfigEnum
            ) {
                try {
                    if (onDestoryTag == true)
                    {
                        return
                    }
                    EventBus.getDefault().post(TextToVideoFragmentEventbus())
                    if (data != null) {
                        // Uses the toast extension, whereas the text path uses ToastUtil; in both
                        // paths a null data value shows nothing.
                        toast(data)
                    }
                    val aiVideoDataUtil = AiVideoDataUtil()
                    aiVideoDataUtil.onErrorHandle(this@MainActivity, AMOUNT_PER_USE_IMAGE2VIDEO.keyName, nextBus2.prompt, nextBus2.imageUrl,  nextBus2.size, errorMessage, sysConfigEnum)
                    Log.e("url", "imageToVideoResponse onError  data=" + data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, nextBus2.imageUrl, nextBus2.uploadPictures, nextBus2.mKey, nextBus2.imageUrl2)
    }



    /**
     * Nested rather than inner, so it holds no reference to MainActivity beyond what
     * FragmentStateAdapter keeps. getItemCount is always 2, and createFragment returns the
     * prebuilt instance for a position rather than a new one.
     */
    class AdapterFragmentPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity)
    {
        private val fragments: MutableList<Fragment> = mutableListOf()

        init {
            fragments.add(HomeFragment())
            fragments.add(RecordFragment())
        }

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

    }
}
