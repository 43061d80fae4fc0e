package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 提示信息工具类
 * 
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        JniLib1526443865.cV(new Object[]{context, message, 562});
    }

    public static void showToast(Context context, String message, boolean longDuration) {
        JniLib1526443865.cV(new Object[]{context, message, longDuration, 563});
    }

    public static void showMessage(Context context, String message) {
        JniLib1526443865.cV(new Object[]{context, message, 564});
    }

    private static void showMessage(Context context, String message, boolean longDuration) {
        JniLib1526443865.cV(new Object[]{context, message, longDuration, 565});
    }
}
