/*
 * Shows a payment page in a WebView inside a NetView layout. onCreate reads the url and param
 * extras, builds the views and their listeners, then loads the page by POST or GET.
 * AliPayWebViewClient watches navigation for the order's callback address. The bar's right button
 * opens the cancel dialog directly, while the on-screen back button and the hardware back key
 * first step back through WebView history. The dialog's give-up listeners finish the activity.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.view.NetView;


public class AliPayActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAM = "param";
    public static final String EXTRA_CALLBACK = "callback";
    public static final String EXTRA_ORDER_NO = "orderno";
    public static final String EXTRA_METHOD = "method";

    static final String TAG = LogUtil.makeLogTag("Ali");
    private String payUrl;
    private String payParam;
    private WebView webView;
    private NetView netView;
    private Button confirmButton;


    private void initViews() {
        netView = new NetView(this);
        setContentView(netView);
        netView.getBarView().getTitleTv().setText("支付宝支付");
        webView = netView.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new AliPayWebViewClient(this));
        confirmButton = netView.getBarView().getRightBtn();
        confirmButton.setOnClickListener(new AliPayCloseListener(this));
        netView.getBackBtn().setOnClickListener(new AliPayBackListener(this));
    }

    /**
     * POST sends payParam as the body, or an empty body when it is null. Otherwise the param is
     * appended as a query string, using & if payUrl already has a query: pay?x=1 with param y=2
     * gives pay?x=1&y=2.
     */
    private void loadPayPage() {
        String method = getIntent().getStringExtra(EXTRA_METHOD);
        LogUtil.i(TAG, "loadPayPage: " + method + " " + payUrl);
        if (AppConfig.POST_METHOD.equalsIgnoreCase(method)) {
            webView.postUrl(payUrl, (payParam == null ? "" : payParam).getBytes());
        } else if (StringUtil.isEmpty(payParam)) {
            webView.loadUrl(payUrl);
        } else {
            webView.loadUrl(payUrl + (payUrl.contains("?") ? "&" : "?") + payParam);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be read before initViews and loadPayPage run. payUrl has to be present,
        // since loadPayPage calls contains on it.
        payUrl = getIntent().getStringExtra(EXTRA_URL);
        payParam = getIntent().getStringExtra(EXTRA_PARAM);
        initViews();
        loadPayPage();
    }

    @Override
    protected void onDestroy() {
        // Stops the load and destroys the WebView, both before super.onDestroy runs.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the WebView history first, and only the first page asks whether to
            // abandon the payment. Returning true consumes the key, so the default back handling
            // does not finish the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                        "继续支付", new AliPayBackContinueListener(this), "放弃", new AliPayBackGiveUpListener(this));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
