/*
 * Pairs a feature name with an integer amount, both fixed at construction; the amount is not
 * range-checked.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class CutdownFeatureAmountDto extends BaseDto {

	private String feature;

	private int amount;

	public CutdownFeatureAmountDto(String feature, int amount) {
		this.feature = feature;
		this.amount = amount;
	}
}
