package com.ly.tool.net.common.dto;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.net.BaseDto;

/**
 * Lists the products that sell the given feature; the enum travels by name.
 */
public class ProductListDto extends BaseDto {

	private FeatureEnum feature;

	public ProductListDto(FeatureEnum feature) {
		this.feature = feature;
	}
}
