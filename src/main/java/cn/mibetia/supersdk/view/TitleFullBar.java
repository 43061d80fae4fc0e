/*
 * Builds a dark title bar with an icon and a text button on each side and a centered single-line
 * title. The icons sit at the outer edges with 10dp margins and the buttons are placed beside them
 * by RelativeLayout rules, so each button moves with its icon. Icons start with no image; callers
 * fill them and the title through the getters.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.TextUtils;
import android.util.TypedValue;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 标题栏.
 */
public class TitleFullBar extends RelativeLayout {

    /**
     * Fixed ids for the two icons; the RIGHT_OF and LEFT_OF rules below refer to them, so each
     * must stay distinct from any other id among this bar's children.
     */
    private static final int LEFT_ICON_ID = 0x108;  //264
    private static final int RIGHT_ICON_ID = 0x109;

    private ImageView leftIv;
    private TextView titleTv;
    private Button rightBtn;
    private Button leftBtn;
    private ImageView rightIv;

    public TitleFullBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    public TitleFullBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public TitleFullBar(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(ColorConstants.COLOR_DARK);
        setMinimumHeight(DensityUtil.dpToPx(context, 48));
        // Icons are 24dp squares; the margin keeps them 10dp from the bar's edges.
        int iconSize = DensityUtil.dpToPx(context, 24);
        int margin = DensityUtil.dpToPx(context, 10);

        leftIv = new ImageView(context);
        leftIv.setId(LEFT_ICON_ID);
        LayoutParams leftIvParams = new LayoutParams(iconSize, iconSize);
        leftIvParams.addRule(ALIGN_PARENT_LEFT);
        leftIvParams.addRule(CENTER_VERTICAL);
        leftIvParams.leftMargin = margin;
        addView(leftIv, leftIvParams);

        leftBtn = ViewUtils.createTextButton(context, "返回");
        LayoutParams leftBtnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // RIGHT_OF the left icon places the back button just after it, even when the icon has no
        // image, since the icon keeps its 24dp size.
        leftBtnParams.addRule(RIGHT_OF, LEFT_ICON_ID);
        leftBtnParams.addRule(CENTER_VERTICAL);
        addView(leftBtn, leftBtnParams);

        titleTv = new TextView(context);
        titleTv.setTextColor(ColorPalette.COLOR_WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // The half-screen width cap leaves room on both sides for the icon and button pairs;
        // longer titles are cut with an ellipsis.
        titleTv.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        rightIv = new ImageView(context);
        rightIv.setId(RIGHT_ICON_ID);
        LayoutParams rightIvParams = new LayoutParams(iconSize, iconSize);
        rightIvParams.addRule(ALIGN_PARENT_RIGHT);
        rightIvParams.addRule(CENTER_VERTICAL);
        rightIvParams.rightMargin = margin;
        addView(rightIv, rightIvParams);

        rightBtn = ViewUtils.createTextButton(context, "关闭");
        LayoutParams rightBtnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // LEFT_OF the right icon mirrors the left side, putting the close button just inside the
        // right icon.
        rightBtnParams.addRule(LEFT_OF, RIGHT_ICON_ID);
        rightBtnParams.addRule(CENTER_VERTICAL);
        addView(rightBtn, rightBtnParams);
    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }
}
