/*
 * Shows a full-screen page that holds only PuyRecordFragment, which lists the user's orders, and
 * gives callers one way to open it. The status bar is set up before the fragment is added to the
 * fragment_container view.
 */
package com.ly.tool.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ly.tool.R
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivitySetting2Binding
import statusbar.StatusBarHelper

class PuyRecordActivity : BaseActivity<ActivitySetting2Binding>() {

    override fun init(bundle: Bundle?) {
        StatusBarHelper.setTranslucentForView(this@PuyRecordActivity, 0, binding.constraintLayout)
        StatusBarHelper.setStatusBarLightMode(this@PuyRecordActivity)
        // Using replace means that if init runs again, a fresh fragment takes the container's
        // place instead of stacking on top. commitAllowingStateLoss lets the commit go through
        // even after the state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PuyRecordFragment()).commitAllowingStateLoss()
    }

    override fun createObserver() {
    }

    companion object {

        fun startIntent(context: Context) {
            val intent = Intent(context, PuyRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
