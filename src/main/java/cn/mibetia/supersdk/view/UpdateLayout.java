/*
 * Builds a game update prompt on a dark rounded card as one RelativeLayout chain: title bar,
 * scrollable release notes, a Wi-Fi tip, a hidden download progress block, and a button row. Each
 * block is placed BELOW the previous one by id, so every link in the chain needs an id set before
 * the next rule is written. Two side buttons show at start and a centered button on the same row
 * is hidden. Only the one-argument constructor builds the views.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 游戏升级弹出布局
 */
public class UpdateLayout extends RelativeLayout {

	private static final int FORCE_UPDATE_FLAG = 0x600;

	private static final int SILENT_UPDATE_FLAG = 0x601;

	private Button centerBtn;

	private TitleBarView barView;

	private LinearLayout progressLayout;

	private Button leftBtn;

	private ProgressBar downloadBar;

	private TextView updateContentTv;

	private Button rightBtn;

	private TextView tipTv;

	public UpdateLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UpdateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UpdateLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		// Sizes in pixels: 16dp side and bottom padding, 10dp gaps between blocks, and 120 by 40dp
		// buttons.
		int pad = DensityUtil.dpToPx(context, 16);
		int gap = DensityUtil.dpToPx(context, 10);
		int buttonWidth = DensityUtil.dpToPx(context, 120);
		int buttonHeight = DensityUtil.dpToPx(context, 40);
		// No top padding, so the title bar touches the card's top edge.
		setPadding(pad, 0, pad, pad);
		ViewUtils.applyBackground(this, ViewUtils.createRoundDrawable(ColorConstants.COLOR_DARK, DensityUtil.dpToPx(context, 8)));

		barView = new TitleBarView(context);
		// Each view that another is placed BELOW needs an id; generateViewId gives ones that do
		// not clash with other generated ids.
		barView.setId(View.generateViewId());
		barView.getTitleTv().setText("版本更新");
		// The bar's back and close buttons are hidden, leaving only the title.
		barView.getLeftBtn().setVisibility(GONE);
		barView.getRightBtn().setVisibility(GONE);
		LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		barParams.addRule(ALIGN_PARENT_TOP);
		addView(barView, barParams);

		// 更新内容, 过长时可滚动
		updateContentTv = new TextView(context);
		updateContentTv.setId(View.generateViewId());
		updateContentTv.setTextColor(ColorPalette.COLOR_WHITE);
		updateContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// Capped at 200dp so long notes cannot push the buttons off the card.
		updateContentTv.setMaxHeight(DensityUtil.dpToPx(context, 200));
		updateContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
		LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		contentParams.addRule(BELOW, barView.getId());
		contentParams.topMargin = gap;
		addView(updateContentTv, contentParams);

		tipTv = new TextView(context);
		tipTv.setId(View.generateViewId());
		tipTv.setText("建议在WiFi环境下更新");
		tipTv.setTextColor(ColorConstants.COLOR_GRAY);
		tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		LayoutParams tipParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		tipParams.addRule(BELOW, updateContentTv.getId());
		tipParams.topMargin = gap;
		addView(tipTv, tipParams);

		// 下载进度, 开始下载后显示
		progressLayout = ViewUtils.createVerticalLayout(context, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		progressLayout.setId(View.generateViewId());
		progressLayout.setVisibility(GONE);
		downloadBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// A max of 100 lets progress be set directly as a percentage.
		downloadBar.setMax(100);
		// Written as LinearLayout.LayoutParams because the unqualified LayoutParams here are
		// RelativeLayout's, and the parent is the vertical progressLayout.
		progressLayout.addView(downloadBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 8)));
		LayoutParams progressParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		progressParams.addRule(BELOW, tipTv.getId());
		progressParams.topMargin = gap;
		addView(progressLayout, progressParams);

		leftBtn = ViewUtils.createButton(context, "以后再说");
		LayoutParams leftParams = new LayoutParams(buttonWidth, buttonHeight);
		// Both side buttons hang BELOW the progress block; while it is GONE, RelativeLayout
		// follows that block's own BELOW rule to the tip text, so the buttons sit right under the
		// tip.
		leftParams.addRule(BELOW, progressLayout.getId());
		leftParams.addRule(ALIGN_PARENT_LEFT);
		// The 16dp pad, not the 10dp gap, separates the buttons from the content above.
		leftParams.topMargin = pad;
		addView(leftBtn, leftParams);

		rightBtn = ViewUtils.createButton(context, "立即更新");
		LayoutParams rightParams = new LayoutParams(buttonWidth, buttonHeight);
		rightParams.addRule(BELOW, progressLayout.getId());
		rightParams.addRule(ALIGN_PARENT_RIGHT);
		rightParams.topMargin = pad;
		addView(rightBtn, rightParams);

		// 强制更新时只显示中间按钮
		centerBtn = ViewUtils.createButton(context, "立即更新");
		centerBtn.setVisibility(GONE);
		LayoutParams centerParams = new LayoutParams(buttonWidth, buttonHeight);
		centerParams.addRule(BELOW, progressLayout.getId());
		centerParams.addRule(CENTER_HORIZONTAL);
		centerParams.topMargin = pad;
		addView(centerBtn, centerParams);
	}

	public TitleBarView getBarView() {
		return barView;
	}

	public Button getCenterBtn() {
		return centerBtn;
	}

	public ProgressBar getDownloadBar() {
		return downloadBar;
	}

	public Button getLeftBtn() {
		return leftBtn;
	}

	public LinearLayout getProgressLayout() {
		return progressLayout;
	}

	public Button getRightBtn() {
		return rightBtn;
	}

	public TextView getTipTv() {
		return tipTv;
	}

	public TextView getUpdateContentTv() {
		return updateContentTv;
	}
}
