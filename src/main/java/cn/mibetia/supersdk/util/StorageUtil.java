/*
 * Picks external storage when its state is MEDIA_MOUNTED and otherwise the app's internal files
 * directory, as a base directory for callers.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import android.os.Environment;

import java.io.File;

public class StorageUtil {

    public static File getStorageDirectory(Context context) {
        return isSdCardMounted() ? Environment.getExternalStorageDirectory() : context.getFilesDir();
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

}
