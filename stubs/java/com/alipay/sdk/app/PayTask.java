// Stand-in for the Alipay SDK's PayTask: opens the H5 cashier page for the order in a WebView dialog, blocks the calling (worker) thread until the page reports or is closed, and returns "resultStatus={…};memo={…};result={…}".
package com.alipay.sdk.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.CountDownLatch;

/**
 * H5 收银台。页面支付结束时跳转到带 pay_result 参数的地址：pay_result=success 为 9000（已支付），
 * 其他值为 4000（支付失败）；页面被关闭（返回键）为 6001（用户取消）。
 */
public class PayTask {
    /** H5 收银台地址（设置项），订单串以 POST 正文提交 */
    public static String cashierUrl = "https://mclient.alipay.example/cashier";
    private Activity mActivity;

    public PayTask(Activity activity) {
        this.mActivity = activity;
    }

    /** 必须在子线程调用：收银台页面结束前一直阻塞 */
    public String pay(final String orderInfo, boolean isShowPayLoading) {
        // Never reads isShowPayLoading, whereas Alipay's PayTask shows a loading view before the
        // cashier opens when it is true.
        final String[] status = {"6001"};
        final CountDownLatch pageClosed = new CountDownLatch(1);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(mActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                WebView webView = new WebView(mActivity);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains("pay_result=")) {
                            status[0] = "success".equals(Uri.parse(url).getQueryParameter("pay_result")) ? "9000" : "4000";
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        pageClosed.countDown();
                    }
                });
                dialog.setContentView(webView);
                webView.postUrl(cashierUrl, orderInfo.getBytes());
                dialog.show();
            }
        });
        try {
            pageClosed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // result is always empty here, whereas Alipay's PayTask fills it with the payment data on
        // success.
        return "resultStatus={" + status[0] + "};memo={};result={}";
    }
}
