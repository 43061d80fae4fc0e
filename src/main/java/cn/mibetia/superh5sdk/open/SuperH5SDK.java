/*
 * Facade singleton that forwards every call to the SuperH5SdkCore singleton with its arguments
 * unchanged; it keeps no state except its own instance. The lifecycle methods are meant to be
 * called from the matching callbacks of the game's Activity, so the core sees each stage. The game
 * also takes the bridge object from here and passes a WebView callback, through which the core
 * sends javascript: URLs back to the page.
 */
package cn.mibetia.superh5sdk.open;

import android.app.Activity;
import android.content.Intent;

import cn.mibetia.superh5sdk.core.SuperH5SdkCore;
import cn.mibetia.supersdk.open.SuperLogoutListener;

/**
 * SuperH5 SDK对外接口，全部交给SuperH5SdkCore处理
 */
public class SuperH5SDK {
    private static SuperH5SDK instance = null;

    /**
     * Built on the first call and then reused.
     */
    public static SuperH5SDK getInstance() {
        if (instance == null) {
            instance = new SuperH5SDK();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        SuperH5SdkCore.getInstance().onCreate(activity);
    }

    /**
     * initInfo is the supersdk type, written out in full so it is not confused with the superh5sdk
     * InitInfo that InitListener receives.
     */
    public void initSDK(Activity activity, cn.mibetia.supersdk.open.InitInfo initInfo, InitListener listener, SuperH5WebViewCallback webViewCallback) {
        SuperH5SdkCore.getInstance().initSDK(activity, initInfo, listener, webViewCallback);
    }

    /**
     * Returned as Object; it is the bridge the game registers with its WebView.
     */
    public Object getJS2AndroidClient() {
        return SuperH5SdkCore.getInstance().getJS2AndroidClient();
    }

    public void showExitDialog(SuperLogoutListener logoutListener) {
        SuperH5SdkCore.getInstance().showExitDialog(logoutListener);
    }

    public void exitGame() {
        SuperH5SdkCore.getInstance().exitGame();
    }

    public void onStart(Activity activity) {
        SuperH5SdkCore.getInstance().onStart(activity);
    }

    public void onRestart(Activity activity) {
        SuperH5SdkCore.getInstance().onRestart(activity);
    }

    public void onResume(Activity activity) {
        SuperH5SdkCore.getInstance().onResume(activity);
    }

    public void onPause(Activity activity) {
        SuperH5SdkCore.getInstance().onPause(activity);
    }

    public void onStop(Activity activity) {
        SuperH5SdkCore.getInstance().onStop(activity);
    }

    public void onDestroy(Activity activity) {
        SuperH5SdkCore.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        SuperH5SdkCore.getInstance().onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        SuperH5SdkCore.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
}
