package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bangcle.andJni.JniLib1526443865;

import java.io.File;

/**
 * 屏幕截图工具类
 */
public class ScreenShotUtil {

    private static String getCachePath(Context context, String imageName) {
        return (String) JniLib1526443865.cL(new Object[]{context, imageName, 542});
    }

    /**
     * 捕获屏幕并保存到本地
     */
    public static boolean saveScreenshot(Activity act, File imageFile, boolean asyncSave) {
        return JniLib1526443865.cZ(new Object[]{act, imageFile, asyncSave, 543});
    }

    /**
     * 检查存储权限
     */
    public static Boolean checkStoragePermission(Activity act) {
        return (Boolean) JniLib1526443865.cL(new Object[]{act, 544});
    }

    public static boolean isActivityFinishing(Activity act) {
        return JniLib1526443865.cZ(new Object[]{act, 545});
    }

    /**
     * 捕获指定Activity的屏幕
     */
    private static Bitmap captureScreen(Activity act) {
        return (Bitmap) JniLib1526443865.cL(new Object[]{act, 546});
    }
}
