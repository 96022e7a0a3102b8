/*
 * Shows one AI-generated illustration and lets the user save it, share it, delete it or turn it
 * into a video. When `mType` is 1 the passed `DrawBean` is a stored result and is shown at once;
 * any other type starts `AiPictureTask`, whose success and error callbacks switch the loading,
 * error and result panels. Save and share first pass a storage-access gate: all-files access on
 * Android R and later, or `WRITE_EXTERNAL_STORAGE` below it. They then reuse the last written
 * `file`, or render every entry of `datas` to PNG files on an IO thread. The fields `mFlaSave` and
 * `mCreationVideo` record which action is pending across the permission round trip. `onDestory`
 * stops task callbacks from touching the views after destruction.
 */
package com.mitera.wklkd2.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.crlyechuhong.spzu.R
import com.ly.tool.base.BaseFragment
import com.ly.tool.util.PermissionHelper
import com.ly.tool.util.ToastUtil
import com.mitera.wklkd2.activity.VideoMainActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.bean.DrawBean
import com.mitera.wklkd2.database.FavoriteCache
import com.mitera.wklkd2.databinding.FragmentDrawingBinding
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.EventRefresh
import com.mitera.wklkd2.utils.AiPictureTask
import com.mitera.wklkd2.utils.MediaUtils
import com.mitera.wklkd2.utils.MediaUtils2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @description 插画片段
 */
class DrawingFragment : BaseFragment<FragmentDrawingBinding>(), View.OnClickListener {
    /**
     * Entries currently on screen. Only `initAdapter` sets this, and only with a non-empty list;
     * `shareResource` renders every entry and `toCraetion` reads entry 0.
     */
    var datas: List<DrawBean>? = null


    /**
     * Comes from the fragment arguments and, after recreation, from the saved state; `init`
     * overwrites it only when the argument is non-null.
     */
    private var drawBean: DrawBean? = null
    private var mType = 0
    private var mName: String? = null
    /**
     * Created only when `mType` isn't 1, so for stored items it stays null.
     */
    private var viewModel: AiPictureTask? = null
    /**
     * Last PNG written by `shareResource`, which reassigns it on every loop pass. For two entries
     * it ends up pointing at the second image. Save and share reuse it while it still exists on
     * disk.
     */
    private var file: File? = null
    var compositeDisposable: CompositeDisposable? = null

    /**
     * Set to true in `onDestroy`; the task callbacks and the video-creation paths check it before
     * using views or starting an activity.
     */
    var onDestory: Boolean = false
    /**
     * True when the pending save should open video creation instead of showing a "saved" toast.
     */
    var mCreationVideo: Boolean = false
    /**
     * Tells `onActivityResult` whether to resume a save (true) or a share (false) after the
     * all-files settings screen returns.
     */
    var mFlaSave: Boolean = false


    /**
     * A null or empty list leaves both `datas` and the image untouched. Otherwise only the first
     * entry is displayed: its local `imagePath` wins and `imageUrl` is the fallback, so an entry
     * with both empty loads nothing.
     */
    private fun initAdapter(datas: List<DrawBean>?) {
        if (datas!=null && datas.size > 0) {
            this.datas = datas
            var image = datas[0].imagePath
            if (TextUtils.isEmpty(image)) {
                image = datas[0].imageUrl
            }

            if (!TextUtils.isEmpty(image)) {
                Glide.with(requireActivity()).load(image).into(binding.imgSet)
            }
        }
    }

    /**
     * Puts the page in the loading state. `tvFinish` is the only exit while generation runs, and
     * `isProgressing` reports true until a callback hides `llLoading`.
     */
    private fun loadData() {
        binding.tvTime.visibility = View.GONE
        binding.tvFinish.visibility = View.VISIBLE
        binding.llSaveContainer.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.llLoading.visibility = View.VISIBLE
        //调用AI接口
        viewModel!!.start(drawBean)
    }


    /**
     * 保存内容
     */
    private fun saveFileDate() {
        // An image already written by an earlier render is reused instead of being rendered again.
        if (file != null && file!!.exists()) {
            if (mCreationVideo) {
                //创作视频
                if (!onDestory) {
                    toCraetion(file!!.getAbsolutePath())
                }
            } else {
                ToastUtil.showToast(requireActivity(), "已保存 " + file!!.getAbsolutePath())
            }
        } else {
            // A plain save asks for confirmation through dialog 21 before rendering. Video
            // creation renders straight away, and `onNext` then routes the first path to
            // `toCraetion`.
            if (!mCreationVideo) {
                val dialog = PublicDialog.createCancelable(21)
                dialog.setCallback { value ->
                    //保存
                    shareResource(true)
                }
                dialog.show(getChildFragmentManager(), "PublicDialog20")
            } else {
                shareResource(true)
            }
        }
    }


