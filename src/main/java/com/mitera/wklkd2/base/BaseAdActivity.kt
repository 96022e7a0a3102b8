/*
 * Gives each subclass activity an ad control that lives from onCreate to onDestroy, loading ads
 * into the adLayout view unless showAd() returns false.
 */
package com.mitera.wklkd2.base

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.crlyechuhong.spzu.R
import com.ly.tool.base.BaseActivity
import adcontrol.AdControl

/**
 * Activity基类
 */
abstract class BaseAdActivity<VB : ViewBinding> : BaseActivity<VB>() {
    lateinit var adControl: AdControl

    open fun showAd() = true
    fun initAd() {
        if (!showAd()) return
        val adLayout = findViewById<LinearLayout>(R.id.adLayout)
        // Layouts without an adLayout view skip loading quietly.
        adLayout?.let {
            adControl.loadAd(it, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before initAd, which calls loadAd on it; onDestroy also relies on it
        // being set.
        adControl = AdControl()
        initAd()
    }

    override fun onDestroy() {
        adControl.destroy()
        super.onDestroy()
    }
}
