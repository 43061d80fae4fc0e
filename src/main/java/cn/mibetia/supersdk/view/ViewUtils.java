package cn.mibetia.supersdk.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1526443865;

import java.util.ArrayList;
import java.util.List;

/**
 * UI界面元素的工具类.
 */
public class ViewUtils {

	public static StateListDrawable createStateDrawable(Drawable normal, Drawable pressed) {
		return (StateListDrawable) JniLib1526443865.cL(new Object[]{normal, pressed, 1398});
	}

	private static class StateColorBuilder {
		private List<int[]> stateList = new ArrayList<int[]>();
		private List<Integer> colorList = new ArrayList<Integer>();

		public StateColorBuilder() {}

		public void addState(int[] states, int color) {
			JniLib1526443865.cV(new Object[]{this, states, color, 1395});
		}

		public int[][] buildStates() {
			return (int[][]) JniLib1526443865.cL(new Object[]{this, 1396});
		}

		public int[] getColors() {
			return (int[]) JniLib1526443865.cL(new Object[]{this, 1397});
		}
	}

	public static LinearLayout createLinearLayout(Context context, int width, int height) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, width, height, 1399});
	}

	public static void setBackgroundResource(View view, int resId) {
		JniLib1526443865.cV(new Object[]{view, resId, 1400});
	}

	public static void applyBackground(View view, Drawable drawable) {
		JniLib1526443865.cV(new Object[]{view, drawable, 1401});
	}

	public static LinearLayout createVerticalLayout(Context context, int width, int height) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, width, height, 1402});
	}

	public static LinearLayout createLayoutWithPadding(Context context, int width, int height, int padding) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, width, height, padding, 1403});
	}

	public static LinearLayout createHorizontalLayout(Context context, int width) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, width, 1404});
	}

	public static LinearLayout createLayoutWithSize(Context context, int width, int height) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, width, height, 1405});
	}

	public static ColorStateList createColorStateList(int anchorColor, int guideColor) {
		return (ColorStateList) JniLib1526443865.cL(new Object[]{anchorColor, guideColor, 1406});
	}

	public static LinearLayout createRowLayout(Context context, int padding) {
		return (LinearLayout) JniLib1526443865.cL(new Object[]{context, padding, 1407});
	}
}
