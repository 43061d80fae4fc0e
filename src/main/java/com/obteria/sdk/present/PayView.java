/*
 * View contract with one call that starts payment for the given PaymentInfo.
 */
package com.obteria.sdk.present;

import com.obteria.sdk.bean.PaymentInfo;

public interface PayView {
	public void pay(PaymentInfo mPaymentInfo);
}
