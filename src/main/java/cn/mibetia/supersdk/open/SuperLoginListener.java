/*
 * Receives login results: success with login data, failure with a message, cancellation, and
 * account-switch events.
 */
package cn.mibetia.supersdk.open;

/**
 * 登录回调
 */
public interface SuperLoginListener {
    void onLoginSuccess(SuperLogin login);

    void onLoginFail(String msg);

    void onLoginCancel();

    void onSwitchAccountSuccess(SuperLogin login);

    void onNoticeGameToSwitchAccount();
}
