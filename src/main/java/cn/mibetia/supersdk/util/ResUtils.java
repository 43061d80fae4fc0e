/*
 * Looks up resources by name at runtime through getIdentifier in the context's own package, so SDK
 * code can reach layouts, views, strings and drawables without generated R fields. Each typed
 * helper passes one of the RES_TYPE constants to getResId, and the view, drawable and string
 * helpers build on those ids.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import android.view.LayoutInflater;

/**
 * 资源获取类
 */
public class ResUtils {

	private final static String TAG = "Super_ResUtils";

	public static final String RES_TYPE_ID = "id";
	public static final String RES_TYPE_LAYOUT = "layout";
	public static final String RES_TYPE_DRAWABLE = "drawable";
	public static final String RES_TYPE_STRING = "string";
	public static final String RES_TYPE_STYLE = "style";
	public static final String RES_TYPE_COLOR = "color";
	public static final String RES_TYPE_ANIM = "anim";
	public static final String RES_TYPE_ANIMATOR = "animator";

	/**
	 * An unknown name gives id 0, which makes getString throw NotFoundException; that is caught
	 * and an empty string is returned. The varargs are format arguments for the string.
	 */
	public static String getStringRes(Context context, String name, Object... objects) {
		String s = "";
		try {
			s = context.getResources().getString(getResId(context, name, RES_TYPE_STRING), objects);
		} catch (Resources.NotFoundException ignored) {
		}
		return s;
	}
	
	/**
	 * 根据资源名称获取ID
	 * 
	 * @param context 上下文
	 * @param resName 资源名称
	 * @param resType 资源类型
	 * @return 资源ID
	 */
	public static int getResId(Context context, String resName, String resType) {
		// Returns 0 when no resource matches the name and type.
		return context.getResources().getIdentifier(resName, resType, context.getPackageName());
	}
	
	/**
	 * 加载Layout资源
	 * 
	 * @param context
	 *            上下文
	 * @param layoutName
	 *            Layout资源名称
	 * @return Layout所导出的View
	 */
	public static View inflateView(Context context, String layoutName, ViewGroup group) {
		// attachToRoot is false: the group only supplies layout parameters and the caller must add
		// the view itself.
		return LayoutInflater.from(context).inflate(getLayoutId(context, layoutName), group, false);
	}

	public static View findViewByName(View rootView, String idName) {
		// The id is resolved against the root view's context; an unknown name gives id 0 and
		// findViewById then returns null.
		return rootView.findViewById(getIdRes(rootView.getContext(), idName));
	}

	public static View findActivityView(Activity activity, String idName) {
		return activity.findViewById(getIdRes(activity, idName));
	}

	/**
	 * 获取Activity的ID
	 */
	public static int getActivityResId(Activity act, String resName) {
		return getResId(act, resName, RES_TYPE_ID);
	}

	/**
	 * Same lookup as getLayoutId.
	 */
	public static int getLayoutResId(Context context, String resName) {
		return getResId(context, resName, RES_TYPE_LAYOUT);
	}

	public static String getStringByName(Context context, String resName) {
		return getStringRes(context, resName);
	}

	public static int getIdRes(Context context, String name) {
		return getResId(context, name, RES_TYPE_ID);
	}

	public static Drawable getDrawableByName(Context context, String resName) {
		int id = getResId(context, resName, RES_TYPE_DRAWABLE);
		// A zero id yields null instead of letting getDrawable throw.
		return id == 0 ? null : context.getResources().getDrawable(id);
	}

	public static int getLayoutId(Context context, String resName) {
		return getResId(context, resName, RES_TYPE_LAYOUT);
	}

	public static int getStringId(Context context, String resName) {
		return getResId(context, resName, RES_TYPE_STRING);
	}

	public static int getStyleId(Context context, String resName) {
		return getResId(context, resName, RES_TYPE_STYLE);
	}

	public static int getColorId(Context context, String resName) {
		return getResId(context, resName, RES_TYPE_COLOR);
	}
}
