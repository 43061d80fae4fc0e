package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 属性工具类 
 * 
 */
public class PreferenceUtil {

    public static boolean isOnline() {
        return JniLib1526443865.cZ(new Object[]{579});
    }

    public static void putString(Context context, String key) {
        JniLib1526443865.cV(new Object[]{context, key, 580});
    }

    public static boolean contains(Context context, String key) {
        return JniLib1526443865.cZ(new Object[]{context, key, 581});
    }

    public static void remove(Context context, String key) {
        JniLib1526443865.cV(new Object[]{context, key, 582});
    }

    public static String getString(Context context, String key) {
        return (String) JniLib1526443865.cL(new Object[]{context, key, 583});
    }

    public static boolean isReady(Context context) {
        return JniLib1526443865.cZ(new Object[]{context, 584});
    }

    public static String getId(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 585});
    }
}
