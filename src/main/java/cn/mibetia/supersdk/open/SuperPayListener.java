/*
 * Receives the end state of a payment: completed, cancelled, or failed with a message.
 */
package cn.mibetia.supersdk.open;

/**
 * 支付回调
 */
public interface SuperPayListener {
    void onComplete();

    void onCancel();

    void onFail(String msg);
}
