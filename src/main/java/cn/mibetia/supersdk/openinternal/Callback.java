/*
 * Result of a server request: a Response on success, or an error code and a message on failure.
 */
package cn.mibetia.supersdk.openinternal;

/**
 * 服务器请求结果回调
 */
public interface Callback {
    void onSuccess(Response response);

    void onFail(int code, String msg);
}
