/*
 * Describes a feature granted to a user, optionally capped by a remaining amount and by an expiry
 * time. isValid and canUseAmount decide whether the feature can be used, and formatFeature builds
 * a display line from the feature description, the amount and the expiry state. The two limit
 * flags choose which checks apply; a false flag skips its check entirely.
 */
package com.ly.tool.net.common.vo;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.util.SpUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class UserFeatureVO {

	private int			amount;
	private String		application;
	private Timestamp	createTime;
	private Timestamp	expireTime;
	private FeatureEnum	feature;
	private long		id;
	private boolean		limitAmount;
	private boolean		limitExpireTime;
	private String		userName;

	/**
	 * Expiry is checked first, but only when limitExpireTime is set and expireTime is non-null, so
	 * a missing expiry passes here. With limitAmount set, it subtracts SUBMIT_AMOUNT from amount:
	 * amount 10, stored 7 and more 3 gives 3 >= 3, true; more 4 gives false.
	 */
	public boolean canUseAmount(int more) {

		if (limitExpireTime && expireTime != null) {
			if (expireTime.getTime() < System.currentTimeMillis()) {
				return false;
			}
		}

        // Reads the value SpUtils holds under SUBMIT_AMOUNT, defaulting to 0. It is read even when
        // limitAmount is false, though only the amount branch uses it.
        int submitAmount  = (int) SpUtils.get("SUBMIT_AMOUNT",0);

		if (!limitAmount) {
			return true;
		}

		int remindAmount = amount - submitAmount;
		return remindAmount >= more;
	}

	public String formatFeature() {
		StringBuilder builder = new StringBuilder();
		builder.append(feature.getDesc());

		if (limitAmount) {
			builder.append(",  剩余数量：" + amount);
		}

		if (limitExpireTime) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

			if (expireTime.getTime() > System.currentTimeMillis()) {
				builder.append("[有效期至：" + format.format(expireTime) + "]");
			} else {
				builder.append("[已过期]");
			}

		} else {
			builder.append("[永久有效]");
		}

		return builder.toString();
	}

	public int getAmount() {
		return amount;
	}

	public String getApplication() {
		return application;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public Timestamp getExpireTime() {
		return expireTime;
	}

	public FeatureEnum getFeature() {
		return feature;
	}

	public long getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isLimitAmount() {
		return limitAmount;
	}

	public boolean isLimitExpireTime() {
		return limitExpireTime;
	}

	public boolean isValid() {

		if (limitAmount) {
			// Only the stored amount decides this check; SUBMIT_AMOUNT is not subtracted here.
			if (amount <= 0) {
				return false;
			}
		}

		if (limitExpireTime) {
			// Unlike canUseAmount, a null expiry counts as expired, and an expiry equal to the
			// current millisecond is also invalid.
			if (expireTime == null || expireTime.getTime() <= System.currentTimeMillis()) {
				return false;
			}
		}

		return true;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public void setExpireTime(Timestamp expireTime) {
		this.expireTime = expireTime;
	}

	public void setFeature(FeatureEnum feature) {
		this.feature = feature;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLimitAmount(boolean limitAmount) {
		this.limitAmount = limitAmount;
	}

	public void setLimitExpireTime(boolean limitExpireTime) {
		this.limitExpireTime = limitExpireTime;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
