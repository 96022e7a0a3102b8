/*
 * Shows the app's filing number from the APP_NO metadata value, underlined so it reads as a link.
 * A separate tap target opens the filing site in whatever app handles web URLs.
 */
package com.mitera.wklkd2.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import com.ly.tool.util.PublicUtil
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.databinding.ActivityAlgorithmFilingBinding
import statusbar.StatusBarHelper

class AlgorithmFilingActivity : BaseAdActivity<ActivityAlgorithmFilingBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        setTitleCenter("APP及算法备案公示")
        binding.tvAppNo.setText(PublicUtil.metadata("APP_NO"))
        // OR-ing keeps the existing paint flags, such as antialiasing, and adds the underline.
        binding.tvAppNo.setPaintFlags(binding.tvAppNo.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // The listener is on tvAppNoClick, not on the number text itself.
        binding.tvAppNoClick.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"))) }


    }

    override fun createObserver() {

    }

}
