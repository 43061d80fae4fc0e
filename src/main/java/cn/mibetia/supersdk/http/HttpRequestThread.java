/*
 * Runs one HttpRequest.openUrl call on its own thread and reports the result to an IHttpListener.
 * Success calls onComplete with the response text and the caller's tag. An error status calls
 * onException with SERVER_ERR, and any other failure calls it with NETWORK_ERR. Callbacks run on
 * this background thread, not the UI thread.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

import android.accounts.NetworkErrorException;
import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.openinternal.LogUtil;

import java.util.Map;

class HttpRequestThread extends Thread {

    final HttpTask task;
    final String url;
    final String method;
    final String type;
    final String extra;
    final Map headers;
    final byte[] body;
    final IHttpListener listener;
    final Object tag;
    final Context context;
    final boolean flag;

    HttpRequestThread(final HttpTask task, final Context context, final String url, final String method, final Map headers,
               final String type, final byte[] body, final String extra, final boolean flag, final IHttpListener listener, final Object tag) {
        this.task = task;
        this.context = context;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.type = type;
        this.body = body;
        this.extra = extra;
        this.flag = flag;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void run() {
        String result;
        try {
            // The fields are passed to openUrl in this order: headers is the params map, type is
            // the content type, extra is the charset, and flag turns on gzip.
            result = HttpRequest.openUrl(context, url, method, headers, type, body, extra, flag);
        } catch (NetworkErrorException e) {
            // HTTP 状态码 >= 400
            LogUtil.e("HttpTask", url + " " + e.getMessage());
            listener.onException(SuperCode.SERVER_ERR, e);
            return;
        } catch (Exception e) {
            LogUtil.e("HttpTask", url + " " + e);
            listener.onException(SuperCode.NETWORK_ERR, e);
            return;
        }
        // Reached only on success. Each failure path returns after a single onException call, so
        // the listener gets exactly one callback per request.
        listener.onComplete(result, tag);
    }
}
