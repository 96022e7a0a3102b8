/*
 * A picker dialog offers one of five option sets, chosen by the type passed to newInstance, as a
 * grid of labels and reports the choice through a ResultCallback. The first two sets are single
 * choice: a local index starts from the stored index in BaseApplication and is written back only
 * on confirm. The other three are multiple choice: a cache list is copied from the stored
 * selection, toggled by taps, joined with "、" on confirm and then copied back. Closing the dialog
 * discards every pending change, because the shared BaseApplication state is only written inside
 * the confirm handler.
 */
package com.mitera.wklkd2.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crlyechuhong.spzu.R
import com.ly.tool.util.ToastUtil
import com.ly.tool.util.ResultCallback
import com.ly.tool.view.RecyclerSpaceItemDecoration
import com.mylhyl.circledialog.AbsBaseCircleDialog
import com.mitera.wklkd2.base.BaseApplication

import com.ly.tool.util.ScreenUtils

/**
 * The dialog content is built in createView; newInstance must run first because it sets the static
 * flag that decides which option set is shown.
 */
class DialogWorLlibrary : AbsBaseCircleDialog() {
    /**
     * Receives the chosen text on confirm; when it is null, confirm only dismisses and no
     * selection is stored.
     */
    var iDialogCallBack: ResultCallback? = null
    var recyclerView: RecyclerView? = null
    var textView: TextView? = null

    /**
     * Working copies of the multiple-choice selections; items are matched by string equality, so
     * two equal labels would be selected together.
     */
    var cacheList3MultipleChoice: ArrayList<String> = ArrayList()     // 缓存光影 多选
    var cacheList4MultipleChoice: ArrayList<String> = ArrayList()     // 缓存画面 多选
    var cacheList5MultipleChoice: ArrayList<String> = ArrayList()     // 缓存氛围 多选

