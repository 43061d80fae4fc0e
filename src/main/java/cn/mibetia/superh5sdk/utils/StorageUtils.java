/*
 * Chooses a storage directory: the external storage root when its state is MEDIA_MOUNTED,
 * otherwise the app's private cache directory.
 */
package cn.mibetia.superh5sdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	public static File getStorageDirectory(Context context) {
		return isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : context.getCacheDir();
	}
}
