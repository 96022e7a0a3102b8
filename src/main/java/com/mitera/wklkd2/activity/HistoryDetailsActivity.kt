/*
 * Shows the current user's saved creation records in a list, with actions to expand each one, copy
 * it, delete it, or delete them all. Which records appear and which are deleted depends on the
 * user name and on the flags BaseApplication.mTagTextOrVideo and BaseApplication.mSwitchTextOrImg.
 * Database work runs off the main thread, on AppExecutors or an IO coroutine. Each task then
 * switches to the UI thread to update the adapter and views. The screen closes itself after a
 * delete-all, when the last item is removed, or when a CloseAllBus event arrives.
 */
package com.mitera.wklkd2.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crlyechuhong.spzu.R
import com.ly.tool.net.AppExecutors
import com.ly.tool.util.ToastUtil
import com.ly.tool.util.LoginDataStore
import com.ly.tool.util.TextDialogBuilder
import com.mitera.wklkd2.base.BaseAdActivity
import com.mitera.wklkd2.base.BaseApplication
import com.mitera.wklkd2.database.DatabaseSingle
import com.mitera.wklkd2.database.entity.CreationRecordInfo
import com.mitera.wklkd2.databinding.ActivityHistoryDetailsBinding
import com.mitera.wklkd2.dialog.PublicDialog
import com.mitera.wklkd2.eventbus.CloseAllBus
import com.mitera.wklkd2.utils.MediaUtils
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class HistoryDetailsActivity : BaseAdActivity<ActivityHistoryDetailsBinding>()  {

    /**
     * Holds the result text of the last item whose child view was clicked. It is assigned before
     * being copied.
     */
    private var data = ""
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, HistoryDetailsActivity::class.java))
        }
    }

    /**
     * Deletes every record matching the user and both flags, then closes the screen instead of
     * reloading the list.
     */
    private fun deleteItemAll(){
        lifecycleScope.launch(Dispatchers.IO){
            DatabaseSingle.instance.db.creationRecordInfoDao().deleteAll(LoginDataStore.getUserName(), BaseApplication.mTagTextOrVideo, BaseApplication.mSwitchTextOrImg)
            runOnUiThread{
                ToastUtil.showToast("删除成功")
                finish()
            }
        }
    }
    /**
     * The query depends on the tag flag. When mTagTextOrVideo is 1, records are fetched without
     * filtering on mSwitchTextOrImg. Otherwise that flag is also passed. The views are switched on
     * the UI thread: a non-empty result shows the list and the delete-all button, and an empty
     * result shows the placeholder and hides the button.
     */
    private fun getData() {
        AppExecutors.runDbIO {
            val yourData = if(BaseApplication.mTagTextOrVideo==1){
                DatabaseSingle.instance.db.creationRecordInfoDao().getInfoInTypeAll(LoginDataStore.getUserName(), BaseApplication.mTagTextOrVideo)
            }else{
                DatabaseSingle.instance.db.creationRecordInfoDao().getInfoInTypeAll(LoginDataStore.getUserName(), BaseApplication.mTagTextOrVideo, BaseApplication.mSwitchTextOrImg)
            }
            runOnUiThread { try {
                if(!yourData.isEmpty()){
                    adapter.setNewData(yourData.toMutableList())
                    binding.recyclerView.setVisibility(View.VISIBLE)
                    binding.notRel.setVisibility(View.GONE)
                    binding.tvCommitNet.setVisibility(View.VISIBLE)
                }else{
                    binding.recyclerView.setVisibility(View.GONE)
                    binding.notRel.setVisibility(View.VISIBLE)
                    binding.tvCommitNet.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } }
        }
    }

    /**
     * The record is identified to the DAO by its time value. The same object is then removed from
     * the adapter. Removing the last one closes the screen.
     */
    fun deleteItem(s: CreationRecordInfo){
        lifecycleScope.launch(Dispatchers.IO){
            DatabaseSingle.instance.db.creationRecordInfoDao().delete(s.time)
            runOnUiThread{
                adapter.remove(s)
                ToastUtil.showToast("删除成功")
                if(adapter.data.isEmpty()) finish()
            }
        }
    }

    /**
     * An inner class, so its click handlers can reach the activity's deleteItem and
     * supportFragmentManager.
     */
    inner class RecyclerAdapter(layoutId: Int) : BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(layoutId){
        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvContentTitle, item.sendData)
            try {
                // Both timestamps are formatted as yyyy-MM-dd before comparing. Records from today
                // use MediaUtils.formatTime with an HH:mm string, and older ones show MM-dd HH:mm.
                // Any formatting exception is only logged.
                val isCurrentDate = TextDialogBuilder.isSameDay(TextDialogBuilder.format(TextDialogBuilder.toDate(System.currentTimeMillis()), "yyyy-MM-dd"), TextDialogBuilder.format(TextDialogBuilder.toDate(item.time), "yyyy-MM-dd"))
                if(isCurrentDate){
                    holder.setText(R.id.tvTime, MediaUtils.formatTime(item.time, TextDialogBuilder.format(Date(item.time), "HH:mm")))
                }else{
                    holder.setText(R.id.tvTime, TextDialogBuilder.format(TextDialogBuilder.toDate(item.time), "MM-dd HH:mm"))
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
            holder.setText(R.id.tvContent, item.result)
            val llMoreSlide = holder.getView<LinearLayout>(R.id.linClickSlide)
            // The expand state is read from the label text on each click. Expanding removes the
            // line limit, and collapsing returns to 3 lines.
            llMoreSlide.setOnClickListener {
                val text=holder.getView<TextView>(R.id.tvText)
                if(text.text=="展开"){
                    holder.getView<TextView>(R.id.tvText).text="收起"
                    holder.getView<ImageView>(R.id.imgSlide).setImageResource(R.drawable.alimg_sq)
                    holder.getView<TextView>(R.id.tvContent).maxLines=Integer.MAX_VALUE
                }else{
                    holder.getView<TextView>(R.id.tvText).text="展开"
                    holder.getView<ImageView>(R.id.imgSlide).setImageResource(R.drawable.alimgzk)
                    holder.getView<TextView>(R.id.tvContent).maxLines=3
                }
            }
            val deleteLin = holder.getView<LinearLayout>(R.id.deleteLin)
            deleteLin.setOnClickListener {
                // Deletion happens only through the dialog's callback, so dismissing the dialog
                // leaves the record in place.
                val publicDialog = PublicDialog.createCancelable(23)
                publicDialog.setCallback { deleteItem(item) }
                publicDialog.show(supportFragmentManager, "PublicDialog10")
            }
        }
    }

    /**
     * Built when the activity is constructed and attached in init.
     */
    val adapter = RecyclerAdapter(R.layout.item_history_details)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBar(this, Color.TRANSPARENT, binding.constraintLayout)
        StatusBarHelper.setLightMode(this)

        binding.llReturn.setOnClickListener {
            finish()
        }

        // The delete-all action also waits for a dialog callback before running.
        binding.tvCommitNet.setOnClickListener {
            val publicDialog = PublicDialog.createCancelable(11)
            publicDialog.setCallback { deleteItemAll() }
            publicDialog.show(supportFragmentManager, "PublicDialog11")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The child click listener below fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.ivCopy)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreationRecordInfo
            data = item.result
            when (view.id) {
                R.id.ivCopy -> {
                    // Spaces and line breaks are stripped before copying, so "a b\nc" becomes
                    // "abc".
                    MediaUtils.copyToClipboard(this, data.replace(" ","").replace("\n",""))
                }
            }
        }
        // Called after the adapter is attached, so the loaded data has a list to fill.
        getData()
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any CloseAllBus event, including a null one, finishes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAll(notifyEvent: CloseAllBus?) {
        finish()
    }

    override fun createObserver() {

    }
}
