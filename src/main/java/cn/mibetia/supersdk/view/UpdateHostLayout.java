/*
 * Centers a 300dp-wide UpdateTipsLayout over a full shadow-colored background, so the update
 * prompt appears as a card on a dimmed screen; getUpdateLayout exposes the card.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.LinearLayout;

import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 更新提示布局的容器
 */
public class UpdateHostLayout extends LinearLayout {

	private UpdateTipsLayout updateLayout;

	public UpdateHostLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setBackgroundColor(ColorPalette.COLOR_SHADOW);

		updateLayout = new UpdateTipsLayout(context);
		// The width is fixed in dp and the height follows the card, which grows when its progress
		// row is shown.
		addView(updateLayout, new LayoutParams(DensityUtil.dpToPx(context, 300), LayoutParams.WRAP_CONTENT));
	}

	public UpdateTipsLayout getUpdateLayout() {
		return updateLayout;
	}
}
