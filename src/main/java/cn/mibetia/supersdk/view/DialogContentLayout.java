/*
 * Builds the body of a simple message dialog: a vertical stack of title, message text and one
 * button on a dark rounded card. The views start empty and are filled through the getters, as
 * SuperSdkDialog does right after construction. The max-height flag decides whether long message
 * text is capped and scrolls inside the brief view or lets the card grow.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 对话框容器布局，由标题、内容和按钮组成.
 * 
 */
public class DialogContentLayout extends LinearLayout {

    private TextView title;

    private TextView brief;

    private Button button;

    /**
     * Padding in pixels, converted from dp in initView; padTop and padBottom are reused as the
     * brief view's vertical spacing.
     */
    private int padLeft = 0;

    private int padTop = 0;

    private int padRight = 0;

    private int padBottom = 0;

    /**
     * This form gives an uncapped brief view that grows with its text.
     */
    public DialogContentLayout(Context context) {
        super(context);

        initView(context, false);
    }

    public DialogContentLayout(Context context, boolean isHasMaxHeight) {
        super(context);

        initView(context, isHasMaxHeight);
    }

    /**
     * 初始化UI.
     * 
     * @param context
     *            对应的context.
     * @param isHasMaxHeight
     *            是否需要最大高度. true是，反之false
     */
    private void initView(Context context, boolean isHasMaxHeight) {
        padLeft = DensityUtil.dpToPx(context, 20);
        padTop = DensityUtil.dpToPx(context, 16);
        padRight = DensityUtil.dpToPx(context, 20);
        padBottom = DensityUtil.dpToPx(context, 16);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(padLeft, padTop, padRight, padBottom);
        // Keeps the card at least 280dp wide so short text does not shrink it to the 160dp button
        // width.
        setMinimumWidth(DensityUtil.dpToPx(context, 280));
        ViewUtils.applyBackground(this, ViewUtils.createRoundDrawable(ColorConstants.COLOR_DARK, DensityUtil.dpToPx(context, 8)));

        title = new TextView(context);
        title.setTextColor(ColorConstants.COLOR_YELLOW);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        brief = new TextView(context);
        brief.setTextColor(ColorPalette.COLOR_WHITE);
        brief.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        brief.setGravity(Gravity.CENTER);
        brief.setPadding(0, padTop, 0, padBottom);
        if (isHasMaxHeight) {
            // 内容过长时限制高度并可滚动
            brief.setMaxHeight(DensityUtil.dpToPx(context, 200));
            // The movement method is what lets the capped text scroll by dragging; the max height
            // alone would only clip it.
            brief.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        addView(brief, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Created with empty text; SuperSdkDialog sets its label and click handler.
        button = ViewUtils.createButton(context, "");
        addView(button, new LayoutParams(DensityUtil.dpToPx(context, 160), DensityUtil.dpToPx(context, 40)));
    }

    public TextView getBrief() {
        return brief;
    }

    public Button getButton() {
        return button;
    }

    public TextView getTitle() {
        return title;
    }
}
