/*
 * Shows a web payment page in a WebView hosted by a NetView. The param extra is loaded as a URL
 * when it starts with http: or https:, and is otherwise rendered as an HTML page.
 * UnionWebPayWebViewClient watches for the callback extra as a URL prefix and calls onPayFinished,
 * which posts the order-submitted dialog. The back and close controls ask for confirmation before
 * finishing.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.NetView;


public class UnionWebPayActivity extends BaseActivity {

    public static final String TITLE_KEY = "title";
    public static final String PARAM_KEY = "param";
    public static final String CALLBACK_KEY = "callback";

    static final String TAG = LogUtil.makeLogTag("UnionWebPayActivity");
    private WebView webView;
    /**
     * Set false when a page starts and true when it finishes, by the web view client through the
     * accessor.
     */
    private boolean pageLoaded;
    private String pageTitle;
    private String payUrl;
    private String callbackUrl;
    private Button closeButton;
    private NetView netView;

    /* 供其他类访问私有成员 */
    static WebView access$1200(UnionWebPayActivity activity) {
        return activity.webView;
    }

    static boolean access$1400(UnionWebPayActivity activity, boolean value) {
        activity.pageLoaded = value;
        return value;
    }

    static String access$1500(UnionWebPayActivity activity) {
        return activity.payUrl;
    }

    static void access$1600(UnionWebPayActivity activity) {
        activity.onPayFinished();
    }

    static NetView access$1700(UnionWebPayActivity activity) {
        return activity.netView;
    }

    /**
     * The title and param are read before initViews and loadPayPage use them; payUrl stays null
     * for non-URL params, which selects HTML rendering.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getIntent().getStringExtra(TITLE_KEY);
        callbackUrl = getIntent().getStringExtra(CALLBACK_KEY);
        // 参数为网址时直接打开, 否则为支付表单页面
        String param = getIntent().getStringExtra(PARAM_KEY);
        if (param != null && (param.startsWith("http:") || param.startsWith("https:"))) {
            payUrl = param;
        }
        initViews();
        loadPayPage();

    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    private void initViews() {
        netView = new NetView(this);
        setContentView(netView);
        netView.getBarView().getTitleTv().setText(pageTitle);
        closeButton = netView.getBarView().getRightBtn();
        closeButton.setOnClickListener(new UnionWebPayCloseListener(this));
        netView.getBackBtn().setOnClickListener(new UnionWebPayBackListener(this));
        initWebView();
    }

    /**
     * JavaScript and DOM storage are turned on for the payment page; the client intercepts the
     * callback address.
     */
    private void initWebView() {
        webView = netView.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new UnionWebPayWebViewClient(this));

    }

    /**
     * Walks back through web history first; only at the first page does it ask to confirm, and
     * giving up finishes just this activity.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                "继续支付", new UnionWebPayBackContinueListener(this), "放弃", new UnionWebPayBackGiveUpListener(this));
    }

    /**
     * Called from the web view client callbacks; the dialog is posted to the UI thread.
     */
    private void onPayFinished() {
        LogUtil.i(TAG, "pay page returned to " + callbackUrl);
        runOnUiThread(new UnionWebPaySubmittedDialog(this));
    }

    /**
     * An HTML param is loaded with a null base URL as UTF-8 text/html.
     */
    private void loadPayPage() {
        if (payUrl != null) {
            webView.loadUrl(payUrl);
        } else {
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra(PARAM_KEY), "text/html", "utf-8", null);
        }
    }
}
