/*
 * Data object pairing an encrypted refresh token with an encrypted secret key, both given at
 * construction. The setters overwrite either value without checks, so null or empty strings pass
 * through unchanged to whatever reads the getters.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class AlyunRefreshTokenDto extends BaseDto {

	private String encryptedRefreshToken;
	private String encyptedSecretKey;

	public AlyunRefreshTokenDto(String encryptedRefreshToken, String encyptedSecretKey) {
		this.encryptedRefreshToken = encryptedRefreshToken;
		this.encyptedSecretKey = encyptedSecretKey;
	}

	public String getEncryptedRefreshToken() {
		return encryptedRefreshToken;
	}

	public String getEncyptedSecretKey() {
		return encyptedSecretKey;
	}

	public void setEncryptedRefreshToken(String encryptedRefreshToken) {
		this.encryptedRefreshToken = encryptedRefreshToken;
	}

	public void setEncyptedSecretKey(String encyptedSecretKey) {
		this.encyptedSecretKey = encyptedSecretKey;
	}
}
