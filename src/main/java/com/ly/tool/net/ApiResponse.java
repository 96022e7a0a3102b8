package com.ly.tool.net;

/**
 * The server's envelope without data: code 0 is success, any other code carries the reason in
 * message (900 = the login is expired).
 */
public class ApiResponse {

	private int		code;
	private String	message;

	public static ApiResponse ok() {
		ApiResponse response = new ApiResponse();
		response.setCode(0);
		return response;
	}

	public static ApiResponse fail(String message) {
		ApiResponse response = new ApiResponse();
		response.setCode(-1);
		response.setMessage(message);
		return response;
	}

	public boolean success() {
		return code == 0;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
