/*
 * Gson sends the six fields under their own names. payType goes as its enum name, such as
 * WXPAY_APP, and price as a JSON number written from the BigDecimal, so an amount like 9.90 keeps
 * its exact digits.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.constants.PayTypeEnum;
import com.ly.tool.net.BaseDto;

import java.math.BigDecimal;

/**
 * Places an order for one product with the chosen payment app.
 */
public class ConfirmOrderDto extends BaseDto {

	private String sku;
	private PayTypeEnum payType;
	private String orderAttr;
	private String desc;
	private BigDecimal price;
	private String orderTitle;

	public ConfirmOrderDto(String sku, PayTypeEnum payType, String orderAttr, String desc, BigDecimal price, String orderTitle) {
		this.sku = sku;
		this.payType = payType;
		this.orderAttr = orderAttr;
		this.desc = desc;
		this.price = price;
		this.orderTitle = orderTitle;
	}
}
