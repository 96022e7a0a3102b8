/*
 * Shows the signed-in user's generation history in two tabs: video records read from the database
 * through videoRecordInfoDao, and favorite drawings taken from FavoriteCache. getData is the
 * single reload path. tab1 and tab2 set mFlagSelecterTag and call it, and onResume and the
 * PageEventBus and VideoRecordEventBus subscribers also lead into it. Buttons on each video row
 * retry, delete, open or download the record. A download first passes a storage-permission step
 * and then reaches downFile, which writes the local paths back into the record and saves it.
 */
package com.mitera.wklkd2.fragment

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crlyechuhong.spzu.R
import com.ly.tool.activity.PayActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.ensureLogin
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.UserFeatureVO
import com.ly.tool.util.CollectionQuery
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.PermissionHelper
import com.ly.tool.util.ToastUtil
import com.mitera.wklkd2.activity.CreateImgAIModelActivity
import com.mitera.wklkd2.activity.DrawingActivity
import com.mitera.wklkd2.activity.SettingActivity
import com.mitera.wklkd2.activity.VideoActivity
import com.mitera.wklkd2.activity.VideoMainActivity
import com.mitera.wklkd2.adapter.DrawingRecordAdapter
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.bean.DrawBean
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.database.FavoriteCache
import com.mitera.wklkd2.database.entity.VideoRecordInfo
import com.mitera.wklkd2.databinding.FragmentRecordBinding
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.Page2EventBus
import com.mitera.wklkd2.eventbus.PageEventBus
import com.mitera.wklkd2.eventbus.StrEventbus
import com.mitera.wklkd2.eventbus.VideoRecordEventBus
import com.mitera.wklkd2.utils.MediaUtils
import com.mitera.wklkd2.utils.VideoDownloader
import app.login.auth.LoginLauncher
import java.io.File
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.RequestOptions

class RecordFragment : BaseFragment<FragmentRecordBinding>() {

    /**
     * 0 selects the video-record tab and 1 the favorites tab; getData, the create button and the
     * tab headers all branch on this value.
     */
    var mFlagSelecterTag = 0


    /**
     * Adapter for the video-record list; it is created with the fragment and attached to
     * recyclerView in init.
     */
    private val adapter =
        RecyclerAdapter(R.layout.item_video_record)

    /**
     * Stays null until hhMethod runs, and the favorites branch of getData dereferences it with !!,
     * so hhMethod must have run before that branch is reached.
     */
    var recordAdapter: DrawingRecordAdapter? = null

    /**
     * Set on the first logged-in getData so that showProgress is called only once, not on every
     * later refresh.
     */
    var mFlag = false

    override fun useEventBus() = true

    /**
     * True between onResume and onPause; onRefreshData reloads only while it is set, and onResume
     * calls getData itself to cover events missed while paused.
     */
    var onResumeNew = false

    /**
     * Record whose download is waiting on the all-files-access settings screen; onActivityResult
     * reads it with !! to resume the download.
     */
    var mInfo: VideoRecordInfo? = null

    /**
     * Asks for confirmation in a dialog, then downloads on the network executor into a new
     * timestamped .mp4 file and saves the updated record. Nothing happens if the dialog is
     * dismissed without its callback firing.
     */
    fun downFile(info: VideoRecordInfo) {
        val publicDialog = PublicDialog.createCancelable(17)
        publicDialog.setCallback { _ ->

            showProgress()
            AppExecutors.runNetworkIO {
                val absolutePath = MediaUtils.createTimestampedImageFile(requireActivity(), ".mp4", "MP4__").absolutePath
                // The callback's list is used by index: element 0 becomes videoPath and element 1
                // becomes videoPreviewPath, which convert later decodes for the thumbnail and
                // blurred background.
                VideoDownloader().downloadVideoWithFrame(context,info.url, absolutePath) {
                    // 使用下载后的paths
                    info.videoPath =  it[0]
                    info.videoPreviewPath =  it[1]
                    // The record is written back with both paths filled, so the next reload sees
                    // it as downloaded; the progress teardown and toast after it are posted
                    // through runOnUi.
                    DatabaseSingle.instance.db.videoRecordInfoDao().insert(info)
                    AppExecutors.runOnUi {
                        destroyProgress()
                        ToastUtil.showToast("保存视频成功")
                    }
                }
            }


        }
        publicDialog.show(childFragmentManager, "dialog17")
    }

