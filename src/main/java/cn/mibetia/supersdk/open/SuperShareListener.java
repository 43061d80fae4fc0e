/*
 * Receives the end state of a share: success, failure with a message, or cancellation.
 */
package cn.mibetia.supersdk.open;

/**
 * 分享回调
 */
public interface SuperShareListener {
    void onSuccess();

    void onFail(String msg);

    void onCancel();
}
