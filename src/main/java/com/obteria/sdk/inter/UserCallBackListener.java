/*
 * Login lifecycle callbacks: success with user id, timestamp, sign and identify status, then
 * failure, logout and certification.
 */
package com.obteria.sdk.inter;

/**
 * 登陆回调接口
 *
 */
public interface UserCallBackListener {
    void onLoginSuccess(int userId, int tstamp, String sign, int identifyStatus);

    void onLoginFailed(String msg);

    void onLogout();

    void onCertification(int certification);

}
