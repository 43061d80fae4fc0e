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
        String callback = this.activity.getIntent().getStringExtra(AliPayActivity.EXTRA_CALLBACK);
        return !StringUtil.isEmpty(callback) && url.startsWith(callback);
    }

    @Override
    public void onPageFinished(final WebView paramWebView, final String paramString) {
        LogUtil.i(AliPayActivity.TAG, "onPageFinished: " + paramString);
        super.onPageFinished(paramWebView, paramString);

    }

    @Override
    public void onPageStarted(final WebView paramWebView, final String paramString, final Bitmap paramBitmap) {
        LogUtil.i(AliPayActivity.TAG, "onPageStarted: " + paramString);
        if (isCallback(paramString)) {
            paramWebView.stopLoading();
            this.activity.runOnUiThread(new AliPaySubmittedDialog(this));
            return;
        }
        super.onPageStarted(paramWebView, paramString, paramBitmap);
    }

    @Override
    public void onReceivedSslError(final WebView paramWebView, final SslErrorHandler paramSslErrorHandler, final SslError paramSslError) {
        // 证书错误时不继续加载
        LogUtil.e(AliPayActivity.TAG, "onReceivedSslError: " + paramSslError);
        paramSslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        LogUtil.i(AliPayActivity.TAG, "shouldOverrideUrlLoading: " + url);
        if (isCallback(url)) {
            this.activity.runOnUiThread(new AliPaySubmittedDialog(this));
            return true;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        this.activity.openOutside(url);
        return true;
    }
}
