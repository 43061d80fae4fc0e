/*
 * Callbacks receiving raw response strings for a pay list and a payment.
 */
package com.obteria.sdk.present;

public interface PayListener {
	public void payListSuccess(String response);
	public void paySuccess(String response);
}