    /**
     * Reloads whichever tab mFlagSelecterTag selects and toggles emptyLayout against that tab's
     * list. When logged out, both lists are hidden and only the empty layout is shown.
     */
    private fun getData() {
        if (LoginDataStore.isLoggedIn()) {
            if (!mFlag) {
                mFlag = true
                showProgress()
            }
            if (mFlagSelecterTag == 0) {
                // The DAO query runs on Dispatchers.IO and the view updates resume on Main,
                // because the coroutine was launched there.
                lifecycleScope.launch(Dispatchers.Main) {
                    val info: List<VideoRecordInfo>? = withContext(Dispatchers.IO) {
                        DatabaseSingle.instance.db.videoRecordInfoDao()
                            .getInfoInTypeAll2(LoginDataStore.getUserName())
                    }
                    info?.let {
                        // An empty result does not clear the adapter, so old rows remain in it.
                        // They are still hidden, because the visibility lines below treat null and
                        // empty alike: emptyLayout becomes VISIBLE and recyclerView GONE.
                        if (info.isNotEmpty()) {
                            adapter.setNewData(info.toMutableList())
                        }
                    }
                    binding.emptyLayout.visibility = if (info.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.recyclerViewHh.visibility = View.GONE
                }


            } else {
                // The favorites tab is read synchronously from FavoriteCache, and visibility is
                // decided from the adapter's item count after the replace, so zero favorites shows
                // emptyLayout.
                recordAdapter!!.replaceItems(FavoriteCache.getFavorite())
                binding.recyclerViewHh.visibility =
                    if (recordAdapter!!.itemCount > 0) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = View.GONE

                binding.emptyLayout.visibility =
                    if (recordAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
            }
            // Runs as soon as either branch has started; in the video branch this is before the
            // coroutine's query has returned.
            hideProgress()

        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.recyclerViewHh.visibility = View.GONE
        }
    }


    /**
     * Sets up the favorites grid: two staggered columns scrolling vertically, with a click that
     * opens the drawing screen.
     */
    private fun hhMethod() {
        recordAdapter = DrawingRecordAdapter()
        binding.recyclerViewHh.itemAnimator = DefaultItemAnimator()
        // 获取布局管理器
        binding.recyclerViewHh.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerViewHh.adapter = recordAdapter
        recordAdapter!!.setOnItemClickListener(object : DrawingRecordAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, item: DrawBean) {
                // Passes the clicked DrawBean, the value 1 and its title to DrawingActivity.
                DrawingActivity.startIntent(requireActivity(), item, 1, item.title)
            }


            fun onCheckClick(isFavorite: Int) {}
        })
    }

    /**
     * Highlights the first tab header, switches to the video-record list and reloads; tab2 mirrors
     * it for favorites with mFlagSelecterTag 1.
     */
    private fun tab1() {
        binding.firstText.setTextColor(Color.parseColor("#ffffff"))
        binding.secondText.setTextColor(Color.parseColor("#616167"))
        binding.firstImage.visibility = View.VISIBLE
        binding.secondImage.visibility = View.INVISIBLE
        mFlagSelecterTag = 0
        getData()
    }

    private fun tab2() {
        binding.firstText.setTextColor(Color.parseColor("#616167"))
        binding.secondText.setTextColor(Color.parseColor("#ffffff"))
        binding.firstImage.visibility = View.INVISIBLE
        binding.secondImage.visibility = View.VISIBLE
        mFlagSelecterTag = 1
        getData()
    }

