package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Sign-in and registration body; both values arrive RSA-encrypted by the caller.
 */
public class RegisterUserDto extends BaseDto {

	private String userName;
	private String password;

	public RegisterUserDto(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}
}
