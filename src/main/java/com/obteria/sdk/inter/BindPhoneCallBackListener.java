package com.obteria.sdk.inter;

/**
 * 绑定手机回调
 *
 */
public interface BindPhoneCallBackListener {
    /**
     * 成功回调
     *
     */
    public void onBindPhoneSuccess(int identifyStatus);

    /**
     * 失败回调
     */
    public void onBindPhoneFail();

}
