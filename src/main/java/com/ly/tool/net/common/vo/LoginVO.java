package com.ly.tool.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * The signed-in account: its name, the refresh token the server knows it by, its features, and
 * the server's config values by key.
 */
public class LoginVO {

	private String				encryptedRefreshToken;
	private String				userName;
	private List<UserFeatureVO>	userFeatures;
	private Map<String, String>	configs;

	/**
	 * An absent key, or no configs at all, gives def.
	 */
	public String getConfig(String key, String def) {
		if (configs == null || configs.get(key) == null) {
			return def;
		}
		return configs.get(key);
	}

	/**
	 * Only "true" (any case) reads as true once the key is set.
	 */
	public boolean getConfigBoolean(String key, boolean def) {
		return Boolean.parseBoolean(getConfig(key, String.valueOf(def)));
	}

	public String getEncryptedRefreshToken() {
		return encryptedRefreshToken;
	}

	public List<UserFeatureVO> getUserFeatures() {
		return userFeatures;
	}

	public String getUserName() {
		return userName;
	}

	public void setEncryptedRefreshToken(String encryptedRefreshToken) {
		this.encryptedRefreshToken = encryptedRefreshToken;
	}

	public void setUserFeatures(List<UserFeatureVO> userFeatures) {
		this.userFeatures = userFeatures;
	}
}
