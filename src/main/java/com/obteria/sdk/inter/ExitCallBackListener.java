/*
 * Exit result callback carrying an int code and a message string.
 */
package com.obteria.sdk.inter;

/**
 * 退出监听
 * 
 * 
 */
public interface ExitCallBackListener {

	public void callback(int code, String msg);

}
