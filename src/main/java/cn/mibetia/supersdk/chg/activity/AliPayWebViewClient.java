/*
 * Watches navigation in the payment WebView. A URL that starts with the callback extra given at
 * order time counts as a submitted payment: loading stops or is overridden, and
 * AliPaySubmittedDialog is posted to the UI thread. Plain http and https links load inside the
 * WebView, any other scheme goes to openOutside, and SSL errors cancel the load.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.StringUtil;

class AliPayWebViewClient extends WebViewClient {

    final AliPayActivity activity;

    AliPayWebViewClient(final AliPayActivity activity) {
        this.activity = activity;
    }

    /**
     * 是否跳转到了下单时返回的回调地址
     */
    private boolean isCallback(String url) {
        // The callback is read from the intent on every call, so an empty or missing extra turns
        // detection off. Because this is a prefix match, the callback followed by a query string
        // still counts.
        String callback = this.activity.getIntent().getStringExtra(AliPayActivity.EXTRA_CALLBACK);
        return !StringUtil.isEmpty(callback) && url.startsWith(callback);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        LogUtil.i(AliPayActivity.TAG, "onPageFinished: " + url);
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        LogUtil.i(AliPayActivity.TAG, "onPageStarted: " + url);
        // Checked here as well as in shouldOverrideUrlLoading, because loads the app starts
        // itself, such as loadUrl or postUrl, do not pass through shouldOverrideUrlLoading.
        if (isCallback(url)) {
            view.stopLoading();
            this.activity.runOnUiThread(new AliPaySubmittedDialog(this));
            return;
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // 证书错误时不继续加载
        LogUtil.e(AliPayActivity.TAG, "onReceivedSslError: " + error);
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        LogUtil.i(AliPayActivity.TAG, "shouldOverrideUrlLoading: " + url);
        if (isCallback(url)) {
            this.activity.runOnUiThread(new AliPaySubmittedDialog(this));
            return true;
        }
        // Returning false lets the WebView load the web page itself. A URL with any other scheme
        // is passed to openOutside, and returning true keeps the WebView from loading it.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        this.activity.openOutside(url);
        return true;
    }
}
