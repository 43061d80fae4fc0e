package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Web网页容器.
 *
 */
public class NetView extends LinearLayout {

    private NetViewTitleBar barView;

    private TextView progressTv;

    private TextView contentTv;

    private Button backBtn;

    private int progressWidth;

    private WebView webView;

    public NetView(Context context) {
        super(context);

        initView(context);
    }

    public NetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 1326});
    }

    private int measureProgressWidth(Context context) {
        return JniLib1526443865.cI(new Object[]{this, context, 1327});
    }

    public Button getBackBtn() {
        return (Button) JniLib1526443865.cL(new Object[]{this, 1320});
    }

    public NetViewTitleBar getBarView() {
        return (NetViewTitleBar) JniLib1526443865.cL(new Object[]{this, 1321});
    }

    public TextView getContentTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1322});
    }

    public TextView getProgressTv() {
        return (TextView) JniLib1526443865.cL(new Object[]{this, 1323});
    }

    public int getProgressWidth() {
        return JniLib1526443865.cI(new Object[]{this, 1324});
    }

    public WebView getWebView() {
        return (WebView) JniLib1526443865.cL(new Object[]{this, 1325});
    }

}