    /**
     * Builds the first single-choice grid; mIntValues holds the highlighted position until confirm
     * copies it to BaseApplication.mSelected1.
     */
    private fun adapter1() {
        //-------------单选--------------
        mIntValues = BaseApplication.mSelected1
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_select) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // An item is highlighted only when its adapter position equals the selected index,
                // so at most one cell is highlighted.
                val bo = mIntValues == holder.layoutPosition
                holder.setText(R.id.tvName, item)
                holder.setBackgroundResource(R.id.llRootLayout, if (bo) R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
                holder.setTextColor(R.id.tvName, Color.parseColor(if (bo) "#0C85FE" else "#333333"))
            }
        }
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 7f), ScreenUtils.dp2px(context, 7f)))
        recyclerView?.adapter = adapter

        if (BaseApplication.list.size == 0) {
            BaseApplication.list.add("围绕主体运镜")
            BaseApplication.list.add("固定镜头")
            BaseApplication.list.add("手持镜头")
            BaseApplication.list.add("镜头拉远")
            BaseApplication.list.add("镜头推进")
            BaseApplication.list.add("镜头跟随")
        }
        // The adapter gets a new list made by toMutableList, while the click and confirm handlers
        // index into the shared BaseApplication.list directly, so both must keep the same order.
        adapter.setNewData(BaseApplication.list.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // notifyDataSetChanged rebinds every cell, which also clears the highlight of the
                // previously selected position.
                mIntValues = position
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Same as adapter1, but for list2, mIntValues2 and BaseApplication.mSelected2.
     */
    private fun adapter2() {
        //-------------单选--------------
        mIntValues2 = BaseApplication.mSelected2
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_select) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val bo = mIntValues2 == holder.layoutPosition
                holder.setText(R.id.tvName, item)
                holder.setBackgroundResource(R.id.llRootLayout, if (bo) R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
                holder.setTextColor(R.id.tvName, Color.parseColor(if (bo) "#0C85FE" else "#333333"))
            }
        }
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 7f), ScreenUtils.dp2px(context, 7f)))
        recyclerView?.adapter = adapter

        if (BaseApplication.list2.size == 0) {
            BaseApplication.list2.add("近景")
            BaseApplication.list2.add("远景")
            BaseApplication.list2.add("仰视")
            BaseApplication.list2.add("俯视")
            BaseApplication.list2.add("景深")
            BaseApplication.list2.add("特写")
            BaseApplication.list2.add("正面视角")
            BaseApplication.list2.add("无人机拍摄")
        }
        adapter.setNewData(BaseApplication.list2.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mIntValues2 = position
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Pending single-choice positions for flag 0 and flag 1; they are reset from BaseApplication
     * in adapter1 and adapter2 each time the view is built.
     */
    var mIntValues = 0
    var mIntValues2 = 0
    /**
     * Builds the first multiple-choice grid, whose state is the set of labels in
     * cacheList3MultipleChoice instead of a position.
     */
    private fun adapter3() {
        //-------------多选--------------
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_select) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // Selection is looked up by label, so a cell's highlight does not depend on its
                // position.
                val bo = cacheList3MultipleChoice.contains(item)
                holder.setText(R.id.tvName, item)
                holder.setBackgroundResource(R.id.llRootLayout, if (bo) R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
                holder.setTextColor(R.id.tvName, Color.parseColor(if (bo) "#0C85FE" else "#333333"))
            }
        }
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 7f), ScreenUtils.dp2px(context, 7f)))
        recyclerView?.adapter = adapter

        // The shared option lists are filled only while empty, so items added elsewhere before the
        // dialog opens are kept and shown.
        if (BaseApplication.list3.size == 0) {
            BaseApplication.list3.add("阳光")
            BaseApplication.list3.add("灯光")
            BaseApplication.list3.add("柔和光")
            BaseApplication.list3.add("霓虹光")
            BaseApplication.list3.add("暖光")
            BaseApplication.list3.add("自然光")
            BaseApplication.list3.add("烛光")
            BaseApplication.list3.add("城市夜景")
        }

        // With no stored selection the first option is preselected; for example, on first use
        // list3 gives a cache containing only its item at index 0.
        if (BaseApplication.list3MultipleChoice.size > 0) {
            cacheList3MultipleChoice.clear()
            cacheList3MultipleChoice.addAll(BaseApplication.list3MultipleChoice)
        } else {
            cacheList3MultipleChoice.clear()
            cacheList3MultipleChoice.add(BaseApplication.list3.get(0))
        }

        adapter.setNewData(BaseApplication.list3.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping toggles the label at that position, so deselecting every item is
                // possible and is caught by the empty check on confirm.
                if (cacheList3MultipleChoice.contains(BaseApplication.list3.get(position))) {
                    cacheList3MultipleChoice.remove(BaseApplication.list3.get(position))
                } else {
                    cacheList3MultipleChoice.add(BaseApplication.list3.get(position))
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Same toggle logic as adapter3 over list4, but with two options laid out in a two-column
     * grid.
     */
    private fun adapter4() {
        //-------------多选--------------
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_select) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val bo = cacheList4MultipleChoice.contains(item)
                holder.setText(R.id.tvName, item)
                holder.setBackgroundResource(R.id.llRootLayout, if (bo) R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
                holder.setTextColor(R.id.tvName, Color.parseColor(if (bo) "#0C85FE" else "#333333"))
            }
        }
        // Column count here is 2, and the spacing decoration is given the same column count so its
        // gaps match the grid.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.addItemDecoration(RecyclerSpaceItemDecoration(2, ScreenUtils.dp2px(context, 7f), ScreenUtils.dp2px(context, 7f)))
        recyclerView?.adapter = adapter

        if (BaseApplication.list4.size == 0) {
            BaseApplication.list4.add("丰富细节")
            BaseApplication.list4.add("背景简约")
        }

        if (BaseApplication.list4MultipleChoice.size > 0) {
            cacheList4MultipleChoice.clear()
            cacheList4MultipleChoice.addAll(BaseApplication.list4MultipleChoice)
        } else {
            cacheList4MultipleChoice.clear()
            cacheList4MultipleChoice.add(BaseApplication.list4.get(0))
        }

        adapter.setNewData(BaseApplication.list4.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (cacheList4MultipleChoice.contains(BaseApplication.list4.get(position))) {
                    cacheList4MultipleChoice.remove(BaseApplication.list4.get(position))
                } else {
                    cacheList4MultipleChoice.add(BaseApplication.list4.get(position))
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Same toggle logic as adapter3 over list5 and cacheList5MultipleChoice, in three columns.
     */
    private fun adapter5() {
        //-------------多选--------------
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_select) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val bo = cacheList5MultipleChoice.contains(item)
                holder.setText(R.id.tvName, item)
                holder.setBackgroundResource(R.id.llRootLayout, if (bo) R.drawable.shapebg_1c2e1d else R.drawable.shapebg_191b1f_radio6)
                holder.setTextColor(R.id.tvName, Color.parseColor(if (bo) "#0C85FE" else "#333333"))
            }
        }
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(RecyclerSpaceItemDecoration(3, ScreenUtils.dp2px(context, 7f), ScreenUtils.dp2px(context, 7f)))
        recyclerView?.adapter = adapter

        if (BaseApplication.list5.size == 0) {
            BaseApplication.list5.add("神秘")
            BaseApplication.list5.add("宁静")
            BaseApplication.list5.add("温馨")
            BaseApplication.list5.add("生动")
            BaseApplication.list5.add("色彩艳丽")
        }

        if (BaseApplication.list5MultipleChoice.size > 0) {
            cacheList5MultipleChoice.clear()
            cacheList5MultipleChoice.addAll(BaseApplication.list5MultipleChoice)
        } else {
            cacheList5MultipleChoice.clear()
            cacheList5MultipleChoice.add(BaseApplication.list5.get(0));
        }

        adapter.setNewData(BaseApplication.list5.toMutableList())
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (cacheList5MultipleChoice.contains(BaseApplication.list5.get(position))) {
                    cacheList5MultipleChoice.remove(BaseApplication.list5.get(position))
                } else {
                    cacheList5MultipleChoice.add(BaseApplication.list5.get(position))
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Inflates the layout, fills the grid for the current flag, and wires the close and confirm
     * buttons; the adapter functions need recyclerView to be set before they run.
     */
    override fun createView(context: Context?, inflater: LayoutInflater?, group: ViewGroup?): View {
        val view = inflater?.inflate(R.layout.dialog_worlibrary, group, false)

        val tvClickYes: TextView? = view?.findViewById(R.id.tvClickYes)

        val closeImg: View? = view?.findViewById(R.id.closeImg)
        closeImg?.setOnClickListener { dismiss() }

        recyclerView = view?.findViewById(R.id.recyclerView)
        textView = view?.findViewById(R.id.tvTitle)

        // A flag outside 0 to 4 leaves the grid without an adapter and the title unchanged, and
        // confirm then only dismisses.
        if (flag == 0) {
            adapter1()
            textView?.text = "镜头"
        } else if (flag == 1) {
            adapter2()
            textView?.text = "景别"
        } else if (flag == 2) {
            adapter3()
            textView?.text = "光影"
        } else if (flag == 3) {
            adapter4()
            textView?.text = "画面"
        } else if (flag == 4) {
            adapter5()
            textView?.text = "氛围"
        }

        // --------------------点击确定--------------------
        tvClickYes?.setOnClickListener {
            // Confirm stores the pending selection in BaseApplication before reporting it, so the
            // next dialog of the same type opens with it highlighted.
            if (iDialogCallBack != null) {
                if (flag == 0) { // 镜头 单选
                    BaseApplication.mSelected1 = mIntValues
                    // The stored index selects the label sent to the callback, so it must be a
                    // valid position in list.
                    iDialogCallBack!!.ok(BaseApplication.list.get(BaseApplication.mSelected1))
                } else if (flag == 1) { // 景别 单选
                    BaseApplication.mSelected2 = mIntValues2
                    iDialogCallBack!!.ok(BaseApplication.list2.get(BaseApplication.mSelected2))
                } else if (flag == 2) { // 光影 多选
                    var resultInfo: String = ""
                    // Builds the result by adding each label plus "、", then dropping the last
                    // character; for ["A", "B"] this gives "A、B、" and then "A、B", in the order the
                    // items were selected.
                    if (cacheList3MultipleChoice.size > 0) {
                        for (item: String in cacheList3MultipleChoice) {
                            resultInfo += item + "、"
                        }
                        resultInfo = resultInfo.substring(0, resultInfo.length - 1)
                    }

                    // With nothing selected the string stays empty, a toast is shown and the
                    // handler returns before dismiss, so the dialog stays open.
                    if (TextUtils.isEmpty(resultInfo)) {
                        ToastUtil.showToast("请选择")
                        return@setOnClickListener
                    }

                    // The stored list is replaced only after a non-empty result, so a rejected
                    // confirm leaves the previous selection unchanged.
                    BaseApplication.list3MultipleChoice.clear()
                    BaseApplication.list3MultipleChoice.addAll(cacheList3MultipleChoice)
                    iDialogCallBack!!.ok(resultInfo)
                } else if (flag == 3) { // 画面 多选
                    // Same join and empty check as flag 2, applied to cacheList4MultipleChoice.
                    var resultInfo: String = ""
                    if (cacheList4MultipleChoice.size > 0) {
                        for (item: String in cacheList4MultipleChoice) {
                            resultInfo += item + "、"
                        }
                        resultInfo = resultInfo.substring(0, resultInfo.length - 1)
                    }

                    if (TextUtils.isEmpty(resultInfo)) {
                        ToastUtil.showToast("请选择")
                        return@setOnClickListener
                    }

                    BaseApplication.list4MultipleChoice.clear()
                    BaseApplication.list4MultipleChoice.addAll(cacheList4MultipleChoice)
                    iDialogCallBack!!.ok(resultInfo)
                } else if (flag == 4) { // 氛围 多选
                    // Same join and empty check as flag 2, applied to cacheList5MultipleChoice.
                    var resultInfo: String = ""
                    if (cacheList5MultipleChoice.size > 0) {
                        for (item: String in cacheList5MultipleChoice) {
                            resultInfo += item + "、"
                        }
                        resultInfo = resultInfo.substring(0, resultInfo.length - 1)
                    }

                    if (TextUtils.isEmpty(resultInfo)) {
                        ToastUtil.showToast("请选择")
                        return@setOnClickListener
                    }

                    BaseApplication.list5MultipleChoice.clear()
                    BaseApplication.list5MultipleChoice.addAll(cacheList5MultipleChoice)
                    iDialogCallBack!!.ok(resultInfo)
                }
            }
            // Reached after every successful branch and when the callback is null; the
            // empty-selection branches return above it.
            dismiss()
        }
        // Throws if inflation returned null, for example when the inflater passed in is null.
        return view!!
    }

    /**
     * Sets the callback and returns the same dialog so it can be chained after newInstance.
     */
    fun setDialog(callBack: ResultCallback?): DialogWorLlibrary {
        iDialogCallBack = callBack
        return this
    }

    companion object {
        /**
         * One value for the whole class, read when the view is created; if newInstance is called
         * again before an earlier dialog builds its view, that dialog shows the later type.
         */
        private var flag = 0

        /**
         * Maps type 0 to 4 to the five option sets handled in createView, then returns a centred
         * dialog that the back action can cancel but an outside touch cannot.
         */
        fun newInstance(type: Int): DialogWorLlibrary {
            flag = type
            val dialog = DialogWorLlibrary()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setWidth(0.8f)
            dialog.setGravity(Gravity.CENTER)
            return dialog
        }
    }

}
