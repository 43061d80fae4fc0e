/*
 * Callback that reports an error as a numeric code plus a message.
 */
package cn.mibetia.supersdk.listener;

/**
 * 错误回调
 */
public interface ErrorCallback {
    void onError(int code, String msg);
}
