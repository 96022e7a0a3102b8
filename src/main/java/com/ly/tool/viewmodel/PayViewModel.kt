/*
 * Holds payment-screen state as LiveData and fills it from the service API. Each load method runs
 * inside launchRequest, calls the service, writes the data into its LiveData only when the
 * response reports success, and returns the whole response as the block's last value. confirmOrder
 * and wxConfirmOrder call the same endpoint and differ only in which LiveData they fill.
 */
package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.ProductListDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO

class PayViewModel : BaseViewModel() {

    //商品列表
    val productListLiveData = MutableLiveData<List<ProductVO>>()
    //确认订单
    val confirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    //确认订单 -微信支付
    val wxConfirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    //支付宝下单
    val alipayResultLiveData = MutableLiveData<Map<String, String>>()
    // 查询订单结果
    val orderStatusLiveData = MutableLiveData<ApiResponse>()

    /**
     * 确认订单
     */
    fun confirmOrder(dto: ConfirmOrderDto) {
        launchRequest({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val model = service.confirmOrder(dto);
            if (model.success()) {
                // On failure nothing is posted, so observers keep the previous value; the response
                // is still the block's result.
                confirmOrderLiveData.value = model.data
            }
            model
        })
    }
    /**
     * 查询商品列表
     */
    fun loadProducts(featureEnum: FeatureEnum) {
        launchRequest({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            // Products are requested for the given feature, so each FeatureEnum can get its own
            // list.
            val dto = ProductListDto(featureEnum);
            val model: DataResponse<List<ProductVO>> = service.productList(dto);
            if (model.success()) {
                productListLiveData.value = model.data
            }
            model
        })
    }
    /**
     * 微信确认订单
     */
    fun wxConfirmOrder(dto: ConfirmOrderDto) {
        launchRequest({
            val service = HttpUtils.getService(ServiceApiKotlin::class.java)
            val model = service.confirmOrder(dto);
            if (model.success()) {
                // Writing to a separate LiveData keeps WeChat confirmations from triggering
                // observers of confirmOrderLiveData.
                wxConfirmOrderLiveData.value = model.data
            }
            model
        })
    }

}
