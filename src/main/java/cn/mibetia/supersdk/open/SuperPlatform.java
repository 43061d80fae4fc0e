/*
 * Game-facing facade built as a lazily created singleton: every call except getTpUid is forwarded
 * unchanged to SuperPfiProxy.getInstance(), and getTpUid reads SuperSdkUtil instead. It keeps no
 * state apart from the instance, so any required call order is the proxy's. The Activity lifecycle
 * hooks and onActivityResult only pass their arguments through, so the game has to call each one
 * from its own matching callback for the proxy to see it.
 */
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.platform.SuperPfiProxy;

/**
 * 游戏接入的超级SDK接口, 由SuperPfiProxy实现
 */
public class SuperPlatform {
    private static SuperPlatform instance;

    /**
     * Synchronized so that two threads calling on first use cannot each create an instance.
     */
    public static synchronized SuperPlatform getInstance() {
        if (instance == null) {
            instance = new SuperPlatform();
        }
        return instance;
    }

    /**
     * Looked up on every call rather than cached, so each call goes to whatever
     * SuperPfiProxy.getInstance() returns at that moment.
     */
    private SuperPfiProxy proxy() {
        return SuperPfiProxy.getInstance();
    }

    public void init(Activity activity, InitInfo info, SuperInitListener listener) {
        proxy().init(activity, info, listener);
    }

    public void login(Activity activity, SuperLoginListener listener) {
        proxy().login(activity, listener);
    }

    public void pay(Activity activity, PayInfo info, SuperPayListener listener) {
        proxy().pay(activity, info, listener);
    }

    public void enterPlatform(Activity activity) {
        proxy().enterPlatform(activity);
    }

    public boolean isHasPlatform() {
        return proxy().isHasPlatform();
    }

    public void collectData(Activity activity, CollectInfo info) {
        proxy().collectData(activity, info);
    }

    public boolean isHasSwitchAccount() {
        return proxy().isHasSwitchAccount();
    }

    public void switchAccount(Activity activity) {
        proxy().switchAccount(activity);
    }

    public void logout(Activity activity, SuperLogoutListener listener) {
        proxy().logout(activity, listener);
    }

    public void exit(Activity activity) {
        proxy().exit(activity);
    }

    /**
     * 渠道用户id
     */
    public int getTpUid() {
        return SuperSdkUtil.getThirdPartnerUid();
    }

    public void onCreate(Context context) {
        proxy().onCreate(context);
    }

    public void onStart(Context context) {
        proxy().onStart(context);
    }

    public void onRestart(Context context) {
        proxy().onRestart(context);
    }

    public void onResume(Context context) {
        proxy().onResume(context);
    }

    public void onPause(Context context) {
        proxy().onPause(context);
    }

    public void onStop(Context context) {
        proxy().onStop(context);
    }

    public void onDestroy(Context context) {
        proxy().onDestroy(context);
    }

    public void onNewIntent(Context context, Intent intent) {
        proxy().onNewIntent(context, intent);
    }

    /**
     * Unlike the other hooks this takes no Context; the three arguments go to the proxy exactly as
     * received.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        proxy().onActivityResult(requestCode, resultCode, data);
    }
}
