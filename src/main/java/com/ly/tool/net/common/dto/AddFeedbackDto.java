package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * One feedback or complaint, with a way to reach the sender.
 */
public class AddFeedbackDto extends BaseDto {

	private String type;
	private String content;
	private String contact;

	public AddFeedbackDto(String type, String content, String contact) {
		this.type = type;
		this.content = content;
		this.contact = contact;
	}
}
