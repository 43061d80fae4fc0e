/*
 * Serializable order record of id, amount and pay-method name, handed to the result dialog after a
 * payment ends.
 */
package com.obteria.sdk.bean;

import java.io.Serializable;

/**
 * 订单信息，支付结果回调给游戏
 */
public class OrderInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible class
     * changes.
     */
    private static final long serialVersionUID = 4362L;
    private String orderId;
    /**
     * 订单金额(元)
     */
    public String orderAmount;
    private String payWayName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * orderAmount is also public, so code can read or set it without these accessors. The amount
     * is kept as a string, not a number.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }
}
