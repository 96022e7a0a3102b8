package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Asks for the payment status of one order.
 */
public class OrderStatusDto extends BaseDto {

	private String orderNo;

	public OrderStatusDto(String orderNo) {
		this.orderNo = orderNo;
	}
}
