// Stand-in for the ulopay H5 library's WebViewManager: shows the WeChat H5 prepay page in a WebView dialog and hands weixin:// links to WeChat; it reports no result to the caller.
package com.ulopay.android.h5_library.manager;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 微信 H5 支付页。页面支付结束时跳转到带 pay_result 参数的地址，此时关闭页面；按返回键同样关闭。
 */
public class WebViewManager {
    private static final String TAG = "WebViewManager";
    private Context mContext;
    private boolean isDebug;

    public WebViewManager(Context context, boolean isDebug) {
        this.mContext = context;
        this.isDebug = isDebug;
    }

    public void showWeiXinView(String url) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WebView webView = new WebView(mContext);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isDebug) {
                    Log.d(TAG, "load " + url);
                }
                if (url.contains("pay_result=")) {
                    dialog.dismiss();
                    return true;
                }
                if (url.startsWith("weixin://")) {
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "weixin not installed", e);
                    }
                    return true;
                }
                return false;
            }
        });
        dialog.setContentView(webView);
        webView.loadUrl(url);
        dialog.show();
    }
}
