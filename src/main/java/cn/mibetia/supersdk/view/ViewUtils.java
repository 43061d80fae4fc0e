/*
 * Static factories that build the SDK's views in code: linear layouts of given size and
 * orientation, rounded solid backgrounds, state-dependent drawables and text colors, and the two
 * button styles used across the view package. Both state helpers give pressed and focused the same
 * look and add the default entry last.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;

import cn.mibetia.supersdk.util.ColorPalette;
import cn.mibetia.supersdk.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * UI界面元素的工具类.
 */
public class ViewUtils {

	/**
	 * Shows pressed for the pressed or focused state and normal otherwise. StateListDrawable picks
	 * the first entry whose states all match, so the empty default set must come last or it would
	 * match every time.
	 */
	public static StateListDrawable createStateDrawable(Drawable normal, Drawable pressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
		drawable.addState(new int[]{android.R.attr.state_focused}, pressed);
		drawable.addState(new int[]{}, normal);
		return drawable;
	}

	/**
	 * Collects state sets and colors in two parallel lists so they become the arrays
	 * ColorStateList needs; entry i of buildStates pairs with entry i of getColors.
	 */
	private static class StateColorBuilder {
		private List<int[]> stateList = new ArrayList<int[]>();
		private List<Integer> colorList = new ArrayList<Integer>();

		public StateColorBuilder() {}

		public void addState(int[] states, int color) {
			stateList.add(states);
			colorList.add(color);
		}

		public int[][] buildStates() {
			return stateList.toArray(new int[stateList.size()][]);
		}

		public int[] getColors() {
			// Unboxes the Integer list into a plain int array, keeping insertion order.
			int[] colors = new int[colorList.size()];
			for (int i = 0; i < colors.length; i++) {
				colors[i] = colorList.get(i);
			}
			return colors;
		}
	}

	public static LinearLayout createLinearLayout(Context context, int width, int height) {
		LinearLayout layout = new LinearLayout(context);
		// The params are stored on the view, so an addView call that omits params reuses this
		// width and height.
		layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		return layout;
	}

	public static void setBackgroundResource(View view, int resId) {
		view.setBackgroundResource(resId);
	}

	public static void applyBackground(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	public static LinearLayout createVerticalLayout(Context context, int width, int height) {
		LinearLayout layout = createLinearLayout(context, width, height);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	public static LinearLayout createLayoutWithPadding(Context context, int width, int height, int padding) {
		LinearLayout layout = createVerticalLayout(context, width, height);
		layout.setPadding(padding, padding, padding, padding);
		return layout;
	}

	public static LinearLayout createHorizontalLayout(Context context, int width) {
		LinearLayout layout = createLinearLayout(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		return layout;
	}

	public static LinearLayout createLayoutWithSize(Context context, int width, int height) {
		// 宽高单位为dp
		return createLinearLayout(context, DensityUtil.dpToPx(context, width), DensityUtil.dpToPx(context, height));
	}

	/**
	 * anchorColor is the normal color and guideColor the one for pressed or focused; as with
	 * createStateDrawable, the empty state set is added last because ColorStateList uses the first
	 * match.
	 */
	public static ColorStateList createColorStateList(int anchorColor, int guideColor) {
		StateColorBuilder builder = new StateColorBuilder();
		builder.addState(new int[]{android.R.attr.state_pressed}, guideColor);
		builder.addState(new int[]{android.R.attr.state_focused}, guideColor);
		builder.addState(new int[]{}, anchorColor);
		return new ColorStateList(builder.buildStates(), builder.getColors());
	}

	/**
	 * Full width, wrapped height, children centered vertically, with equal padding on all sides.
	 */
	public static LinearLayout createRowLayout(Context context, int padding) {
		LinearLayout layout = createHorizontalLayout(context, ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(padding, padding, padding, padding);
		return layout;
	}

	/**
	 * 圆角纯色背景.
	 */
	public static GradientDrawable createRoundDrawable(int color, int radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(color);
		// The radius is in pixels; callers convert from dp first.
		drawable.setCornerRadius(radius);
		return drawable;
	}

	/**
	 * 圆角按钮背景, 按下时变色.
	 */
	public static StateListDrawable createButtonDrawable(int normalColor, int pressedColor, int radius) {
		// Two separate GradientDrawables are made so the normal and pressed states do not share
		// one mutable drawable.
		return createStateDrawable(createRoundDrawable(normalColor, radius), createRoundDrawable(pressedColor, radius));
	}

	/**
	 * 黄色圆角按钮.
	 */
	public static Button createButton(Context context, String text) {
		Button button = new Button(context);
		button.setText(text);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		button.setTextColor(ColorConstants.COLOR_DARK);
		// Yellow at rest and amber when pressed or focused, with 4dp corners; the text uses the
		// dark card color.
		applyBackground(button, createButtonDrawable(ColorConstants.COLOR_YELLOW, ColorPalette.COLOR_AMBER,
				DensityUtil.dpToPx(context, 4)));
		return button;
	}

	/**
	 * 标题栏上的透明文字按钮.
	 */
	public static Button createTextButton(Context context, String text) {
		Button button = new Button(context);
		button.setText(text);
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		button.setTextColor(createColorStateList(ColorConstants.COLOR_YELLOW, ColorPalette.COLOR_WHITE));
		// A fully transparent background leaves only the text, which turns from yellow to white
		// when pressed or focused.
		button.setBackgroundColor(ColorConstants.COLOR_NONE);
		return button;
	}
}
