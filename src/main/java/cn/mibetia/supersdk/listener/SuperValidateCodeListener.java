/*
 * Reports a verification-code result: onSuccess receives an order id string, and onFail receives a
 * message.
 */
package cn.mibetia.supersdk.listener;

/**
 * 验证码回调
 */
public interface SuperValidateCodeListener {
    void onSuccess(String orderId);

    void onFail(String msg);
}
