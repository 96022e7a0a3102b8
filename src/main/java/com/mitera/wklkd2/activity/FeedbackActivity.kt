/*
 * Lets the user type feedback, shows a live character count, and on submit waits with a progress
 * indicator before thanking the user and closing. Nothing is done with the entered text beyond
 * clearing it.
 */
package com.mitera.wklkd2.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.ly.tool.ext.toast
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.databinding.ActivityFeedbackBinding
import statusbar.StatusBarHelper

class FeedbackActivity : BaseAdActivity<ActivityFeedbackBinding>() {


    override fun createObserver() {}

    override fun init(savedInstanceState: Bundle?) {

        StatusBarHelper.setStatusBarPadding(this,0,binding.constraintLayout)
        StatusBarHelper.setTransparentStatusBar(this)
        setTitleCenter("意见反馈")
        binding.llSubmit.setOnClickListener {
            // Blank or whitespace-only input is rejected with a prompt and the screen stays open.
            if(binding.etContent.text.toString().trim() == ""){
                toast("请输你的反馈内容")
            }else{
                showProgress()
                // After 1200 ms the progress is hidden, the field cleared, a thank-you shown and
                // the activity finished.
                Handler().postDelayed({
                    hideProgress()
                    binding.etContent.setText("")
                    toast("已提交，感谢您的支持，我们会做的更好。")
                    finish()
                },1200)

            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows the current length after every edit; typing "abc" sets the counter to "3".
            override fun afterTextChanged(s: Editable) {
                binding.tvNum.setText(""+s.length)
            }
        })
    }


}
