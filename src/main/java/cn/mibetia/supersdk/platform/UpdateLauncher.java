/*
 * Starts an update check for an Activity context, or only shows the no-SD-card toast on the UI
 * thread when external storage is not mounted.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

public class UpdateLauncher {

	public static void launch(final Context context) {
		final Activity activity = (Activity) context;
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			activity.runOnUiThread(new NoSdCardToast(activity));
			return;
		}
		UpdateManager.getInstance().checkUpdate(activity, new UpdateInstaller(context));
	}
}
