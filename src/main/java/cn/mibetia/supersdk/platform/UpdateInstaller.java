/*
 * Acts on the result of an update check: a complete file is installed at once, an empty file name
 * gets a toast, and otherwise DownloadManager fetches the file while a non-cancelable progress
 * dialog follows it. The handler runs on the main looper so it can update the dialog and start the
 * install once the download reports done.
 */
package cn.mibetia.supersdk.platform;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.StringUtil;

import java.io.File;

final class UpdateInstaller implements UpdateManager.UpdateCallback {

	final Context context;

	UpdateInstaller(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onUpdateChecked(boolean readyForInstall, long fileDownloaded,
			String fileName) {
		if (readyForInstall) {
			install(fileName);
			return;
		}
		if (StringUtil.isEmpty(fileName)) {
			Toast.makeText(context, "更新地址有误，无法下载新版本", Toast.LENGTH_SHORT).show();
			return;
		}
		final ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle("游戏更新");
		dialog.setMessage("正在下载新版本，请稍候…");
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMax(100);
		dialog.setCancelable(false);
		dialog.show();
		DownloadManager manager = DownloadManager.getInstance();
		manager.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				DownLoad download = (DownLoad) msg.obj;
				switch (msg.what) {
				case DownloadManager.MSG_PROGRESS:
					// Example: 250 of 1000 bytes gives 250 * 100 / 1000 = 25 percent; a total of 0
					// is skipped to avoid dividing by zero.
					if (download.getTotal() > 0) {
						dialog.setProgress((int) (download.getDownloaded() * 100 / download.getTotal()));
					}
					break;
				case DownloadManager.MSG_DONE:
					dialog.dismiss();
					install(download.getName());
					break;
				case DownloadManager.MSG_ERROR:
					dialog.dismiss();
					Toast.makeText(context, "下载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
					break;
				default:
					dialog.dismiss();
					break;
				}
			}
		});
		// Downloads the DownLoad that UpdateCheckTask stored on the manager singleton.
		manager.start(UpdateManager.getInstance().downloadInfo, context);
	}

	/**
	 * 调起系统安装下载好的APK
	 */
	private void install(String fileName) {
		File file = new File(AppConfig.DOWNLOAD_DIR, fileName);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// Lets the installer screen start from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
