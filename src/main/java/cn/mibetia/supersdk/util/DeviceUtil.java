/*
 * Device and app information helpers backed by a private SharedPreferences file named
 * supersdk_device. getDeviceId returns a cached id or, on first use, picks the first non-empty of
 * IMEI, ANDROID_ID and a dash-free random UUID, then stores it with saveDeviceInfo so later calls
 * return the same value until clearDeviceCache or removeDeviceKey drops it. Other helpers read SIM
 * state, list non-system installed apps and log the device model.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import cn.mibetia.supersdk.openinternal.LogUtil;

import java.util.ArrayList;
import java.util.UUID;

import java.util.HashMap;
import java.util.List;

public class DeviceUtil {

    /**
     * Construction always throws, so the class is used only through its static methods.
     */
    private DeviceUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 获取设备IMEI号
     */
    public static String getDeviceImei(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            // A null id is mapped to an empty string so getDeviceId can test it with isEmpty and
            // fall through to the next source.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // Android 10起普通应用无权读取IMEI
            return "";
        }
    }

    /**
     * 获取device_id
     */
    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("supersdk_device", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("device_id", "");
        if (StringUtil.isEmpty(deviceId)) {
            deviceId = getDeviceImei(context);
            if (StringUtil.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            if (StringUtil.isEmpty(deviceId)) {
                // A UUID's 36 characters lose their four dashes, leaving a 32-character hex
                // string.
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            // Saved with commit, so the value is written synchronously before returning and every
            // later call finds it cached.
            saveDeviceInfo(context, "device_id", deviceId);
        }
        return deviceId;
    }

    /**
     * 获取安装应用<应用名，包名>
     */
    public static List<HashMap<String, String>> getInstalledApps(Context context) {
        List<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
        PackageManager packageManager = context.getPackageManager();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            // Packages without application info and those flagged FLAG_SYSTEM are skipped, so only
            // non-system apps are listed.
            if (packageInfo.applicationInfo == null
                    || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            HashMap<String, String> app = new HashMap<String, String>();
            app.put("appName", packageInfo.applicationInfo.loadLabel(packageManager).toString());
            app.put("packageName", packageInfo.packageName);
            apps.add(app);
        }
        return apps;
    }

    public static void clearDeviceCache(Context context) {
        // Clears every key in the file, including device_id, so the next getDeviceId call derives
        // a new id.
        context.getSharedPreferences("supersdk_device", Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static void saveDeviceInfo(Context context, String key, String value) {
        context.getSharedPreferences("supersdk_device", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void getDeviceModel() {
        LogUtil.i("DeviceUtil", "device model: " + Build.MANUFACTURER + " " + Build.MODEL);
    }

    public static void removeDeviceKey(Context context, String key) {
        context.getSharedPreferences("supersdk_device", Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    public static void putDeviceKey(Context context, String key) {
        // Stores the device id under a caller-chosen key, creating and caching it under device_id
        // first if needed.
        saveDeviceInfo(context, key, getDeviceId(context));
    }
}
