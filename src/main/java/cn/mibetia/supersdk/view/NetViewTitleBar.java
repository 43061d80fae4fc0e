/*
 * Builds a 48dp dark bar for web pages: a left slot for caller-supplied buttons, a close button on
 * the right, a hidden return-to-game text just left of it, and a centered single-line title. All
 * children sit in an inner RelativeLayout, so the relative rules resolve against it rather than
 * the outer view. Only the one-argument constructor builds the children; the other two just call
 * the superclass.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 网页标题栏.
 *
 */
public class NetViewTitleBar extends RelativeLayout {

    /**
     * Empty horizontal row; NetView adds its back button here.
     */
    private LinearLayout leftBtnLayout;

    private RelativeLayout rootLayout;

    private TextView titleTv;

    private TextView rightBackBtn;

    private Button rightBtn;

    public NetViewTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NetViewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetViewTitleBar(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(ColorConstants.COLOR_DARK);
        // The fixed 48dp height is set on the inner layout, so the outer bar wraps to it.
        addView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 48)));

        // 左侧按钮区, 由使用者放入按钮
        leftBtnLayout = new LinearLayout(context);
        leftBtnLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftBtnLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        rootLayout.addView(leftBtnLayout, leftParams);

        rightBtn = ViewUtils.createTextButton(context, "关闭");
        // A generated id is needed so the return text can be placed LEFT_OF the close button.
        rightBtn.setId(View.generateViewId());
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rootLayout.addView(rightBtn, rightParams);

        rightBackBtn = new TextView(context);
        rightBackBtn.setText("返回游戏");
        rightBackBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Yellow normally, white while pressed or focused, via ViewUtils.createColorStateList.
        rightBackBtn.setTextColor(ViewUtils.createColorStateList(ColorConstants.COLOR_YELLOW, ColorPalette.COLOR_WHITE));
        rightBackBtn.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dpToPx(context, 10);
        rightBackBtn.setPadding(pad, 0, pad, 0);
        // Hidden at start; while GONE it takes no space next to the close button.
        rightBackBtn.setVisibility(GONE);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(LEFT_OF, rightBtn.getId());
        rootLayout.addView(rightBackBtn, backParams);

        titleTv = new TextView(context);
        titleTv.setTextColor(ColorPalette.COLOR_WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // A centered title at most half the screen wide leaves a quarter of the width free on each
        // side for the buttons; longer text ends with an ellipsis.
        titleTv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        rootLayout.addView(titleTv, titleParams);
    }

    public LinearLayout getLeftBtnLayout() {
        return leftBtnLayout;
    }

    public TextView getRightBackBtn() {
        return rightBackBtn;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

}
