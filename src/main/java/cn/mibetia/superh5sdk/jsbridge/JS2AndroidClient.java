/*
 * WebView bridge object whose only method hands each call from page script to the core singleton.
 */
package cn.mibetia.superh5sdk.jsbridge;

import android.webkit.JavascriptInterface;

import cn.mibetia.superh5sdk.core.SuperH5SdkCore;

/**
 * 注入WebView的JS接口（H5SdkListener），JS调用 H5SdkListener.js2Android(key, param)
 */
public class JS2AndroidClient {

    public JS2AndroidClient() {
    }

    /**
     * WebView runs this on its own background thread, not the UI thread, so handleJsCall also runs
     * there.
     */
    @JavascriptInterface
    public void js2Android(String key, String param) {
        SuperH5SdkCore.getInstance().handleJsCall(key, param);
    }
}
