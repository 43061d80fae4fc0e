/*
 * Reads device, app and OS facts for reporting: model, an ID, the Wi-Fi MAC, app and OS versions,
 * screen size and language. The permission-dependent readers check the permission first and fall
 * back to an empty string instead of null. hasPermission is package-private so LocationUtils can
 * share it.
 */
package cn.mibetia.superh5sdk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 设备信息
 */
public class DeviceUtils {

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备ID：有权限时取IMEI，取不到（无权限或Android 10起）则取ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceId = null;
        // Without READ_PHONE_STATE the telephony lookup is skipped and ANDROID_ID is used
        // directly.
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                deviceId = manager.getDeviceId();
            } catch (SecurityException e) {
                // Android 10起普通应用无法读取IMEI
            }
        }
        // An empty IMEI is treated like a missing one and also falls back to ANDROID_ID.
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }

    /**
     * WiFi的MAC地址
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        if (!hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            return "";
        }
        // WifiManager is taken from the application context, which outlives any Activity that
        // might be passed in.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getMacAddress() == null) {
            return "";
        }
        return info.getMacAddress();
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 means the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 屏幕分辨率，如 1080x1920
     */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so the same screen gives 1920x1080 in
        // landscape.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Looks up this app's own package; on failure it prints the error and returns null, which the
     * two version getters turn into 0 or "".
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    static boolean hasPermission(Context context, String permission) {
        // Checks the permission for this process and uid, that is, for the app itself.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
