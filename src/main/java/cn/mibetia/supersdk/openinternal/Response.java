package cn.mibetia.supersdk.openinternal;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 内部通讯接口，请求响应基类
 *
 */
public class Response {

	private int status;
	private int error;
	private String errorMsg;

	public int getError() {
		return JniLib1526443865.cI(new Object[]{this, 1032});
	}

	/**
	 * 错误信息
	 */
	public String getErrorMsg() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1033});
	}

	/**
	 * 请求状态
	 */
	public int getStatus() {
		return JniLib1526443865.cI(new Object[]{this, 1034});
	}

	public void setError(int error) {
		JniLib1526443865.cV(new Object[]{this, error, 1035});
	}

	public void setErrorMsg(String errorMsg) {
		JniLib1526443865.cV(new Object[]{this, errorMsg, 1036});
	}

	public void setStatus(int status) {
		JniLib1526443865.cV(new Object[]{this, status, 1037});
	}

}
