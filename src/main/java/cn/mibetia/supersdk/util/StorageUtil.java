package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.io.File;

public class StorageUtil {

    public static File getStorageDirectory(Context context) {
        return (File) JniLib1526443865.cL(new Object[]{context, 547});
    }

    public static boolean isSdCardMounted() {
        return JniLib1526443865.cZ(new Object[]{548});
    }

}
