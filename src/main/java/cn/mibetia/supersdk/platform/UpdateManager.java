/*
 * Holds one shared update state: checkUpdate resets the flags, shows the loading dialog and starts
 * UpdateCheckTask on a new thread, which fills downloadInfo and fileReady and then calls the
 * callback through runOnUiThread. A later checkUpdate replaces the activity and callback of an
 * earlier one.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.model.DownLoad;

public class UpdateManager {

	final static String TAG = UpdateManager.class.getSimpleName();

	private static UpdateManager instance = null;

	UpdateCallback callback;
	
	Activity activity;

	boolean fileReady = false;

	DownLoad downloadInfo = null;

	public synchronized static UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	public void checkUpdate(Activity activity, UpdateCallback cb) {
		this.activity = activity;
		this.callback = cb;
		this.fileReady = false;
		this.downloadInfo = null;
		LoadingDialog.getInstance().show(activity);
		new Thread(new UpdateCheckTask(this)).start();
	}

	private void startDownload() {
		DownloadManager.getInstance().start(downloadInfo, activity);
	}

	final void runOnUiThread(Runnable action) {
		activity.runOnUiThread(action);
	}

	public interface UpdateCallback {

		void onUpdateChecked(boolean readyForInstall, long fileDownloaded,
				String fileName);
	}
}
