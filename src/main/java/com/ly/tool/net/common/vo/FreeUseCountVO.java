/*
 * Holds a function name with an integer count for it; the count is zero until set.
 */
package com.ly.tool.net.common.vo;

public class FreeUseCountVO {

	private int		count;
	private String	functionName;

	public int getCount() {
		return count;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
}
