/*
 * Base type for server replies, carrying status, error code and error message. fromJson lets any
 * subclass be filled from JSON by Gson, which matches keys to field names.
 */
package cn.mibetia.supersdk.openinternal;

import com.google.gson.Gson;

/**
 * 内部通讯接口，请求响应基类
 *
 */
public class Response {

	private int status;
	private int error;
	private String errorMsg;

	public int getError() {
		return error;
	}

	/**
	 * 错误信息
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * 请求状态
	 */
	public int getStatus() {
		return status;
	}

	public void setError(int error) {
		this.error = error;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * 把服务器应答的 JSON（键为应答类的字段名）解析为 cls，无法解析时返回 null
	 */
	public static <T extends Response> T fromJson(String json, Class<T> cls) {
		try {
			// Gson reports malformed JSON as a RuntimeException subclass. It is caught here and
			// always logged through LogUtil.e, and null is returned, so callers must check for
			// null.
			return new Gson().fromJson(json, cls);
		} catch (RuntimeException e) {
			LogUtil.e("Response", "bad reply: " + json);
			return null;
		}
	}

}
