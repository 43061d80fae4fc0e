/*
 * Callback carrying an int result code after a server zone is chosen.
 */
package com.obteria.sdk.inter;

/**
 * 选择区服回调
 * 
 * 
 */
public interface ChooseSerCallBackListener {

	public void callback(int code);

}
