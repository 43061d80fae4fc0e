package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$3 extends WebViewClient {

    final AliPayActivity activity;

    AliPayActivity$3(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(final WebView paramWebView, final String paramString) {
        JniLib1526443865.cV(new Object[]{this, paramWebView, paramString, Integer.valueOf(409)});

    }

    @Override
    public void onPageStarted(final WebView paramWebView, final String paramString, final Bitmap paramBitmap) {
        JniLib1526443865.cV(new Object[]{this, paramWebView, paramString, paramBitmap, Integer.valueOf(410)});
    }

    @Override
    public void onReceivedSslError(final WebView paramWebView, final SslErrorHandler paramSslErrorHandler, final SslError paramSslError) {
        JniLib1526443865.cV(new Object[]{this, paramWebView, paramSslErrorHandler, paramSslError, Integer.valueOf(411)});
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return JniLib1526443865.cZ(new Object[]{this, view, url, Integer.valueOf(412)});
    }
}
