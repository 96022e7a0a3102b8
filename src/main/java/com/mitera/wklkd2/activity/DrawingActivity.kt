/*
 * Hosts a DrawingFragment built from the launch intent and asks the user to confirm before leaving
 * while it is still working. startIntent writes the drawBean, type and mName extras that init
 * reads back. onBackPressed asks the fragment whether it is in progress to choose between the exit
 * dialog and a normal back.
 */
package com.mitera.wklkd2.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ly.tool.util.ResultCallback
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.bean.DrawBean
import com.mitera.wklkd2.databinding.ActivityDrawingBinding
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.fragment.DrawingFragment
import statusbar.StatusBarHelper

class DrawingActivity : BaseAdActivity<ActivityDrawingBinding>() {

    var drawingFragment: DrawingFragment? = null

    override fun createObserver() {}

    override fun init(savedInstanceState: Bundle?) {

        StatusBarHelper.setStatusBarPadding(this,0,binding.constraintLayout)
        StatusBarHelper.setTransparentStatusBar(this)

        // type falls back to 0 when absent. drawBean and mName are passed through as read, so they
        // are null if the extras are missing.
        drawingFragment = DrawingFragment.newFragment(
            intent.getParcelableExtra<DrawBean>("drawBean"),
            intent.getIntExtra("type",0),
            intent.getStringExtra("mName")
        )
        // commitAllowingStateLoss lets the replace go through even if the state has already been
        // saved, at the cost of that transaction possibly being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(com.mobile.auth.R.id.content, drawingFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * The dialog's ok callback finishes the activity; declining leaves the drawing screen open.
     */
    private fun showExitDialog() {
        val dialog = PublicDialog.createCancelable(18)
        dialog.setCallback(object : ResultCallback {
            override fun ok(flag: String?) {
                finish()
            }
        })
        dialog.show(supportFragmentManager,"PublicDialog6")
    }


    override fun onBackPressed() {
        // A null fragment counts as not in progress and falls through to the default back.
        if (drawingFragment?.isProgressing() == true) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun startIntent(context: Context,
                        drawBean: DrawBean,
                        type : Int,
                        mName : String) {
            val intent = Intent()
            intent.setClass(context,DrawingActivity::class.java)
            intent.putExtra("drawBean", drawBean)
            intent.putExtra("type", type)
            intent.putExtra("mName", mName)
            context.startActivity(intent)
        }
    }
}
