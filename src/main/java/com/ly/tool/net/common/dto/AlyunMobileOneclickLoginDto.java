/*
 * Data object carrying a login token and an encrypted secret key. Both are set by the constructor
 * and can be replaced later through setters, with no checks on null or empty values.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class AlyunMobileOneclickLoginDto extends BaseDto {

	private String token;
	private String encyptedSecretKey;

	public AlyunMobileOneclickLoginDto(String token, String encyptedSecretKey) {
		this.token = token;
		this.encyptedSecretKey = encyptedSecretKey;
	}

	public String getEncyptedSecretKey() {
		return encyptedSecretKey;
	}

	public String getToken() {
		return token;
	}

	public void setEncyptedSecretKey(String encyptedSecretKey) {
		this.encyptedSecretKey = encyptedSecretKey;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
