package com.ly.tool.net.common.vo;

/**
 * A placed order: its number, and what the payment app needs to pay it (an Alipay order string,
 * or for WeChat the JSON of a WxPayAppOrderResult).
 */
public class ConfirmOrderVO {

	private String	orderNo;
	private String	paymentData;

	public String getOrderNo() {
		return orderNo;
	}

	public String getPaymentData() {
		return paymentData;
	}
}
