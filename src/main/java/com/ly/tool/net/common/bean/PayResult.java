package com.ly.tool.net.common.bean;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns, read by its keys. resultStatus "9000" is a
 * finished payment; the server's order status is what counts.
 */
public class PayResult {

	private String	resultStatus;
	private String	result;
	private String	memo;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
