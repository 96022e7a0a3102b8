/*
 * Shows a full-width payment prompt that does not close on an outside touch. Both tappable views
 * route to a single onClick that branches on view id. The pay branch notifies onPay before
 * dismissing, so the callback runs while the dialog is still showing.
 */
package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ly.tool.R
import com.ly.tool.databinding.DialogPayBinding

class PayDialog(context: Context) : Dialog(context, R.style.dialog_translation), View.OnClickListener {
    /**
     * Stays null until setListener is called. With no listener, the pay branch just dismisses.
     */
    private var callback: OnPayCallback? = null

    private fun init() {
        val binding = DialogPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.apply {
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setAttributes(this)
            }
        }
        binding.closeImage.setOnClickListener(this)
        binding.payText.setOnClickListener(this)
    }

    /**
     * Ids that match neither branch are ignored, and the dialog stays open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPay -> {
                callback?.onPay()
                dismiss()
            }
            R.id.close -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Returns this so it can be chained with show().
     */
    fun setListener(callback: OnPayCallback): PayDialog {
        this.callback = callback
        return this
    }

    interface OnPayCallback {
        fun onPay()
    }
}
