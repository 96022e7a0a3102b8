/*
 * Shows a centered dialog, 80% of the screen wide, that lists Constant.sizeName in a three-column
 * grid and lets the user pick one entry. The field position holds the selected index. It is set
 * from sizeStr in init, changed by item clicks, read by the adapter to style each cell, and read
 * by the confirm button. On confirm, the callback gets the name and the entry at the same index in
 * Constant.sizeKey. init runs from onCreate, so the views exist only once the dialog is shown.
 */
package com.mitera.wklkd2.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crlyechuhong.spzu.R
import com.ly.tool.constants.Constant
import com.ly.tool.util.ScreenUtils
import com.mitera.wklkd2.databinding.DialogSizeSelectBinding

class DialogSizeSelect(context: Context,private val sizeStr:String) : Dialog(context, R.style.dialog_translation) {

    private var callback: OnCallback? = null
    /**
     * Index into Constant.sizeName. It is -1 when sizeStr is not in the list, and then no cell is
     * highlighted.
     */
    private var position=0

    private fun init(){
        val binding=DialogSizeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        if (params != null) {
            params.width = (ScreenUtils.getScreenWidth(context)*0.8).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = params
        }

        // indexOf gives -1 when sizeStr is absent or appears under another spelling.
        position=Constant.sizeName.indexOf(sizeStr)
        val adapter=RecyclerAdapter(R.layout.item_language)
        binding.recyclerView.layoutManager= GridLayoutManager(context,3)
        binding.recyclerView.adapter=adapter
        // The lambda parameter named position shadows the field, which is why the next line needs
        // this.position.
        adapter.setOnItemClickListener { adapter, view, position ->
            this.position=position
            // Redraws every cell so that the old selection loses its highlight and the new one
            // gains it.
            adapter.notifyDataSetChanged()
        }

        adapter.setNewData(Constant.sizeName)

        binding.primaryText.setOnClickListener {
            dismiss()
        }

        binding.clickText.setOnClickListener {
            // The check for -1 means confirming with no selection only closes the dialog. A null
            // callback also just closes it.
            if (callback != null && position >= 0) {
                // Expects sizeKey to be aligned index by index with sizeName.
                callback!!.onConfirm(Constant.sizeName[position],Constant.sizeKey[position])
            }
            dismiss()
        }

    }

    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvName,item)
            // A cell is highlighted when its layoutPosition equals the selected index.
            holder.setBackgroundResource(R.id.llContent,if (position==holder.layoutPosition)R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
            holder.setTextColor(R.id.tvName, Color.parseColor(if (position==holder.layoutPosition)"#0C85FE" else "#333333"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    interface OnCallback {
        fun onConfirm(name:String,key:String)
    }

    /**
     * Returns the dialog itself so calls can chain, e.g. DialogSizeSelect(ctx,
     * s).setListener(cb).show().
     */
    fun setListener(callback: OnCallback):DialogSizeSelect {
        this.callback=callback
        return this
    }

}
