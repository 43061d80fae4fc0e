/*
 * Adds an order id to the Response base type. It is null until setOrderId is called.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;


public class OrderResponse extends Response {

	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
