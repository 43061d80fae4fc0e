package com.obteria.sdk.present;

public interface PayListener {
	public void payListSuccess(String tencentId);
	public void paySuccess(String tencentId);
}
