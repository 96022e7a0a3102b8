/*
 * Shows a full-width dialog pinned to the bottom of the screen that collects an order number and
 * two password entries and hands them to a caller-supplied callback. The layout and click handlers
 * are built in onCreate, so setListener can be chained before show. The return icon and the back
 * key both dismiss the dialog and report onCancel. Confirm only forwards the text and leaves the
 * dialog open.
 */
package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.ly.tool.R
import com.ly.tool.activity.NumberGuideActivity
import com.ly.tool.databinding.DialogResetPasswordBinding

class DialogResetPassword(context: Context) : Dialog(context, R.style.dialog_translation) {

    /**
     * Stays null until setListener is called. Every use is null-safe, so clicks before that only
     * do their dismissal, if they have one.
     */
    private var callback: OnCallback? = null

    private fun init() {
        val binding = DialogResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Writing the edited params back with setAttributes is what applies the new width
                // and height to the window.
                setAttributes(this)
            }
        }

        binding.ivReturn.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
        // Opens the guide screen on top without closing this dialog.
        binding.tvGuide.setOnClickListener {
            context.startActivity(Intent(context, NumberGuideActivity::class.java))
        }
        binding.tvConfirm.setOnClickListener {
            // All three values are sent raw and unchecked, even when empty. Matching the two
            // passwords and closing the dialog are left to the callback.
            val number = binding.etOrderNumber.text.toString()
            val password = binding.etPassword.text.toString()
            val confirmPassword = binding.etConfirmPassword.text.toString()
            callback?.onConfirm(number, password, confirmPassword)
        }
    }

    override fun onBackPressed() {
        // super closes the dialog first, so onCancel runs after it is already dismissed.
        super.onBackPressed()
        callback?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun setListener(callback: OnCallback): DialogResetPassword {
        this.callback = callback
        return this
    }

    interface OnCallback {
        fun onCancel()
        fun onConfirm(orderNumber: String, password: String, confirmPassword: String)
    }
}
