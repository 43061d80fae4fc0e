/*
 * Builds a dark bar at least 48dp tall with a back text button on the left, a close text button on
 * the right, and a single-line title centered between them. Every constructor builds the children,
 * so the bar also works when inflated from XML. Callers set the title and hook or hide the buttons
 * through the getters, as UpdateLayout does.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.TextUtils;
import android.util.TypedValue;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 标题栏布局
 */
public class TitleBarView extends RelativeLayout {

    private Button leftBtn;
    private TextView titleTv;
    private Button rightBtn;

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public TitleBarView(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(ColorConstants.COLOR_DARK);
        // A minimum rather than fixed height lets the bar grow if its content is taller.
        setMinimumHeight(DensityUtil.dpToPx(context, 48));

        leftBtn = ViewUtils.createTextButton(context, "返回");
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftBtn, leftParams);

        titleTv = new TextView(context);
        titleTv.setTextColor(ColorPalette.COLOR_WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // At most half the screen wide, the centered title leaves a quarter of the width on each
        // side for the buttons; longer titles end with an ellipsis.
        titleTv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightBtn = ViewUtils.createTextButton(context, "关闭");
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightBtn, rightParams);
    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }
}
