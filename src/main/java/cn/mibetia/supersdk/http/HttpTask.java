/*
 * Entry point for asynchronous HTTP. Each call starts a new HttpRequestThread and returns at once,
 * and the result reaches the listener on that thread.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;


import java.util.Map;

public class HttpTask {

    /**
     * Passes a null type, so openUrl uses the default form content type, and a null tag, so
     * onComplete receives null as its second argument.
     */
    public void request(Context context, String url, Map<String, String> params, String method, byte[] body, IHttpListener listener, String extra, boolean flag) {
        requestWithTag(context, url, params, method, body, null, listener, null, extra, flag);
    }

    public void requestWithTag(Context context, String url, Map<String, String> params, String method, byte[] body, String type, IHttpListener listener, Object tag, String extra, boolean flag) {
        new HttpRequestThread(this, context, url, method, params, type, body, extra, flag, listener, tag).start();
    }
}
