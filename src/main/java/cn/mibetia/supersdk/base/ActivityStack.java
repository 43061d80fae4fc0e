package cn.mibetia.supersdk.base;

import android.app.Activity;

import com.bangcle.andJni.JniLib1526443865;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack for activities.
 */
public class ActivityStack {

	private static List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Push activity onto the stack.
	 * @param activity the activity.
	 */
	public static void push(Activity activity) {
		JniLib1526443865.cV(new Object[]{activity, 384});
	}

	/**
	 * Pop the activity from stack.
	 * @param activity the activity.
	 */
	public static void pop(Activity activity) {
		JniLib1526443865.cV(new Object[]{activity, 385});
	}

	/**
	 * Finish and clear all activities.
	 */
	public static void finishAll() {
		JniLib1526443865.cV(new Object[]{386});
	}
}
