/*
 * Callback pair through which the H5 SDK reports the result of initialization.
 */
package cn.mibetia.superh5sdk.open;

/**
 * 初始化回调
 */
public interface InitListener {

    void onSuccess(InitInfo initInfo);

    void onFail(String msg);
}
