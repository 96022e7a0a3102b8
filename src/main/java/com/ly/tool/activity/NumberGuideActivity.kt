/*
 * Shows a two-tab guide: tapping a tab highlights its label and underline, shows its content panel
 * and hides the other; the return button closes the screen.
 */
package com.ly.tool.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityNumberGuideBinding
import statusbar.StatusBarHelper

class NumberGuideActivity : BaseActivity<ActivityNumberGuideBinding>() {

    /**
     * isWx true selects the first tab: its label turns white, its underline shows and the wechat
     * panel appears, while false mirrors every setting. Underlines use INVISIBLE so their layout
     * space is kept.
     */
    private fun setPage(isWx: Boolean) {
        binding.tv1.setTextColor(Color.parseColor(if (isWx) "#ffffff" else "#75757A"))
        binding.view1.visibility = if (isWx) View.VISIBLE else View.INVISIBLE
        binding.tv2.setTextColor(Color.parseColor(if (isWx) "#75757A" else "#ffffff"))
        binding.view2.visibility = if (isWx) View.INVISIBLE else View.VISIBLE
        binding.wechat.visibility = if (isWx) View.VISIBLE else View.GONE
        binding.alipay.visibility = if (isWx) View.GONE else View.VISIBLE
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setupStatusBar(this, 0, binding.constraintlayout)
        StatusBarHelper.setTransparentStatusBar(this)

        binding.llReturn.setOnClickListener {
            finish()
        }
        binding.tvWechat.setOnClickListener {
            setPage(true)
        }
        binding.tvAlipay.setOnClickListener {
            setPage(false)
        }


    }

    override fun createObserver() {}
}
