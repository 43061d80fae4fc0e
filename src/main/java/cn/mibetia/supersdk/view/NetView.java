/*
 * Lays out a full web page panel: a title bar with a back button, a thin yellow progress strip, a
 * hidden hint text, and a WebView that takes the remaining height. The class only builds and
 * exposes the views; it attaches no WebView client and changes no width or visibility after
 * construction.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.util.TypedValue;
import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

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
        setOrientation(VERTICAL);
        setBackgroundColor(ColorPalette.COLOR_WHITE);
        // The strip's full width is the display width in pixels, read once at construction.
        progressWidth = measureProgressWidth(context);

        barView = new NetViewTitleBar(context);
        addView(barView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backBtn = ViewUtils.createTextButton(context, "返回");
        // The back button goes into the title bar's left slot, which NetViewTitleBar leaves empty
        // for its users.
        barView.getLeftBtnLayout().addView(backBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // 加载进度条, 宽度随进度在0到progressWidth之间变化
        progressTv = new TextView(context);
        progressTv.setBackgroundColor(ColorConstants.COLOR_YELLOW);
        // Starts at zero width and 3dp tall, so nothing shows until its width is set.
        addView(progressTv, new LayoutParams(0, DensityUtil.dpToPx(context, 3)));

        // 网页无法显示时的提示
        contentTv = new TextView(context);
        contentTv.setTextColor(ColorPalette.COLOR_TEXT_HINT);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentTv.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dpToPx(context, 20);
        contentTv.setPadding(pad, pad, pad, pad);
        // Hidden at start; GONE takes no space, so the WebView fills the area right below the
        // strip.
        contentTv.setVisibility(GONE);
        addView(contentTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        webView = new WebView(context);
        // Height 0 with weight 1 makes the WebView take all vertical space left after the bar, the
        // strip and the hint.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private int measureProgressWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public Button getBackBtn() {
        return backBtn;
    }

    public NetViewTitleBar getBarView() {
        return barView;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public TextView getProgressTv() {
        return progressTv;
    }

    public int getProgressWidth() {
        return progressWidth;
    }

    public WebView getWebView() {
        return webView;
    }

}
