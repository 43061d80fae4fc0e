package cn.mibetia.supersdk.base;

import android.app.Activity;


import java.util.ArrayList;
import java.util.List;

/**
 * Stack for activities.
 */
public class ActivityStack {

	/**
	 * Shared by every BaseActivity; in the shown callers it is only touched on the main thread.
	 */
	private static List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Push activity onto the stack.
	 * @param activity the activity.
	 */
	public static void push(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Pop the activity from stack.
	 * @param activity the activity.
	 */
	public static void pop(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Find the last pushed activity of the given class.
	 * @param cls the activity class.
	 * @return the activity, or null.
	 */
	public static Activity find(Class<? extends Activity> cls) {
		// Scans from the newest entry, so the most recently pushed match wins; isInstance also
		// matches subclasses.
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (cls.isInstance(activities.get(i))) {
				return activities.get(i);
			}
		}
		return null;
	}

	/**
	 * Finish and clear all activities.
	 */
	public static void finishAll() {
		// Iterates over a copy, so a pop that reaches the list while finishing cannot break the
		// loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
