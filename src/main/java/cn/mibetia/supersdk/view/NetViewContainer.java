/*
 * Frames a NetView on a shadow-colored backdrop with 20dp padding on every side, so the page panel
 * sits inset from the screen edges; getNetview hands out the inner panel.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 提供给Web网页内容的容器.
 */
public class NetViewContainer extends RelativeLayout {

	/**
	 * Padding values in pixels, converted from 20dp in initView.
	 */
	private int padLeft = 0;

	private int padTop = 0;

	private int padRight = 0;

	private int padBottom = 0;

	private NetView netView;

	public NetViewContainer(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		padLeft = DensityUtil.dpToPx(context, 20);
		padTop = DensityUtil.dpToPx(context, 20);
		padRight = DensityUtil.dpToPx(context, 20);
		padBottom = DensityUtil.dpToPx(context, 20);
		setPadding(padLeft, padTop, padRight, padBottom);
		setBackgroundColor(ColorPalette.COLOR_SHADOW);

		netView = new NetView(context);
		addView(netView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public NetView getNetview() {
		return netView;
	}
}
