/*
 * Application class that stores itself in companion fields on creation, then initializes
 * PrefsUtils, runs each AppBootstrap and turns off FFmpeg debug output. Its instance fields and
 * companion vars hold mutable values shared across screens, such as selected lists, the size
 * settings and flags. Analytics and the SDK are set up through initSDK, which onCreate does not
 * call. The companion accessors throw UninitializedPropertyAccessException if they are read before
 * onCreate runs.
 */
package com.mitera.wklkd2.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import sdk.SdkInitializer
import com.ly.tool.base.AppBootstrap
import com.ly.tool.util.PublicUtil
import com.mitera.wklkd2.database.entity.VideoRecordInfo
import com.mitera.wklkd2.utils.PrefsUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.microshow.rxffmpeg.RxFFmpegInvoke

class BaseApplication : Application() {
    /**
     * Each entry has init(this, this) called, in list order, during onCreate; the list holds one
     * bootstrap.
     */
    private val moduleInitList: ArrayList<AppBootstrap> = ArrayList<AppBootstrap>().apply {
        add(AppBootstrap())
    }



    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load from then on.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion accessors already work while PrefsUtils and the
        // bootstraps below initialize.
        appContext = this
        app = this
        PrefsUtils.init(this)
        moduleInitList.forEach { it.init(this, this) }
        RxFFmpegInvoke.getInstance().setDebug(false)
    }



    var videoRecordInfo: VideoRecordInfo? = null
    var videoInfoInspiration: VideoRecordInfo? = null

    @JvmField
    var mRadioSize: String = ""
    @JvmField
    var imgPath=""
    @JvmField
    var mStrContext = ""
    @JvmField
    var mIdBHeight: String = "1:1"
    @JvmField
    var mWidth = 1024
    @JvmField
    var mHeight = 1024
    @JvmField
    var appList: List<String> = ArrayList()
    @JvmField
    var appListSelected: List<String> = ArrayList()
    @JvmField
    var appListSelectedYSJ: List<String> = ArrayList()
    @JvmField
    var appListSelectedSJ: List<String> = ArrayList()
    @JvmField
    var appListSelectedJT: List<String> = ArrayList()
    @JvmField
    var appListSelectedDG: List<String> = ArrayList()
    @JvmField
    var appListSelectedPZ: List<String> = ArrayList()




    companion object {
        lateinit var appContext: BaseApplication

        private lateinit var app: BaseApplication
        // Returns the same object as appContext once onCreate has run.
        val instance
            get() = app

        var mSelected1 = 0
        var mSelected2 = 0
        var mSwitchTextOrImg = 0
        @JvmField
        var mTagTextOrVideo = 0
        @JvmField
        var mFlagFFmpeg = false
        @JvmField
        var mFlagIsLoading = false

        var list: ArrayList<String> = ArrayList()
        var list2: ArrayList<String> = ArrayList()
        var list3: ArrayList<String> = ArrayList()
        var list4: ArrayList<String> = ArrayList()
        var list5: ArrayList<String> = ArrayList()
        var list3MultipleChoice: ArrayList<String> = ArrayList()
        var list4MultipleChoice: ArrayList<String> = ArrayList()
        var list5MultipleChoice: ArrayList<String> = ArrayList()

        var mWordStrApp1=""
        var mWordStrApp2=""

        // Reads the channel and app key from manifest metadata. A "360" channel is reported as
        // "c360", and any other value passes through unchanged. It also enables automatic page
        // collection and turns off SDK logging.
        private fun initUmeng(app: Context) {
            val channel = PublicUtil.metadata("UMENG_CHANNEL")
            UMConfigure.init(
                app,
                PublicUtil.metadata("UMENG_APPKEY"),
                if ("360" == channel) "c360" else channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(false)
        }
        // Initializes analytics first, then SdkInitializer; it needs a live context.
        fun initSDK(context: Context) {
            initUmeng(context)
            SdkInitializer.init(context)
        }
    }
}
