/*
 * Callback for a bind request: onSuccess when it succeeds, onFail with a message otherwise.
 */
package cn.mibetia.supersdk.listener;

/**
 * 绑定回调
 */
public interface BindCallback {
    void onSuccess();

    void onFail(String msg);
}
