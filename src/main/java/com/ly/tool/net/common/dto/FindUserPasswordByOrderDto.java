package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Resets the password of the account that paid the given order.
 */
public class FindUserPasswordByOrderDto extends BaseDto {

	private String orderNumber;
	private String password;

	public FindUserPasswordByOrderDto(String orderNumber, String password) {
		this.orderNumber = orderNumber;
		this.password = password;
	}
}
