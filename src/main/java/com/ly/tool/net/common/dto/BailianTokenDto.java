/*
 * Pairs a feature name with a product name, both fixed when the object is constructed.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class BailianTokenDto extends BaseDto {

	private String feature;
	private String product;

	public BailianTokenDto(String feature, String product) {
		this.feature = feature;
		this.product = product;
	}
}
