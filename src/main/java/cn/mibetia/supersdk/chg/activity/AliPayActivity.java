package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1526443865;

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
        JniLib1526443865.cV(new Object[]{this, Integer.valueOf(418)});
    }

    private void loadPayPage() {
        JniLib1526443865.cV(new Object[]{this, Integer.valueOf(419)});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, Integer.valueOf(415)});
    }

    @Override
    protected void onDestroy() {
        JniLib1526443865.cV(new Object[]{this, Integer.valueOf(416)});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1526443865.cZ(new Object[]{this, Integer.valueOf(keyCode), event, Integer.valueOf(417)});
    }
}
