/*
 * Initialization result callback carrying an int result code and a message.
 */
package com.obteria.sdk.inter;

/**
 * 初始化结果回调
 * 
 * 
 */
public interface InitCallBackListener {
	public void callback(int resultCode, String msg);
}
