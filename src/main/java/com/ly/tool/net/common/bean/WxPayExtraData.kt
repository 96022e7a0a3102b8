/*
 * Mutable holder for WeChat pay order details. Its with- setters change this instance in place and
 * return it, so calls can be chained.
 */
package com.ly.tool.net.common.bean

import java.math.BigDecimal

class WxPayExtraData(
    var payOrderNo: String,
    var productName: String,
    var price: BigDecimal
) {
    fun withPayOrderNo(payOrderNo: String): WxPayExtraData {
        this.payOrderNo = payOrderNo
        return this
    }

    fun withPrice(price: BigDecimal): WxPayExtraData {
        this.price = price
        return this
    }

    fun withProductName(productName: String): WxPayExtraData {
        this.productName = productName
        return this
    }
}
