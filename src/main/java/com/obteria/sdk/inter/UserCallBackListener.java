package com.obteria.sdk.inter;

/**
 * 登陆回调接口
 *
 */
public interface UserCallBackListener {
    void onLoginSuccess(int mem_id, int certification, String userName, int phone);

    void onLoginFailed(String msg);

    void onLogout();

    void onCertification(int certification);

}
