/*
 * Builds a dialog card that serves two prompts, update and exit. Under the title and scrollable
 * content sit a hidden progress row and a bottom area holding two groups: the visible update group
 * has a two-button row and a hidden single centered button, and the hidden exit group has one
 * centered exit button. The class sets only the starting visibility; the getters expose every
 * group so the visible set can be changed.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

/**
 * 弹出框容器
 */
public class UpdateTipsLayout extends LinearLayout {

	private Button leftBtn;

	private Button middleBtn;

	private TextView titleTv;

	private Button rightBtn;

	private LinearLayout middleBtnLayout;

	private TextView contentTv;

	private ProgressBar progressBar;

	private LinearLayout middleBtn2Layout;

	private LinearLayout twoBtnLayout2;

	private LinearLayout progressBarLayout;

	private LinearLayout bottomLayout;

	private LinearLayout tipsExitLayout;

	private LinearLayout tipsUpdateLayout;

	private LinearLayout twoBtnLayout;

	private TextView progressBarTipsTv;

	private Button middleBtn2;

	private int padLeft = 0;

	private int padTop = 0;

	private int padRight = 0;

	private int padBottom = 0;

	public UpdateTipsLayout(Context context) {
		super(context);

		initView(context);
	}

	private void initView(Context context) {
		padLeft = DensityUtil.dpToPx(context, 20);
		padTop = DensityUtil.dpToPx(context, 16);
		padRight = DensityUtil.dpToPx(context, 20);
		padBottom = DensityUtil.dpToPx(context, 16);
		// 10dp spacing and 40dp button height shared by every row below.
		int gap = DensityUtil.dpToPx(context, 10);
		int buttonHeight = DensityUtil.dpToPx(context, 40);
		setOrientation(VERTICAL);
		setPadding(padLeft, padTop, padRight, padBottom);
		ViewUtils.applyBackground(this, ViewUtils.createRoundDrawable(ColorConstants.COLOR_DARK, DensityUtil.dpToPx(context, 8)));

		titleTv = new TextView(context);
		titleTv.setTextColor(ColorConstants.COLOR_YELLOW);
		titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		titleTv.setGravity(Gravity.CENTER);
		addView(titleTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		contentTv = new TextView(context);
		contentTv.setTextColor(ColorPalette.COLOR_WHITE);
		contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		// Capped at 200dp and given a scrolling movement method, so long text scrolls inside the
		// card instead of stretching it.
		contentTv.setMaxHeight(DensityUtil.dpToPx(context, 200));
		contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
		contentTv.setPadding(0, gap, 0, gap);
		addView(contentTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		// 下载进度行
		progressBarLayout = ViewUtils.createVerticalLayout(context, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		progressBarLayout.setVisibility(GONE);
		// The horizontal style makes a determinate bar; with max 100 its progress is a percentage.
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setMax(100);
		// These are this class's LinearLayout.LayoutParams, which suit the vertical
		// progressBarLayout parent.
		progressBarLayout.addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 8)));
		progressBarTipsTv = new TextView(context);
		progressBarTipsTv.setTextColor(ColorConstants.COLOR_GRAY);
		progressBarTipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		progressBarTipsTv.setGravity(Gravity.CENTER);
		progressBarLayout.addView(progressBarTipsTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Added without params, so it keeps the ones createVerticalLayout set: full width, wrapped
		// height.
		addView(progressBarLayout);

		// 按钮区: 更新提示与退出提示两种
		bottomLayout = ViewUtils.createVerticalLayout(context, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Top padding puts a 10dp gap between the content or progress row and the buttons.
		bottomLayout.setPadding(0, gap, 0, 0);
		addView(bottomLayout);

		tipsUpdateLayout = ViewUtils.createVerticalLayout(context, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		bottomLayout.addView(tipsUpdateLayout);

		// Padding 0; createRowLayout gives a full-width row with children centered vertically.
		twoBtnLayout = ViewUtils.createRowLayout(context, 0);
		leftBtn = ViewUtils.createButton(context, "以后再说");
		// Width 0 with weight 1 on both buttons splits the row evenly; the right one's 10dp left
		// margin is taken before the split.
		twoBtnLayout.addView(leftBtn, new LayoutParams(0, buttonHeight, 1f));
		rightBtn = ViewUtils.createButton(context, "立即更新");
		LayoutParams rightParams = new LayoutParams(0, buttonHeight, 1f);
		rightParams.leftMargin = gap;
		twoBtnLayout.addView(rightBtn, rightParams);
		tipsUpdateLayout.addView(twoBtnLayout);

		middleBtnLayout = ViewUtils.createRowLayout(context, 0);
		middleBtnLayout.setGravity(Gravity.CENTER);
		// Hidden at start, so the two-button row is what the update group first shows.
		middleBtnLayout.setVisibility(GONE);
		middleBtn = ViewUtils.createButton(context, "立即更新");
		// Fixed 160dp wide, matching the exit button below.
		middleBtnLayout.addView(middleBtn, new LayoutParams(DensityUtil.dpToPx(context, 160), buttonHeight));
		tipsUpdateLayout.addView(middleBtnLayout);

		tipsExitLayout = ViewUtils.createVerticalLayout(context, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The exit group starts hidden, so only the update buttons are visible.
		tipsExitLayout.setVisibility(GONE);
		bottomLayout.addView(tipsExitLayout);

		twoBtnLayout2 = ViewUtils.createRowLayout(context, 0);
		twoBtnLayout2.setGravity(Gravity.CENTER);
		tipsExitLayout.addView(twoBtnLayout2);

		// The exit button sits in a wrap-content row nested in the centered full-width row, which
		// centers it horizontally.
		middleBtn2Layout = ViewUtils.createHorizontalLayout(context, LayoutParams.WRAP_CONTENT);
		middleBtn2Layout.setGravity(Gravity.CENTER);
		middleBtn2 = ViewUtils.createButton(context, "退出游戏");
		middleBtn2Layout.addView(middleBtn2, new LayoutParams(DensityUtil.dpToPx(context, 160), buttonHeight));
		twoBtnLayout2.addView(middleBtn2Layout);
	}

	public TextView getContentTv() {
		return contentTv;
	}

	public Button getLeftBtn() {
		return leftBtn;
	}

	public Button getMiddleBtn() {
		return middleBtn;
	}

	public Button getMiddleBtn2() {
		return middleBtn2;
	}

	public LinearLayout getMiddleBtn2Layout() {
		return middleBtn2Layout;
	}

	public LinearLayout getMiddleBtnLayout() {
		return middleBtnLayout;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public LinearLayout getProgressBarLayout() {
		return progressBarLayout;
	}

	public TextView getProgressBarTipsTv() {
		return progressBarTipsTv;
	}

	public Button getRightBtn() {
		return rightBtn;
	}

	public LinearLayout getTipsExitLayout() {
		return tipsExitLayout;
	}

	public LinearLayout getTipsUpdateLayout() {
		return tipsUpdateLayout;
	}

	public LinearLayout getTwoBtnLayout() {
		return twoBtnLayout;
	}

	public LinearLayout getTwoBtnLayout2() {
		return twoBtnLayout2;
	}
}
