package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1526443865;

/* 方法体由本地代码按编号执行 */
public class UnionWebPayActivity extends BaseActivity {

    public static final String TITLE_KEY = "title";
    public static final String PARAM_KEY = "param";
    public static final String CALLBACK_KEY = "callback";

    static final String TAG = LogUtil.makeLogTag("UnionWebPayActivity");
    private WebView webView;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 463});

    }

    @Override
    protected void onDestroy() {
        JniLib1526443865.cV(new Object[]{this, 464});
    }

    private void initViews() {
        JniLib1526443865.cV(new Object[]{this, 465});
    }

    private void initWebView() {
        JniLib1526443865.cV(new Object[]{this, 466});

    }

    @Override
    public void onBackPressed() {
        JniLib1526443865.cV(new Object[]{this, 462});
    }

    private void onPayFinished() {
        JniLib1526443865.cV(new Object[]{this, 467});
    }

    private void loadPayPage() {
        JniLib1526443865.cV(new Object[]{this, 468});
    }
}
