package com.ly.tool.net;

/**
 * The server's envelope with data: code 0 is success. The setters return this, so a cached
 * result can be built in one chain.
 */
public class DataResponse<T> {

	private int		code;
	private String	message;
	private T		data;

	public boolean success() {
		return code == 0;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public T getData() {
		return data;
	}

	public DataResponse<T> setCode(int code) {
		this.code = code;
		return this;
	}

	public DataResponse<T> setMessage(String message) {
		this.message = message;
		return this;
	}

	public DataResponse<T> setData(T data) {
		this.data = data;
		return this;
	}
}
