package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.util.HashMap;
import java.util.List;

public class DeviceUtil {

    private DeviceUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    public static boolean isSimReady(Context context) {
        return JniLib1526443865.cZ(new Object[]{context, 482});
    }

    /**
     * 获取设备IMEI号
     */
    public static String getDeviceImei(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 483});
    }

    /**
     * 获取device_id
     */
    public static String getDeviceId(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 484});
    }

    /**
     * 获取安装应用<应用名，包名>
     */
    public static List<HashMap<String, String>> getInstalledApps(Context context) {
        return (List) JniLib1526443865.cL(new Object[]{context, 485});
    }

    public static void clearDeviceCache(Context context) {
        JniLib1526443865.cV(new Object[]{context, 486});
    }

    public static void saveDeviceInfo(Context context, String key, String value) {
        JniLib1526443865.cV(new Object[]{context, key, value, 487});
    }

    public static void getDeviceModel() {
        JniLib1526443865.cV(new Object[]{488});
    }

    public static void removeDeviceKey(Context context, String key) {
        JniLib1526443865.cV(new Object[]{context, key, 489});
    }

    public static void putDeviceKey(Context context, String key) {
        JniLib1526443865.cV(new Object[]{context, key, 490});
    }
}
