package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Registration with an SMS code; the user name, password and phone number arrive RSA-encrypted.
 */
public class RegisterBySmsCodeDto extends BaseDto {

	private String userName;
	private String password;
	private String phoneNumber;
	private String verificationCode;

	public RegisterBySmsCodeDto(String userName, String password, String phoneNumber, String verificationCode) {
		this.userName = userName;
		this.password = password;
		this.phoneNumber = phoneNumber;
		this.verificationCode = verificationCode;
	}
}
