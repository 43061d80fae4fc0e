package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.model.DownLoad;

import com.bangcle.andJni.JniLib1526443865;

public class UpdateManager {

	final static String TAG = UpdateManager.class.getSimpleName();

	private static UpdateManager instance = null;

	UpdateCallback callback;
	
	Activity activity;

	boolean fileReady = false;

	DownLoad downloadInfo = null;

	public synchronized static UpdateManager getInstance() {
		return (UpdateManager) JniLib1526443865.cL(new Object[]{376});
	}

	public void checkUpdate(Activity activity, UpdateCallback cb) {
		JniLib1526443865.cV(new Object[]{this, activity, cb, 375});
	}

	private void startDownload() {
		JniLib1526443865.cV(new Object[]{this, 377});
	}

	final void runOnUiThread(Runnable action) {
		JniLib1526443865.cV(new Object[]{this, action, 378});
	}

	public interface UpdateCallback {

		void onUpdateChecked(boolean readyForInstall, long fileDownloaded,
				String fileName);
	}
}
