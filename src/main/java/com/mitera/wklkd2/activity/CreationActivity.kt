/*
 * Takes a user's free-text idea and turns it into a prompt asking for an image or video
 * description, depending on BaseApplication.mTagTextOrVideo, then opens CreationResultActivity
 * with it. A confirm tap goes through a debounce check, a busy check, an empty check and a login
 * gate before ensureUseOrDialog runs. If the text-censor config is on, the text then passes
 * through minGanCi, a local blacklist check followed by a remote audit, before the result screen
 * opens. tvTextConfirmSet's text doubles as the busy flag and must be reset on every finishing
 * path. mDestory stops async callbacks from touching views after onDestroy. EventBus events can
 * close the screen or refresh the cost label.
 */
package com.mitera.wklkd2.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.ResultCallback
import com.ly.tool.util.SpUtils
import com.mitera.wklkd2.ai.AiInterface
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.databinding.ActivityCreationBinding
import com.mitera.wklkd2.dialog.DialogTipAi3
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.eventbus.EventRefresh
import com.mitera.wklkd2.utils.ClickDebounce
import com.mitera.wklkd2.utils.KeyboardResizer
import com.mitera.wklkd2.utils.MediaUtils
import com.mitera.wklkd2.utils.ensureUseOrDialog
import app.login.auth.LoginLauncher
import statusbar.StatusBarHelper
import event.FreeUseCountEvent
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationActivity : BaseAdActivity<ActivityCreationBinding>() {

    var mCall: Call? = null
    /**
     * Set at the very start of onDestroy. minGanCi and its audit callback check it so they show no
     * dialogs and touch no views after teardown.
     */
    var mDestory = false
    /**
     * True only between onResume and onPause.
     */
    var onResume = false
    var mNumber = 0
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CreationActivity::class.java))
        }
    }

    /**
     * Checks the text in two stages. It first does a local match against the AITOOL_BLACK_WORDS
     * config string; a hit shows DialogTipAi3 and returns without any remote call. The label is
     * reset to its idle text only when that dialog's ok fires. Otherwise the text goes to
     * AiInterface.contextAuditThread.
     */
    fun minGanCi() {
        if (mDestory) {
            return
        }
        // If the config is missing, the default is empty and the local stage is skipped entirely.
        val keywords = LoginDataStore.getConfigString(SysConfigEnum.AITOOL_BLACK_WORDS.keyName, "")
        if (!TextUtils.isEmpty(keywords)) {
            if (MediaUtils.containsAnyKeyword(binding.etContent.getText().toString(), keywords)) {
                val dialogTipAi2 = DialogTipAi3.create()
                dialogTipAi2.setCallback(object : ResultCallback {
                    override fun ok(str: String) {
                        binding.tvTextConfirmSet.setText("生成描述")
                    }
                })
                dialogTipAi2.show(supportFragmentManager, "DialogTipAi2")
                return
            }
        }
        AiInterface.contextAuditThread(this, binding.etContent.getText().toString(), object : AiInterface.Listener3 {
            // A state of -1 is handled like a local blacklist hit. Any other state clears the
            // input and opens the result screen.
            override fun onComplete(state: Int) {
                if (mDestory) {
                    return
                }
                if (state == -1) {
                    val dialogTipAi2 = DialogTipAi3.create()
                    dialogTipAi2.setCallback(object : ResultCallback {
                        override fun ok(str: String) {
                            if (mDestory) {
                                return
                            }
                            binding.tvTextConfirmSet.setText("生成描述")
                        }
                    })
                    dialogTipAi2.show(supportFragmentManager, "DialogTipAi2")
                } else {
                    binding.tvTextConfirmSet.setText("生成描述")
                    binding.etContent.setText("")
                    // sendData was built before the check began, so it still holds the prompt even
                    // though etContent was just cleared.
                    CreationResultActivity.startActivity(this@CreationActivity, sendData)
                }
            }
        })
    }

    /**
     * Holds the fixed prefix plus etContent. It is written in the confirm handler and read later
     * by both launch paths after the input is cleared, so it must be set before any check starts.
     */
    var sendData: String = ""

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)
        // ADJUST_RESIZE shrinks the window so the input stays visible above the keyboard.
        // STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // A value of 1 switches the label and hint to the image wording. Any other value keeps the
        // layout defaults, matching the video prefix chosen on confirm.
        if (BaseApplication.mTagTextOrVideo == 1) {
            binding.tvSet2.setText("图片描述")
            binding.etContent.setHint("请输入你要生成的图片大意描述")

        }
        KeyboardResizer.attach(this)
        binding.imgClear.setOnClickListener { view -> binding.etContent.setText("") }
        // History needs a login; otherwise NotLoginTip is shown with no-op callbacks.
        binding.tvHistory.setOnClickListener { view ->

            if (LoginDataStore.isLoggedIn()) {
                HistoryDetailsActivity.startActivity(this@CreationActivity)
            } else {
                NotLoginTip.instance.show(context, {}, {})
            }


        }
        binding.tvConfirm.setOnClickListener { view ->
            if (!ClickDebounce.isClickAllowed()) {
                return@setOnClickListener
            }
            // While the label shows the checking text set below, taps are ignored, so a second
            // check cannot start until a path restores the idle text.
            if (binding.tvTextConfirmSet.getText().toString() == "正在检测敏感词...") {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            if (BaseApplication.mTagTextOrVideo == 1) {
                sendData = "请帮我生成一个图片描述，内容为" + binding.etContent.getText()
            } else {
                sendData = "请帮我生成一个视频描述，内容为" + binding.etContent.getText()
            }

            // When logged out, a cancelable PublicDialog is shown. Its ok starts login only if the
            // user is still logged out at that moment.
            if (!LoginDataStore.isLoggedIn()) {
                val dialog = PublicDialog.createCancelable(7)
                dialog.setCallback(object : ResultCallback {
                    override fun ok(str: String) {
                        if (!LoginDataStore.isLoggedIn()) {
                            LoginLauncher.launch(context, null)
                        }
                    }
                })
                dialog.show(supportFragmentManager, "PublicDialog")

            } else {
                // The busy text goes up before ensureUseOrDialog. That call receives the per-use
                // amount key, the continuation lambda, null, and the label with its idle text.
                binding.tvTextConfirmSet.setText("正在检测敏感词...")
                ensureUseOrDialog(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT,
                    {
                        try {
                            // The censor flag defaults to false, in which case the text goes
                            // straight to the result screen with no check.
                            if (LoginDataStore.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
                                // The counter is zeroed before each new check.
                                mNumber = 0
                                minGanCi()
                            } else {
                                binding.tvTextConfirmSet.setText("生成描述")
                                binding.etContent.setText("")
                                CreationResultActivity.startActivity(this@CreationActivity, sendData)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    null,
                    binding.tvTextConfirmSet,
                    "生成描述"
                )
            }

        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows the character count. The divider and clear button are hidden when the text is
            // empty, e.g. after a launch clears it.
            override fun afterTextChanged(s: Editable) {
                binding.tvNum.setText(s.length.toString() + "")
                if (s.length == 0) {
                    binding.viewLine.setVisibility(View.INVISIBLE)
                    binding.imgClear.setVisibility(View.INVISIBLE)
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE)
                    binding.imgClear.setVisibility(View.VISIBLE)
                }
            }
        })
    }

    override fun createObserver() {
    }

    /**
     * mDestory is set before super so any pending callback sees it. Both this screen's call and
     * the shared AiInterface.mCall are cancelled and nulled.
     */
    override fun onDestroy() {
        mDestory = true
        super.onDestroy()
        if (mCall != null) {
            mCall!!.cancel()
            mCall = null
        }
        if (AiInterface.mCall != null) {
            AiInterface.mCall?.cancel()
            AiInterface.mCall = null
        }
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    /**
     * Computes the cost label. For a logged-in non-VIP user with FREE_TRIALS 5 and a stored use
     * count of 2, it shows 3 free uses left. Once the count reaches 5, it shows the
     * AMOUNT_PER_USE_GENERATEVIDEOTEXT points cost instead. A logged-in VIP hides the label
     * without changing its text.
     */
    private fun onResumeSet() {
        if (LoginDataStore.isLoggedIn()) {
            binding.tvConsumptionFigures.setVisibility(if (LoginDataStore.isVip()) View.GONE else View.VISIBLE)
            if (!LoginDataStore.isVip()) {
                val freeTrialTimes: Int = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (freeTrialTimes > 0) {
                    // The use count is stored per user under the user name plus "USE_NUMBER", with
                    // a default of 0.
                    val useNumber: Int = SpUtils.get(LoginDataStore.getUserName() + "USE_NUMBER", 0) as Int
                    if (freeTrialTimes > useNumber) {
                        binding.tvConsumptionFigures.setText("（免费体验" + (freeTrialTimes - useNumber) + "次）")
                    } else {

                        binding.tvConsumptionFigures.setText("（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT) + "）")
                    }
                } else {
                    binding.tvConsumptionFigures.setText("（消耗积分" + LoginDataStore.getConfigInt(SysConfigEnum.AMOUNT_PER_USE_GENERATEVIDEOTEXT) + "）")
                }
            }
        } else {
            // When logged out there is no per-user count, so the full trial number is shown, or
            // the label is hidden if trials are 0 or fewer.
            if (LoginDataStore.isVip()) {
                binding.tvConsumptionFigures.setVisibility(View.GONE)
            } else {
                val freeTrialTimes: Int = LoginDataStore.getConfigInt(SysConfigEnum.FREE_TRIALS)
                if (freeTrialTimes > 0) {
                    binding.tvConsumptionFigures.setVisibility(View.VISIBLE)
                    binding.tvConsumptionFigures.setText("（免费体验" + freeTrialTimes + "次）")
                } else {
                    binding.tvConsumptionFigures.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * The label is recomputed on every resume, so login or VIP changes made on other screens show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        onResume = true
        onResumeSet()
    }

    /**
     * Opts this screen in to the EventBus subscriptions below.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(bus: CloseAllBus?) {
        finish()
    }

    /**
     * Only a path of exactly "1" closes the screen; a null event or an empty or other path is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(bean: EventRefresh?) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.path)) {
                if (bean.path.equals("1")) {
                    finish()
                }
            }
        }
    }

    /**
     * Recomputes the cost label on the main thread when the free-use count changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeUseCount(bean: FreeUseCountEvent?) {
        onResumeSet()
    }
}
