package com.obteria.sdk.inter;

/**
 * 选择客服回调
 * 
 * 
 */
public interface ChooseSerCallBackListener {

	public void callback(int code);

}
