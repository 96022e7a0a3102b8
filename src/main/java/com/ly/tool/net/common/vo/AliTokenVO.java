/*
 * Serializable holder for a bucket name, an endpoint, a file directory and the address used to
 * fetch a token, each read and written through plain accessors.
 */
package com.ly.tool.net.common.vo;

import java.io.Serializable;

public class AliTokenVO implements Serializable {

	private String bucketName;
	private String endPoint;
	private String fileDir;
	/**
	 * Because the field itself is named getTokenUrl, its accessors are getGetTokenUrl and
	 * setGetTokenUrl.
	 */
	private String getTokenUrl;

	public String getBucketName() {
		return bucketName;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public String getFileDir() {
		return fileDir;
	}

	public String getGetTokenUrl() {
		return getTokenUrl;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public void setEndPoint(String endPoint) {
		this.endPoint = endPoint;
	}

	public void setFileDir(String fileDir) {
		this.fileDir = fileDir;
	}

	public void setGetTokenUrl(String getTokenUrl) {
		this.getTokenUrl = getTokenUrl;
	}
}
