/*
 * One-method callback interface that hands a single string back to whatever implements it.
 */
package com.obteria.sdk.present;

public interface GetCodeListener {
	public void getCodeCallback(String str);
}
