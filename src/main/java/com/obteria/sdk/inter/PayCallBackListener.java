/*
 * Payment result callback passing an int result code together with the OrderInfo concerned.
 */
package com.obteria.sdk.inter;

import com.obteria.sdk.bean.OrderInfo;

/**
 * 支付结果回调
 *
 */
public interface PayCallBackListener {

    public void callback(int resultCode, OrderInfo orderInfo);

}
