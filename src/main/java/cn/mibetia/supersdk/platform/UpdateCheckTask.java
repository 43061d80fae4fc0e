/*
 * Runs on the thread started by UpdateManager.checkUpdate: it builds a DownLoad for the configured
 * update URL, lets DownloadManager.prepare fill in its name and size, and sets fileReady when a
 * file of that size already exists in the download directory. It then hides the loading dialog and
 * calls the manager's callback on the UI thread, on every path, with fileReady left false on each
 * failure.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.StringUtil;

import java.io.File;

class UpdateCheckTask implements Runnable {

	final UpdateManager updateManager;

	UpdateCheckTask(UpdateManager updateManager) {
		super();
		this.updateManager = updateManager;
	}

	@Override
	public void run() {
		updateManager.downloadInfo = new DownLoad();
		updateManager.downloadInfo.setPath(CacheData.getInstance().getInit(updateManager.activity).getUpdateurl());
		updateManager.downloadInfo.setState(DownLoad.DownType.wait);
		DownloadManager.prepare(updateManager.downloadInfo);

		if (StringUtil.isEmpty(updateManager.downloadInfo.getName())) {
			LogUtil.w(UpdateManager.TAG, "下载地址有误导致命名有问题");
		} else if (!DownloadManager.isDownloadDirAvailable()) {
			LogUtil.w(UpdateManager.TAG, "获取下载目录出错,请检查是否存在SD卡,或是否有读写权限");
		} else if (updateManager.downloadInfo.getDownloaded() < 0) {
			LogUtil.w(UpdateManager.TAG, "获取下载地址对应的文件的文件大小错误！");
		} else {

			File file = new File(AppConfig.DOWNLOAD_DIR
					+ System.getProperty("file.separator")
					+ updateManager.downloadInfo.getName());

			// Example: if prepare reports 5242880 and the cached file is 5242880 bytes long, the
			// file counts as complete; any other length leaves fileReady false.
			if (file.exists()
					&& file.length() == updateManager.downloadInfo
							.getDownloaded()) {
				updateManager.fileReady = true;
			}
		}
		updateManager.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LoadingDialog.getInstance().hide();
				if (updateManager.callback != null) {
					updateManager.callback.onUpdateChecked(
							updateManager.fileReady, updateManager.downloadInfo
									.getDownloaded(), updateManager.downloadInfo.getName());
				}

			}
		});
	}
}
