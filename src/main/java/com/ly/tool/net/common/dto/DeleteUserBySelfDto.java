package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Deletes the signed-in account; the password confirms it.
 */
public class DeleteUserBySelfDto extends BaseDto {

	private String password;

	public DeleteUserBySelfDto(String password) {
		this.password = password;
	}
}
