// Stand-in for the SwiftPass (威富通) SDK's PayPlugin: opens the token's H5 pay page in its own activity and returns the outcome the page reports to the caller's onActivityResult (extra "resultCode").
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.switfpass.pay.bean.RequestMsg;

/**
 * H5 支付页。页面支付结束时跳转到带 pay_result 参数的地址（pay_result=success 为已支付），
 * 其值原样作为 resultCode 返回；用户按返回键离开时 resultCode 为 "cancel"。
 */
public class PayPlugin extends Activity {
    /** H5 支付页地址（设置项），请求参数 token_id、trade_type */
    public static String h5PayUrl = "https://pay.swiftpass.example/pay/h5";
    /** unifiedH5Pay 打开支付页所用的 requestCode */
    public static final int REQUEST_CODE_H5_PAY = 0x3A1;
    private static final String EXTRA_REQUEST_MSG = "request_msg";

    public static void unifiedH5Pay(Activity activity, RequestMsg msg) {
        Intent intent = new Intent(activity, PayPlugin.class);
        intent.putExtra(EXTRA_REQUEST_MSG, msg);
        activity.startActivityForResult(intent, REQUEST_CODE_H5_PAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestMsg msg = (RequestMsg) getIntent().getSerializableExtra(EXTRA_REQUEST_MSG);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("pay_result=")) {
                    payEnd(Uri.parse(url).getQueryParameter("pay_result"));
                    return true;
                }
                if (!url.startsWith("http")) {// weixin:// alipays:// 交给对应的App
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        webView.loadUrl(Uri.parse(h5PayUrl).buildUpon()
                .appendQueryParameter("token_id", msg.getTokenId())
                .appendQueryParameter("trade_type", msg.getTradeType())
                .build().toString());
    }

    @Override
    public void onBackPressed() {
        payEnd("cancel");
    }

    private void payEnd(String resultCode) {
        Intent data = new Intent();
        data.putExtra("resultCode", resultCode);
        setResult("success".equals(resultCode) ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
