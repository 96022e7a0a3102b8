package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Counts one free use of the named function.
 */
public class AddFreeUseCountDto extends BaseDto {

	private String functionName;

	public AddFreeUseCountDto(String functionName) {
		this.functionName = functionName;
	}
}
