/*
 * Shows a QR code for the app's download link and lets the user share it. init wires the share
 * button first and then loads data. initData reads the configured download URL, falling back to
 * the app name when the URL is missing or blank, and draws the QR code off the main thread while a
 * progress indicator shows. The share button sends the QR bitmap as an image once it exists, and
 * sends the URL as text otherwise.
 */
package com.mitera.wklkd2.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.PublicUtil
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.databinding.ActivityShareBinding
import com.mitera.wklkd2.utils.FileOpener
import com.uuzuche.lib_zxing.activity.CodeUtils
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareActivity : BaseAdActivity<ActivityShareBinding>() {
    private var url:String? =null

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.fitsStatusBar(this, Color.TRANSPARENT, binding.constraintLayout)
        StatusBarHelper.applyStatusBarStyle(this)
        setTitleCenter("分享应用")
        initView()
        initData()
    }

    private fun initData() {
        url = LoginDataStore.getConfigString("app_download_url", "")
        // A value made only of spaces also takes the app-name fallback, because the check trims
        // before comparing.
        if (url == null || url!!.trim() == "") {
            url = PublicUtil.getAppName()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            // Encoding runs on the IO dispatcher; hideProgress and the image update run only after
            // it returns, back on the main dispatcher.
            withContext(Dispatchers.IO) {
                generateQrCode()
            }
            hideProgress()
            QRCodeBitmap?.let {
                binding.ivQrCode.setImageBitmap(it)
            }
        }
    }


    private var QRCodeBitmap: Bitmap? = null

    fun generateQrCode() {
        try {
            QRCodeBitmap = CodeUtils.createImage(url, 400, 400, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        binding.tvShare.setOnClickListener {
            if (QRCodeBitmap != null){
            FileOpener.shareImage(context,"分享应用"+PublicUtil.getAppName(),QRCodeBitmap)
            }else{
                FileOpener.shareText(context,"分享应用"+PublicUtil.getAppName(),url)
            }
        }
    }

    override fun createObserver() {
    }
}
