/*
 * Builds one row for choosing a payment type: an inner 56dp white card with a 1dp divider-colored
 * border and 4dp corners, holding a 36dp icon at the left and a label to its right, both centered
 * vertically. The icon and text start empty and are filled through the getters; getTpyeLayout
 * returns the card itself.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

public class PaySelectLayout extends RelativeLayout {
    private static final int BUFFER_SIZE = 512;
    private ImageView contentIv;
    private TextView contentTv;
    private RelativeLayout typeLayout;

    public PaySelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaySelectLayout(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        int pad = DensityUtil.dpToPx(context, 10);
        typeLayout = new RelativeLayout(context);
        typeLayout.setPadding(pad, pad, pad, pad);
        // The rounded fill comes from ViewUtils; the stroke is then added to that same drawable
        // before it is applied.
        GradientDrawable background = ViewUtils.createRoundDrawable(ColorPalette.COLOR_WHITE, DensityUtil.dpToPx(context, 4));
        background.setStroke(DensityUtil.dpToPx(context, 1), ColorPalette.COLOR_DIVIDER);
        ViewUtils.applyBackground(typeLayout, background);
        addView(typeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 56)));

        contentIv = new ImageView(context);
        // The icon needs an id so the label's RIGHT_OF rule can point at it.
        contentIv.setId(View.generateViewId());
        // FIT_CENTER scales any image to fit the 36dp square without cropping.
        contentIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams ivParams = new LayoutParams(DensityUtil.dpToPx(context, 36), DensityUtil.dpToPx(context, 36));
        ivParams.addRule(ALIGN_PARENT_LEFT);
        ivParams.addRule(CENTER_VERTICAL);
        typeLayout.addView(contentIv, ivParams);

        contentTv = new TextView(context);
        contentTv.setTextColor(ColorPalette.COLOR_STEEL);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RIGHT_OF, contentIv.getId());
        tvParams.addRule(CENTER_VERTICAL);
        // The same 10dp as the card padding separates the label from the icon.
        tvParams.leftMargin = pad;
        typeLayout.addView(contentTv, tvParams);
    }

    public ImageView getContentIv() {
        return contentIv;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    public RelativeLayout getTpyeLayout() {
        return typeLayout;
    }
}
