/*
 * Hosts two pages, text-to-video and image-to-video, in a ViewPager2 that only the two menu
 * buttons or a Page2EventBus event can switch. The launch extras decide the starting page and
 * which page's fragment receives the passed string; the other page gets an empty one.
 * switchFragment records the current page in the type field and updates both the button
 * backgrounds and the pager. Several EventBus events close the screen.
 */
package com.mitera.wklkd2.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crlyechuhong.spzu.R
import statusbar.StatusBarHelper
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.ActivityVideoMainBinding
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.EventRefresh
import com.mitera.wklkd2.eventbus.Page2EventBus
import com.mitera.wklkd2.eventbus.PageEventBus
import com.mitera.wklkd2.fragment.ImageToVideoFragment
import com.mitera.wklkd2.fragment.TextToVideoFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoMainActivity : BaseAdActivity<ActivityVideoMainBinding>() {
    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.fitsStatusBar(this, Color.TRANSPARENT, binding.constraintLayout)
        StatusBarHelper.applyStatusBarStyle(this)
        // local value; the field stays 0 until switchFragment changes it
        val type = intent.getIntExtra("EXTRA_TYPE", 0)
        val baiduStr = intent.getStringExtra("BAIDU_STR")
        // Type 0 hands the string to the text page; any other value takes the else branch, so type
        // 1 with "abc" builds TextToVideoFragment("") and ImageToVideoFragment("abc").
        if (type == 0) {
            mFragments.add(TextToVideoFragment.newFragments(baiduStr))
            mFragments.add(ImageToVideoFragment.newFragments(""))
        }else{
            mFragments.add(TextToVideoFragment.newFragments(""))
            mFragments.add(ImageToVideoFragment.newFragments(baiduStr))
        }
        BaseApplication.mFlagIsLoading = false
        val adapter = MyPagerAdapter(this)
        // The adapter holds this same list object, so it must be set before the pager asks for
        // fragments, or createFragment will throw.
        adapter.setFragmentList(mFragments)
        binding.pager.adapter = adapter
        // A limit of 2 keeps both pages created, and disabled swiping leaves page changes to
        // switchFragment alone.
        binding.pager.setOffscreenPageLimit(2)
        binding.pager.setUserInputEnabled(false)

        binding.llMenu1.setOnClickListener {
            switchFragment(0)
        }
        binding.llMenu2.setOnClickListener {
            switchFragment(1)
        }
        // With type 0 this returns at once because the field already holds 0, so setButton is not
        // called and the pager stays on its first item.
        switchFragment(type)

        binding.tvPhoto.setOnClickListener {
            // onCloseAll in this class also handles CloseAllBus; PageEventBus(1) is posted after
            // it, and then this screen finishes.
            EventBus.getDefault().post(CloseAllBus())
            EventBus.getDefault().post(PageEventBus(1))
            finish()
        }

    }

    private var type = 0
    private fun switchFragment(type: Int) {
        // Skipping a repeated index avoids redoing the backgrounds and pager move for the page
        // already shown.
        if (this.type == type) {
            return
        }
        this.type = type
        setButton(type)
        binding.pager.setCurrentItem(type,false)
    }

    /**
     * Only 0 and 1 change backgrounds; any other position leaves both buttons as they were.
     */
    private fun setButton(pos: Int) {
        if (pos == 0) {
            binding.llMenu1.setBackgroundResource(R.drawable.shapebg_0c85fe_radio19)
            binding.llMenu2.setBackgroundResource(R.drawable.shapebg_border1white_radio19)
        } else if (pos == 1) {
            binding.llMenu2.setBackgroundResource(R.drawable.shapebg_0c85fe_radio19)
            binding.llMenu1.setBackgroundResource(R.drawable.shapebg_border1white_radio19)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: Page2EventBus) {
        switchFragment(event.page)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(event: CloseAllBus?) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }


    class MyPagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        private var fragmentList: List<Fragment>? = null
        fun setFragmentList(list: List<Fragment>?) {
            fragmentList = list
        }

        override fun createFragment(position: Int): Fragment {
            // Throws if setFragmentList was never called, and returns the stored instance rather
            // than creating a new fragment.
            return fragmentList!![position]
        }

        override fun getItemCount(): Int {
            // With no list set, the pager shows no pages.
            return fragmentList?.size ?: 0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: EventRefresh?) {
        event?.let {
            // Only a path of exactly "1" closes the screen; a null, empty or other path is
            // ignored.
            if (!TextUtils.isEmpty(it.path) && it.path == "1") {
                finish()
            }
        }
    }

    override fun createObserver() {
    }

    companion object {
        @JvmStatic
        fun startIntent(context: Context, type: Int, str: String) {
            val intent = Intent(context, VideoMainActivity::class.java)
            intent.putExtra("EXTRA_TYPE", type)
            intent.putExtra("BAIDU_STR", str)
            context.startActivity(intent)
        }
    }
}
