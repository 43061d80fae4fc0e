package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 页面的客户端
 */
class UnionWebPayActivityClosure3 extends WebViewClient {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure3(final UnionWebPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1526443865.cZ(new Object[]{this, view, url, 458});
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1526443865.cV(new Object[]{this, view, url, favicon, 456});
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        JniLib1526443865.cV(new Object[]{this, view, url, 455});
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        JniLib1526443865.cV(new Object[]{this, view, handler, error, 457});
    }

}
