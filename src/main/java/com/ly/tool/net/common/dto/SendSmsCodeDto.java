package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Asks for a registration code; the phone number is sent plain.
 */
public class SendSmsCodeDto extends BaseDto {

	private String phoneNumber;

	public SendSmsCodeDto(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
