package cn.mibetia.supersdk.platform;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

final class PClosure implements UpdateManager.UpdateCallback {

	final Context context;

	PClosure(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onUpdateChecked(boolean readyForInstall, long fileDownloaded,
			String fileName) {
		JniLib1526443865.cV(new Object[]{this, readyForInstall, fileDownloaded, fileName, 373});
	}

}
