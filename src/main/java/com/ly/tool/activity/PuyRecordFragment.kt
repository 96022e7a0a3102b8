/*
 * Fetches the user's orders off the main thread and shows them in a list, or an empty placeholder
 * when there are none. getData calls FeatureUtil.loadOrders on the network executor and passes the
 * result back to the UI thread. RecyclerAdapter then binds each OrderVO row, formatting its price,
 * title, payment label and a time parsed from the order number. init attaches the layout manager
 * and adapter before calling getData, so setList always has a list to fill.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.R
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.databinding.FragmentPuyRecordBinding
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.common.vo.OrderVO
import com.ly.tool.util.FeatureUtil

class PuyRecordFragment : BaseFragment<FragmentPuyRecordBinding>() {

    private val adapter = RecyclerAdapter(R.layout.item_puy_record)

    private fun getData() {
        AppExecutors.runNetworkIO {
            FeatureUtil.loadOrders { orderVos ->
                AppExecutors.runOnUi {
                    // A null list and an empty list both lead to the empty placeholder.
                    if (orderVos != null && orderVos.size > 0) {
                        binding.llEmpty.isVisible = false
                        binding.recyclerView.isVisible = true
                        adapter.setList(orderVos)
                    } else {
                        binding.recyclerView.isVisible = false
                        binding.llEmpty.isVisible = true
                    }
                }
            }
        }
    }

    override fun init(bundle: Bundle?) {
        binding.llReturn.setOnClickListener {
            requireActivity().finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        getData()
    }

    override fun createObserver() {
    }

    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<OrderVO, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, info: OrderVO) {
            // For example, 12.50 becomes "12.5" and 10.00 becomes "10"; toPlainString stops the
            // second from showing as "1E+1".
            holder.setText(R.id.tvAdd, info.price.stripTrailingZeros().toPlainString())
            // Every occurrence of "积分" is removed from the title, not just the first.
            holder.setText(R.id.tvNum, info.orderTitle.replace("积分", ""))
            // Payment types are compared by enum name, and any type other than ALIPAY_APP is
            // labelled as WeChat.
            if (info.payType.name == PayTypeEnum.ALIPAY_APP.name) {
                holder.setText(R.id.title, "支付宝支付")
            } else {
                holder.setText(R.id.title, "微信支付")
            }
            // The order number starts with the order time as yyyyMMddHHmmss
            try {
                // The first 14 characters are split 4-2-2-2-2-2 into year, month, day, hour,
                // minute and second. An order number shorter than 14 characters makes substring
                // throw, and the catch below then leaves the time blank.
                val y = info.orderNo.substring(0, 4)
                val month = info.orderNo.substring(4, 6)
                val day = info.orderNo.substring(6, 8)
                val hour = info.orderNo.substring(8, 10)
                val minute = info.orderNo.substring(10, 12)
                val second = info.orderNo.substring(12, 14)
                holder.setText(R.id.time, "$y-$month-$day $hour:$minute:$second")
            } catch (e: Exception) {
                e.printStackTrace()
                holder.setText(R.id.time, "")
            }
        }
    }
}
