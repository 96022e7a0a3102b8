/*
 * Holds seven nullable string values for an app payment order: app id, partner id, prepay id,
 * package value, nonce, timestamp and signature. Each setter stores its argument and returns the
 * same instance, so a result can be filled in one chained expression. Getters return the stored
 * value, or null if it was never set.
 */
package com.ly.tool.net.common.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class and all its accessors are final, so no subclass can change how the values are stored
 * or read.
 */
public final class WxPayAppOrderResult {

	private @Nullable String appId;
	private @Nullable String nonceStr;
	private @Nullable String packageValue;
	private @Nullable String partnerId;
	private @Nullable String prepayId;
	private @Nullable String sign;
	private @Nullable String timeStamp;

	public final @Nullable String getAppId() {
		return appId;
	}

	public final @Nullable String getNonceStr() {
		return nonceStr;
	}

	public final @Nullable String getPackageValue() {
		return packageValue;
	}

	public final @Nullable String getPartnerId() {
		return partnerId;
	}

	public final @Nullable String getPrepayId() {
		return prepayId;
	}

	public final @Nullable String getSign() {
		return sign;
	}

	public final @Nullable String getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Like every setter here, it accepts null, overwrites any earlier value and returns this
	 * rather than a new object, so chained calls all fill one shared instance.
	 */
	public final @NotNull WxPayAppOrderResult setAppId(@Nullable String appId) {
		this.appId = appId;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setNonceStr(@Nullable String nonceStr) {
		this.nonceStr = nonceStr;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setPackageValue(@Nullable String packageValue) {
		this.packageValue = packageValue;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setPartnerId(@Nullable String partnerId) {
		this.partnerId = partnerId;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setPrepayId(@Nullable String prepayId) {
		this.prepayId = prepayId;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setSign(@Nullable String sign) {
		this.sign = sign;
		return this;
	}

	public final @NotNull WxPayAppOrderResult setTimeStamp(@Nullable String timeStamp) {
		this.timeStamp = timeStamp;
		return this;
	}

}
