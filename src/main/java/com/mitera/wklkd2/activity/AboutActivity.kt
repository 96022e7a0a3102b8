/*
 * Shows the app's About screen. The status bar is made translucent over the root layout with
 * light-mode icons. The app icon is loaded through Glide with rounded corners, then the version,
 * app name and a QQ contact string are filled in from PublicUtil. No observers are registered.
 */
package com.mitera.wklkd2.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ly.tool.util.PublicUtil
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.databinding.ActivityAboutBinding
import statusbar.StatusBarHelper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class AboutActivity : BaseAdActivity<ActivityAboutBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        setTitleCenter("关于我们")
        val options = RequestOptions()
            .transform(RoundedCorners(10))
        // The icon is a drawable resource id from applicationInfo, and RoundedCorners(10) rounds
        // it by 10 pixels.
        Glide.with(context).load(PublicUtil.getAppInfo().applicationInfo.icon)
            .apply(options).into(binding.ivIcon)
        binding.tvAppVersion.setText("V ${PublicUtil.getAppInfo().versionName}")
        binding.tvAppName.setText(PublicUtil.getAppName())
        // The contact text is the KEFU_QQ metadata value with "@qq.com" appended.
        binding.tvQQ.setText(PublicUtil.metadata("KEFU_QQ")+"@qq.com")

    }

    override fun createObserver() {

    }


}
