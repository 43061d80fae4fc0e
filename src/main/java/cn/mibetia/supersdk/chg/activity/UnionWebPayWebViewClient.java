/*
 * Controls navigation for the web payment page. It detects the callback address, keeps http and
 * https links inside the WebView, and hands any other scheme to the activity's openOutside. It
 * also shows the NetView progress text while a page loads and cancels loads that hit certificate
 * errors.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.StringUtil;

/**
 * 页面的客户端
 */
class UnionWebPayWebViewClient extends WebViewClient {
    final UnionWebPayActivity activity;

    UnionWebPayWebViewClient(final UnionWebPayActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * 是否跳转到了下单时返回的回调地址
     */
    private boolean isCallback(String url) {
        String callback = activity.getIntent().getStringExtra(UnionWebPayActivity.CALLBACK_KEY);
        return !StringUtil.isEmpty(callback) && url.startsWith(callback);
    }

    /**
     * A callback URL reports the finish and blocks navigation; an http or https URL returns false
     * so the WebView loads it; anything else is opened outside and consumed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.i(UnionWebPayActivity.TAG, "shouldOverrideUrlLoading: " + url);
        if (isCallback(url)) {
            UnionWebPayActivity.access$1600(activity);
            return true;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        activity.openOutside(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtil.i(UnionWebPayActivity.TAG, "onPageStarted: " + url);
        UnionWebPayActivity.access$1400(activity, false);
        if (isCallback(url)) {
            view.stopLoading();
            UnionWebPayActivity.access$1600(activity);
            return;
        }
        UnionWebPayActivity.access$1700(activity).getProgressTv().setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Marks the page as loaded and hides the progress text shown in onPageStarted.
     */
    @Override
    public void onPageFinished(WebView view, String url) {

        LogUtil.i(UnionWebPayActivity.TAG, "onPageFinished: " + url);
        UnionWebPayActivity.access$1400(activity, true);
        UnionWebPayActivity.access$1700(activity).getProgressTv().setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    /**
     * Cancelling aborts that load, so a page with a certificate error does not display.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // 证书错误时不继续加载
        LogUtil.e(UnionWebPayActivity.TAG, "onReceivedSslError: " + error);
        handler.cancel();
    }

}
