package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/**
 * Asks for the access token of an outside service (product) for a feature.
 */
public class AccessTokenDto extends BaseDto {

	private String product;
	private String feature;

	public AccessTokenDto(String product, String feature) {
		this.product = product;
		this.feature = feature;
	}
}
