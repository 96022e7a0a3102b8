package com.ly.tool.net.common.vo;

import com.ly.tool.constants.ExpireUnitEnum;

/**
 * What a product gives: an amount (described by amountDesc), a time span, or, with neither limit,
 * use for good.
 */
public class ProductFeatureVO {

	private boolean			isLimitAmount;
	private int				amount;
	private String			amountDesc;
	private boolean			isLimitExpireTime;
	private int				expireLength;
	private ExpireUnitEnum	expireUnit;

	public int getAmount() {
		return amount;
	}

	public String getAmountDesc() {
		return amountDesc;
	}

	public int getExpireLength() {
		return expireLength;
	}

	public ExpireUnitEnum getExpireUnit() {
		return expireUnit;
	}

	public boolean isLimitAmount() {
		return isLimitAmount;
	}

	public boolean isLimitExpireTime() {
		return isLimitExpireTime;
	}
}