    /**
     * 保存
     */
    private fun saveForget() {
        // From Android R on, saving requires all-files access. Without it, dialog 29 explains the
        // request and its callback opens the system settings page with request code 666, which
        // `onActivityResult` handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveFileDate()
            } else {
                try {
                    val dialog = PublicDialog.createCancelable(29)
                    dialog.setCallback { value ->
                        val intent =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.setData(
                            Uri.parse(
                                "package:" + requireActivity().getPackageName()
                            )
                        )
                        startActivityForResult(intent, 666)
                    }
                    dialog.show(getChildFragmentManager(), "dialog29")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Below R the runtime write permission is requested. `tvVisibleHint` stays visible
            // while the request is pending and is hidden on either answer.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.tvVisibleHint.visibility = View.VISIBLE
                PermissionHelper.requestImagePermission(
                    requireActivity(),
                    "存储权限，用于保存图片", PermissionHelper.storagePermissions, object :
                        PermissionHelper.PermissionCallback {
                        override fun onConsent() {
                            binding.tvVisibleHint.visibility = View.GONE
                            //获取权限
                            saveFileDate()
                        }

                        override fun onReject() {
                            binding.tvVisibleHint.visibility = View.GONE
                        }
                    })
            } else {
                saveFileDate()
            }
        }
    }


    /**
     * 分享资源
     *
     * @param isSave 是否保存
     */
    private fun shareResource(isSave: Boolean) {
        // Writes one PNG per entry of `datas` on the IO scheduler and delivers the list of paths
        // on the main thread. An empty or null `datas` emits an empty list: saving then shows no
        // toast, and sharing returns without starting anything.
        Observable.create<MutableList<String>> { emitter ->
            val fileList: MutableList<String> =
                ArrayList()
            if (datas != null && datas!!.size > 0) {
                // Kept across iterations: an entry without any image reuses the previous bitmap
                var bitmap: Bitmap? = null
                for (i in datas!!.indices) {
                    val bean = datas!![i]
                    var imageUrl = bean.imagePath
                    // A local path that is empty or no longer on disk falls back to the remote
                    // URL.
                    if (TextUtils.isEmpty(imageUrl) || !File(imageUrl).exists()) {
                        imageUrl = bean.imageUrl
                    }
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // URLs starting with "http" are decoded from an opened stream, which `use`
                        // closes afterwards; any other value is read as a file path.
                        if (imageUrl!!.startsWith("http")) {
                            bitmap = MediaUtils.openUrlStream(imageUrl).use { ImageUtils.getBitmap(it) }
                        } else {
                            bitmap = ImageUtils.getBitmap(imageUrl)
                        }
                    }
                    // A new timestamped file is created for every entry, so repeated renders never
                    // overwrite earlier images.
                    file = MediaUtils.createTimestampedImageFile(
                        requireActivity(), ".png", "IMG_"
                    )
                    if (file != null) {
                        val imgePath = file!!.getAbsolutePath()
                        val saveResult =
                            ImageUtils.save(bitmap, imgePath, Bitmap.CompressFormat.PNG)
                        if (saveResult) {
                            // The media scanner is told about each saved path so the image shows
                            // up in the gallery.
                            MediaUtils2.notifyMediaScanner(
                                activity,
                                imgePath
                            )
                            fileList.add(imgePath)
                        } else {
                            // Calling onError here ends the work, so later entries are not
                            // rendered and no success path runs.
                            emitter.onError(Exception("保存失败"))
                            return@create
                        }
                    } else {
                        emitter.onError(Exception("读取文件目录失败"))
                        return@create
                    }
                }
            }
            emitter.onNext(fileList)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MutableList<String>> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is collected so `onDestroy` can dispose of it if the
                    // fragment goes away mid-render.
                    getCompositeDisposable2().add(d)
                }

                override fun onNext(value: MutableList<String>) {
                    LogUtils.d("lhp", value)
                    // `isSave` picks the branch: share the paths, or, when saving, either open
                    // video creation or toast the first saved path.
                    if (!isSave) {
                        sharedFileList(value)
                    } else {
                        if (mCreationVideo) {
                            if (!onDestory && !value.isEmpty()) {
                                toCraetion(value[0])
                            }
                            //创作视频
                        } else {
                            if (!value.isEmpty()) {
                                ToastUtil.showToast(requireActivity(), "已保存 " + value[0])
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Shows the message of the failure raised inside `create`, such as the save
                    // failure or the folder failure.
                    ToastUtil.showToast(requireActivity(), e.message)
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * 分享文件资源
     */
    private fun sharedFileDate() {
        // Shares the image already on disk if there is one; otherwise it renders first with
        // `isSave` false.
        if (file != null && file!!.exists()) {
            startActivity(IntentUtils.getShareImageIntent(file))
        } else {
            shareResource(false)
        }
    }


    /**
     * Only the first path is shared, even when several images were rendered. An empty list shares
     * nothing.
     */
    private fun sharedFileList(value: List<String>) {
        val fileList: MutableList<File> =
            ArrayList()
        for (i in value.indices) {
            fileList.add(File(value[i]))
        }
        if (fileList.isEmpty()) {
            return
        }
        startActivity(IntentUtils.getShareImageIntent(fileList[0].absolutePath))
    }


    /**
     * 前往创作
     */
    private fun toCraetion(imgPath: String) {
        // Passes the ratio of the first entry, the image path and an empty text through the
        // application object, then starts `VideoMainActivity` with type 1 and "1".
        BaseApplication.appContext.mRadioSize = datas!![0].widthBHeight
        BaseApplication.appContext.imgPath = imgPath
        BaseApplication.appContext.mStrContext = ""
        VideoMainActivity.startIntent(requireActivity(), 1, "1")
    }


    /**
     * Runs on the main thread whenever a `CloseAllBus` event is posted, and finishes the host
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(bus: CloseAllBus?) {
        requireActivity().finish()
    }

    /**
     * Creates the container lazily. `onDestroy` disposes of it and sets it to null, so a later
     * subscription gets a fresh one.
     */
    fun getCompositeDisposable2(): CompositeDisposable {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable as CompositeDisposable
    }


    override fun init(savedInstanceState: Bundle?) {
        // The keys read here are exactly the ones written by `newFragment`.
        val bundle: Bundle = requireArguments()
        val mDrawBean = bundle.getParcelable<DrawBean>("drawBean")
        mType = bundle.getInt("mType")
        mName = bundle.getString("mName")
        if (mDrawBean != null) {
            drawBean = mDrawBean
        }

        binding.tvTitleCenter.text = mName
        // Type 1 shows an existing item: no AI call is made, `tvComple` is hidden and the time
        // comes from the item's own `time`. Any other type generates a new image.
        if (mType == 1) {
            binding.llLoading.visibility = View.GONE
            binding.llSaveContainer.visibility = View.VISIBLE
            binding.tvComple.visibility = View.GONE
            val drawBeans: MutableList<DrawBean> = ArrayList<DrawBean>()
            // Requires `drawBean` to be present for type 1; `!!` throws otherwise.
            drawBeans.add(drawBean!!)
            initAdapter(drawBeans)
            binding.tvTime.text =
                MediaUtils.formatTime(drawBean!!.time, "yyyy-MM-dd HH:mm:ss")
            binding.tvTime.visibility = View.VISIBLE
        } else {
            viewModel = AiPictureTask(object : AiPictureTask.ResultCallback {
                override fun callback(list: List<DrawBean>) {
                    try {
                        if (onDestory) {
                            return
                        }
                        // The refresh event is posted before the views are updated.
                        EventBus.getDefault()
                            .post(EventRefresh(EventRefresh.EVENTREFRESH27))
                        binding.llError.visibility = View.GONE
                        binding.llLoading.visibility = View.GONE
                        binding.tvFinish.visibility = View.GONE
                        // A freshly generated result is stamped with the current time, not with a
                        // time taken from the result.
                        binding.tvTime.text =
                            MediaUtils.formatTime(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        binding.tvTime.visibility = View.VISIBLE
                        binding.llSaveContainer.visibility = View.VISIBLE
                        initAdapter(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, object : AiPictureTask.ErrorCallback {
                override fun callbackError(message: String) {
                    try {
                        if (onDestory) {
                            return
                        }
                        binding.tvTime.visibility = View.GONE
                        binding.llError.visibility = View.VISIBLE
                        binding.llLoading.visibility = View.GONE
                        binding.tvFinish.visibility = View.GONE
                        binding.llSaveContainer.visibility = View.GONE
                        // An empty message, or the literal text "null", gets the generic failure
                        // text.
                        if (TextUtils.isEmpty(message) || message == "null") {
                            binding.tvErrorText.text = "生成失败，请稍后再试"
                        } else {
                            binding.tvErrorText.text = message
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            loadData()
        }

        binding.llReturn.setOnClickListener { //返回上一页面
            requireActivity().onBackPressed()
        }
        binding.tvAgain.setOnClickListener(this)
        binding.tvComple.setOnClickListener { //关闭当前页面
            requireActivity().onBackPressed()
        }
        binding.tvFinish.setOnClickListener { //返回上一页面
            requireActivity().onBackPressed()
        }
        binding.llSave.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)

        // The video button goes through the same permission gate as saving, with both flags set so
        // the render ends in `toCraetion`.
        binding.czClick.setOnClickListener { //创作视频
            mCreationVideo = true
            mFlaSave = true
            saveForget()
        }
    }

    override fun createObserver() {
    }


    /**
     * True while the loading panel is visible, which is from `loadData` until either task callback
     * hides it.
     */
    fun isProgressing(): kotlin.Boolean {
        return binding.llLoading.visibility == View.VISIBLE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result with request code 666 is handled. The storage-manager status is
        // checked again because the result code alone does not tell whether access was granted.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 666) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (mFlaSave) {
                            //保存图片
                            saveFileDate()
                        } else {
                            sharedFileDate()
                        }
                    }
                }
            }
        }
    }


    override fun onClick(view: View?) {
        // `tvAgain` reruns generation with the same `drawBean`.
        if (view != null && view.id == R.id.tvAgain) {
            loadData()
        } else if (view != null && view.id == R.id.llSave) {
            mFlaSave = true
            mCreationVideo = false
            saveForget()

        } else if (view != null && view.id == R.id.llShare) {
            // Sharing clears both flags, so a return from the settings page resumes a share and
            // not a save.
            mFlaSave = false
            mCreationVideo = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    sharedFileDate()
                } else {
                    try {
                        val dialog = PublicDialog.createCancelable(29)
                        dialog.setCallback { value ->
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.setData(
                                Uri.parse(
                                    "package:" + requireActivity().getPackageName()
                                )
                            )
                            startActivityForResult(intent, 666)
                        }
                        dialog.show(getChildFragmentManager(), "dialog29")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    binding.tvVisibleHint.visibility = View.VISIBLE
                    PermissionHelper.requestImagePermission(
                        requireActivity(),
                        "存储权限，用于分享和保存图片", PermissionHelper.storagePermissions, object :
                            PermissionHelper.PermissionCallback {
                            override fun onConsent() {
                                binding.tvVisibleHint.visibility = View.GONE
                                //获取权限
                                sharedFileDate()
                            }

                            override fun onReject() {
                                binding.tvVisibleHint.visibility = View.GONE
                            }
                        })
                } else {
                    sharedFileDate()
                }
            }
        } else if (view != null && view.id == R.id.llDelete) {
            //删除
            val dialog = PublicDialog.createCancelable(20)
            // Runs after dialog 20 is confirmed. It removes `drawBean` from `FavoriteCache` and
            // closes the whole activity.
            dialog.setCallback { value ->
                FavoriteCache.deleteFavorite(drawBean)
                ToastUtil.showToast(requireActivity(), "删除成功")
                requireActivity().finish()
            }
            dialog.show(getChildFragmentManager(), "PublicDialog20")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onDestory = false
        //读取内容
        if (savedInstanceState != null) {
            // Restores the bean saved by `onSaveInstanceState` when the fragment is recreated.
            drawBean = savedInstanceState.getParcelable<Parcelable>("drawBean") as DrawBean?
        }
    }

    override fun onDestroy() {
        onDestory = true
        // Sets the cancellation flag, which is held on `AiPictureTask` itself and not on this
        // instance, before the base class tears down.
        AiPictureTask.cancelled = true
        super.onDestroy()
        // Disposing stops any render still running; the container is then dropped so it is rebuilt
        // lazily if needed again.
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
            compositeDisposable!!.clear()
            compositeDisposable = null
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // `viewModel` is null for type 1, so the `!!` throws there and the catch absorbs it.
            viewModel!!.deleteUploadedFiles()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("drawBean", drawBean)
    }

    /**
     * Returns true to opt into EventBus, which the `onCloseAll` subscriber depends on.
     */
    override fun useEventBus(): kotlin.Boolean {
        return true
    }

    companion object {
        /**
         * Builds the argument bundle that `init` reads back; `type` 1 means a stored item, any
         * other value starts generation.
         */
        fun newFragment(bean: DrawBean?, type: Int, name: String?): DrawingFragment {
            val bundle = Bundle()
            bundle.putParcelable("drawBean", bean)
            bundle.putInt("mType", type)
            bundle.putString("mName", name)
            val fragment = DrawingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