    /**
     * Wires the header buttons, the tab switches, the video list and its row buttons, and the
     * create button, then builds the favorites adapter last through hhMethod.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.loginText.setOnClickListener {
            if (!LoginDataStore.isLoggedIn()) {
                LoginLauncher.launch(context, null)
            }
        }
        binding.videoLayout.setOnClickListener {
            tab1()
        }
        binding.drawingLayout.setOnClickListener {
            tab2()
        }

        binding.settingLayout.setOnClickListener {
            val context = requireContext()
            // FLAG_ACTIVITY_NEW_TASK is added only when the context is a Service, since starting
            // an activity from a non-activity context requires a new task.
            context.startActivity(Intent(context, SettingActivity::class.java).applyIf(context is Service) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })

        }
        binding.integralLayout.setOnClickListener {
            requireContext().ensureLogin({
                val context = requireContext()
                context.startActivity(Intent(context, PayActivity::class.java).applyIf(context is Service) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            })
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Only these child views reach the listener below; a tap elsewhere on the row is not
        // handled.
        adapter.addChildClickViewIds(
            R.id.llDownload,
            R.id.llLook,
            R.id.llRetry,
            R.id.relClick,
            R.id.imgClickDelete
        )

        adapter.setOnItemChildClickListener { adapterLocal, view, position ->
            val info: VideoRecordInfo = adapter.data[position]
            // Retry posts PageEventBus(0) first, then opens the video screen filled in from the
            // application fields: text-to-video rows in mode 0 with an empty image path.
            if (view.id == R.id.llRetry) {
                EventBus.getDefault().post(PageEventBus(0))
                BaseApplication.appContext.mStrContext = info.content
                BaseApplication.appContext.mRadioSize = info.size
                // Records whose type equals the text-to-video key clear imgPath and open mode 0;
                // every other type restores its imagePath and opens mode 1.
                if (info.type == SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName()) {
                    BaseApplication.appContext.imgPath = ""
                    VideoMainActivity.startIntent(requireActivity(), 0, "1")
                    return@setOnItemChildClickListener
                }
                BaseApplication.appContext.imgPath = info.imagePath
                VideoMainActivity.startIntent(requireActivity(), 1, "1")
            } else if (view.id == R.id.imgClickDelete) {
                // After confirmation, the record is deleted on the network executor and
                // VideoRecordEventBus is posted, which leads to onRefreshData reloading the list
                // if the fragment is resumed. The toast is shown right after the work is queued.
                val publicDialog: PublicDialog =
                    PublicDialog.createCancelable(9)
                publicDialog.setCallback { _ ->
                    AppExecutors.runNetworkIO {
                        DatabaseSingle.instance.db.videoRecordInfoDao()
                            .delete(info)
                        EventBus.getDefault().post(VideoRecordEventBus())
                    }
                    ToastUtil.showToast("删除成功")
                }
                publicDialog.show(childFragmentManager, "publicDialog9")
            } else if (view.id == R.id.llDownload) {
                // Stored before any permission flow so that onActivityResult can continue the
                // download for this same record.
                mInfo = info
                // A download is treated as already done only when videoPath is non-empty, the file
                // exists and it has more than zero bytes; in that case the path is shown and
                // nothing is downloaded.
                if (!TextUtils.isEmpty(info.videoPath) && File(info.videoPath)
                        .exists() && File(info.videoPath).length() > 0
                ) {
                    ToastUtil.showToast("已下载，路径：${info.videoPath}")
                    return@setOnItemChildClickListener
                }

                // On API 30 and above the download needs all-files access; below that it needs the
                // WRITE_EXTERNAL_STORAGE runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        downFile(info)
                    } else {
                        try {
                            val publicDialog: PublicDialog =
                                PublicDialog.createCancelable(27)
                            publicDialog.setCallback { _ ->
                                // 跳转到特定包名的文件管理权限界面
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data =
                                    Uri.parse("package:" + requireActivity().packageName)
                                // The request code 55555 is matched in onActivityResult, which
                                // re-checks access when the settings screen returns.
                                startActivityForResult(intent, 55555)
                            }
                            publicDialog.show(childFragmentManager, "dialog25")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // 检查权限在low版本上的逻辑
                    val checkPermission = ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // Without the permission, the download starts from onConsent once the user
                    // grants it; rejecting does nothing. With the permission, it starts
                    // immediately.
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestPermissionWithRationale(
                            requireActivity(),
                            "下载文件",
                            "存储权限",
                            PermissionHelper.storagePermissions,
                            object : PermissionHelper.PermissionCallback {
                                override fun onConsent() {
                                    downFile(info)
                                }

                                override fun onReject() {}
                            })
                    } else {
                        downFile(info)
                    }
                }


            } else if (view.id == R.id.llLook) {
                // Only status-1 rows open the player, which is handed the record through the
                // application-wide videoRecordInfo field; rows with other statuses ignore the tap.
                if (info.status == 1) {
                    BaseApplication.appContext.videoRecordInfo = info
                    VideoActivity.start(requireActivity(), "")
                }
            } else if (view.id == R.id.relClick) {
                if (info.status == 1) {
                    BaseApplication.appContext.videoRecordInfo = info
                    VideoActivity.start(requireActivity(), "")
                }
            }
        }
        // The create button follows the current tab: the video creator in mode 0 for records, or
        // the image-model creator for favorites.
        binding.createText.setOnClickListener {
            if (mFlagSelecterTag == 0) {
                VideoMainActivity.startIntent(requireActivity(), 0, "")

            } else {
                CreateImgAIModelActivity.launch(requireActivity(), 0)

            }
        }
        hhMethod()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CANCELED with code 55555 is handled, and the download resumes only if
        // all-files access is now granted. mInfo is the record saved when the settings screen was
        // opened.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 55555) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    downFile(mInfo!!)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPage(pageEventBus: PageEventBus) {
        // Page 1 scrolls the video list back to the top and switches to the video tab, which also
        // reloads it; other page values are ignored here.
        if (pageEventBus.getPage() == 1) {
            binding.recyclerView.scrollToPosition(0)
            tab1()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(refreshEventBus: VideoRecordEventBus) {
        if (onResumeNew) {
            getData()
        }
    }

    override fun createObserver() {}

    /**
     * Refreshes the header for the login state, shows or hides the amount area by VIP status, then
     * reloads the current tab.
     */
    override fun onResume() {
        super.onResume()
        onResumeNew = true
        if (LoginDataStore.isLoggedIn()) {
            try {
                binding.visibleLayout.visibility = View.VISIBLE
                binding.visibleWLayout.visibility = View.GONE
                binding.headerImage.setImageResource(R.drawable.login_s)
                val loginVO: LoginVO? = LoginDataStore.getLoginData()
                binding.userNameText.text = "ID：${LoginDataStore.getUserName()}"
                // The video-amount feature is looked up in the login data's userFeatures. If the
                // login data is missing or no feature matches, the !! or the cast throws, and the
                // catch shows 0 as the amount.
                val vo = CollectionQuery.from(loginVO!!.userFeatures)
                    .findFirst { f: UserFeatureVO -> f.feature == FeatureEnum.AI_TOOL_AMOUNT_VIDEO } as UserFeatureVO
                binding.integralText.text = "" + vo.amount
                Log.e(
                    "url",
                    vo.userName + "  ~~~~~  " + vo.amount + "    ~~  " + vo.formatFeature() + "  ~~ " + vo.canUseAmount(
                        LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_IMAGE2VIDEO)
                    ) + "  ~~~   " + vo.canUseAmount(
                        LoginDataStore.getConfigInt(
                            SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO
                        )
                    )
                )

            } catch (e: Exception) {
                binding.integralText.text = "0"
                e.printStackTrace()
            }
        } else {
            binding.visibleLayout.visibility = View.GONE
            binding.visibleWLayout.visibility = View.VISIBLE
            binding.headerImage.setImageResource(R.drawable.login_n)
            binding.integralText.text = "0"
        }
        // INVISIBLE, not GONE, keeps the amount area's space in the layout for VIP users.
        if (LoginDataStore.isVip()) {
            binding.integralLayout.visibility = View.INVISIBLE
        } else {
            binding.integralLayout.visibility = View.VISIBLE
        }
        getData()
    }

    override fun onPause() {
        super.onPause()
        onResumeNew = false
    }

    /**
     * Inner adapter for video-record rows; each row's preview and visible buttons depend on the
     * record's status.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<VideoRecordInfo, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, info: VideoRecordInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val imageViewBg = helper.getView<ImageView>(R.id.imageViewBg)
            val img = helper.getView<ImageView>(R.id.img)
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            // Status 0 and any status other than 1 load a fixed drawable through Glide with
            // 10-pixel rounded corners. Status 1 decodes the local preview file instead.
            if (info.status == 0) {
                imageView.visibility = View.GONE
                val options: RequestOptions =
                    RequestOptions().error(R.drawable.faild_img).transform(RoundedCorners(10))
                Glide.with(context!!).load(R.drawable.faild_img).apply(options).into(imageViewBg)
            } else if (info.status == 1) {
                imageView.visibility = View.VISIBLE
                val options = RequestOptions().error(R.drawable.successimg).transform(
                    RoundedCorners(10)
                )
                val options2 = BitmapFactory.Options()
                // An inSampleSize of 2 halves each dimension, so a 1080x1920 preview decodes as
                // 540x960 before the blur; the foreground image above is decoded at full size.
                options2.inSampleSize = 2
                imageView.setImageBitmap(BitmapFactory.decodeFile(info.videoPreviewPath))
                imageViewBg.setImageBitmap(
                    ImageUtils.fastBlur(
                        BitmapFactory.decodeFile(
                            info.videoPreviewPath,
                            options2
                        ), 0.7f, 10f
                    )
                )
            } else {
                imageView.visibility = View.GONE
                val options: RequestOptions =
                    RequestOptions().error(R.drawable.loadingimg).transform(RoundedCorners(10))
                Glide.with(context!!).load(R.drawable.loadingimg).apply(options)
                    .into(imageViewBg)
            }
            // The icon and title both compare the type with the text-to-video key; any other type
            // is labelled and iconed as the image-to-video kind.
            img.setImageResource(
                if (info.type == SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName()) R.drawable.imgwssp else R.drawable.imgtssp
            )
            tvTitle.setText(if (info.type == SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName()  ) "文生视频" else "图生视频")
            // Button visibility per status: 1 shows download and view; 0 shows retry and llScSB; 2
            // shows llLoading and hides delete. For any other status, for example 3, only delete
            // stays visible.
            helper.setGone(R.id.llDownload, info.status != 1)
            helper.setGone(R.id.llLook, info.status != 1)
            helper.setGone(R.id.llRetry, info.status != 0)
            helper.setGone(R.id.llScSB, info.status != 0)
            helper.setGone(R.id.llLoading, info.status != 2)
            helper.setGone(R.id.imgClickDelete, info.status == 2)
        }
    }

}
