/*
 * Lets the user pick terms in five categories through DialogWorLlibrary dialogs, then on confirm
 * joins the choices into one phrase, posts it as a WordEventBus and closes. The camera and
 * shot-size choices come back through ResultCallback and are kept in this activity's fields, while
 * the light, picture and mood parts of the phrase are read from the shared
 * BaseApplication.list3/4/5MultipleChoice lists. BaseApplication.mSwitchTextOrImg decides once, in
 * init, which confirm builder is installed. The screen also closes itself on a CloseAllBus event
 * or an EventRefresh whose path is "1".
 */
package com.mitera.wklkd2.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.ly.tool.util.ResultCallback
import com.ly.tool.util.ToastUtil
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.ActivityWordBinding
import com.mitera.wklkd2.dialog.DialogWorLlibrary
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.EventRefresh
import com.mitera.wklkd2.eventbus.WordEventBus
import statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WordActivity : BaseAdActivity<ActivityWordBinding>() {

    //文字对话框 镜头
    var mStrJingTou = ""

    //文字对话框 景别
    var mStrJingBie = ""

    //文字对话框 光影
    var mStrGuangYing = ""

    //文字对话框 画面
    var mStrHuaMian = ""

    //文字对话框 氛围
    var mStrFenWei = ""

    /**
     * Wires every click listener once; the shared BaseApplication selection state is cleared
     * first, so choices from an earlier visit do not leak into this phrase.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        setTitleCenter("词库&预设")
        // These three lists are read by the confirm handler below, so they start empty on each
        // visit.
        BaseApplication.list3MultipleChoice = arrayListOf()
        BaseApplication.list4MultipleChoice = arrayListOf()
        BaseApplication.list5MultipleChoice = arrayListOf()
        BaseApplication.mSelected1 = 0
        BaseApplication.mSelected2 = 0
        //新增核心
        binding.llMenu2.setOnClickListener {
            // The shared flag is set to 0 before CreationActivity is launched, and this screen
            // stays open underneath it.
            BaseApplication.mTagTextOrVideo = 0
            CreationActivity.startActivity(this)
        }
        //镜头
        binding.llJt.setOnClickListener {
            // Each category opens the same dialog type with its own index (0 to 4 here). The
            // chosen text is stored, shown and tinted to mark it as picked. All five dialogs use
            // the tag "dialog0".
            val newInstance = DialogWorLlibrary.newInstance(0)
            newInstance.setDialog(object : ResultCallback {
                override fun ok(text: String?) {
                    mStrJingTou = text.toString()
                    binding.tvSize.text = mStrJingTou
                    binding.tvSize.setTextColor(Color.parseColor("#FFC772"))
                }
            })
            newInstance.show(supportFragmentManager, "dialog0")
        }
        //景别
        binding.llJb.setOnClickListener {
            val newInstance2 = DialogWorLlibrary.newInstance(1)
            newInstance2.setDialog(object : ResultCallback {
                override fun ok(text: String?) {
                    mStrJingBie = text.toString()
                    binding.tvJB.text = mStrJingBie
                    binding.tvJB.setTextColor(Color.parseColor("#FFC772"))
                }
            }).show(supportFragmentManager, "dialog0")
        }
        //光影
        binding.llGY.setOnClickListener {
            val newInstance3 = DialogWorLlibrary.newInstance(2)
            newInstance3.setDialog(object : ResultCallback {
                override fun ok(text: String?) {
                    // The confirm handler builds the light part of the phrase from
                    // BaseApplication.list3MultipleChoice, not from this field; the same holds for
                    // the picture and mood fields below.
                    mStrGuangYing = text.toString()
                    binding.tvGY.text = mStrGuangYing
                    binding.tvGY.setTextColor(Color.parseColor("#FFC772"))
                }
            }).show(supportFragmentManager, "dialog0")
        }
        //画面
        binding.llHM.setOnClickListener {
            val newInstance4 = DialogWorLlibrary.newInstance(3)
            newInstance4.setDialog(object : ResultCallback {
                override fun ok(text: String?) {
                    mStrHuaMian = text.toString()
                    binding.tvHM.text = mStrHuaMian
                    binding.tvHM.setTextColor(Color.parseColor("#FFC772"))
                }
            }).show(supportFragmentManager, "dialog0")
        }
        //氛围
        binding.llFW.setOnClickListener {
            val newInstance5 = DialogWorLlibrary.newInstance(4)
            newInstance5.setDialog(object : ResultCallback {
                override fun ok(text: String?) {
                    mStrFenWei = text.toString()
                    binding.tvFW.text = mStrFenWei
                    binding.tvFW.setTextColor(Color.parseColor("#FFC772"))
                }
            }).show(supportFragmentManager, "dialog0")
        }
        // Mode 0 builds a phrase from all five categories. Any other value hides linVisible and
        // uses only the camera choice.
        if (BaseApplication.mSwitchTextOrImg == 0) {
            //确认
            binding.llSubmit.setOnClickListener {
                var strLater = ""
                if (!TextUtils.isEmpty(mStrJingTou)) {
                    // A trailing comma is added in case a shot size follows.
                    strLater = "${strLater}镜头为${mStrJingTou},"
                }

                if (!TextUtils.isEmpty(mStrJingBie)) {
                    strLater = "${strLater}景别为${mStrJingBie}"
                } else if (!TextUtils.isEmpty(strLater)) {
                    strLater = strLater.substring(0, strLater.length - 1)
                }
                if (BaseApplication.list3MultipleChoice.size > 0) {
                    // A comma separator is added only when something already precedes this part.
                    strLater = if (TextUtils.isEmpty(strLater)) {
                        "${strLater}光影为"
                    } else {
                        "${strLater},光影为"
                    }
                    for (str in BaseApplication.list3MultipleChoice) {
                        strLater = "${strLater}${str}、"
                    }
                    // Drops the final "、" after the last item. Example: "镜头为A" with list3 = [x, y]
                    // becomes "镜头为A,光影为x、y、" and then "镜头为A,光影为x、y". The size > 0 check means at
                    // least one "、" was appended, so the cut is in range.
                    strLater = strLater.substring(0, strLater.length - 1)
                }
                if (BaseApplication.list4MultipleChoice.size > 0) {
                    strLater = if (TextUtils.isEmpty(strLater)) {
                        "${strLater}画面为"
                    } else {
                        "${strLater},画面为"
                    }
                    for (str in BaseApplication.list4MultipleChoice) {
                        strLater = "${strLater}${str}、"
                    }
                    strLater = strLater.substring(0, strLater.length - 1)
                }

                if (BaseApplication.list5MultipleChoice.size > 0) {
                    strLater = if (TextUtils.isEmpty(strLater)) {
                        "${strLater}氛围为"
                    } else {
                        "${strLater},氛围为"
                    }
                    for (str in BaseApplication.list5MultipleChoice) {
                        strLater = "${strLater}${str}、"
                    }
                    strLater = strLater.substring(0, strLater.length - 1)
                }
                // An empty phrase means nothing was picked, so nothing is posted.
                if (!TextUtils.isEmpty(strLater)) {
                    Log.e("url", "确认的文字为= $strLater")
                    // The phrase and the current mode are posted together, so a receiver can tell
                    // which branch built it. The screen then closes.
                    EventBus.getDefault().post(
                        WordEventBus(
                            strLater,
                            BaseApplication.mSwitchTextOrImg
                        )
                    )
                    finish()
                } else {
                    // With nothing selected, a toast is shown and the screen stays open so the
                    // user can choose.
                    ToastUtil.showToast("请选择")
                }
            }
        } else {
            binding.linVisible.visibility = View.GONE
            binding.llSubmit.setOnClickListener {
                var strLater = ""
                if (!TextUtils.isEmpty(mStrJingTou)) {
                    // No trailing comma is added here, because nothing is appended after the
                    // camera part.
                    strLater = "${strLater}镜头为$mStrJingTou"
                }
                if (!TextUtils.isEmpty(strLater)) {
                    Log.e("url", "确认的文字为= $strLater")
                    EventBus.getDefault().post(
                        WordEventBus(
                            strLater,
                            BaseApplication.mSwitchTextOrImg
                        )
                    )
                    finish()
                } else {
                    ToastUtil.showToast("请选择")
                }
            }
        }
    }

    override fun createObserver() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(refresh: EventRefresh?) {
        // Null events and any path other than exactly "1" are ignored.
        if (refresh != null) {
            if (!TextUtils.isEmpty(refresh.path)) {
                if (refresh.path == "1") {
                    finish()
                }
            }
        }
    }
    //关闭所有界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(bus: CloseAllBus?) {
        // Closes on every CloseAllBus, whatever it carries, including null.
        finish()
    }
}
