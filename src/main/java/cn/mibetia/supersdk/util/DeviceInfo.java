/*
 * Gathers device and app facts: Build fields, display metrics, SIM operator, network type, a root
 * heuristic, Android ID, package version and the calling activity's metadata. Lookups that can
 * fail are caught and return "" or null. The Build getters pass through whatever the platform
 * holds.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;

import cn.mibetia.supersdk.platform.SuperPfiProxy;

/**
 *
 * 设备信息获取类
 * 
 */
public class DeviceInfo {

    public static String getDeviceBrand(Context context) {
        return Build.BRAND;
    }
    public static String getSystemVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
    /**
     * Uses the application context for WifiManager. Any failure, including a missing manager or
     * connection info, returns "".
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo == null || wifiInfo.getMacAddress() == null ? "" : wifiInfo.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Returns "" when there is no telephony service or the operator value is null.
     */
    public static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager == null ? null : telephonyManager.getSimOperator();
        return operator == null ? "" : operator;
    }

    /**
     * Returns "none", "wifi", or the mobile subtype name, falling back to "mobile" when that name
     * is null or empty. Any connected type other than wifi takes the subtype branch.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        return info.getSubtypeName() == null || info.getSubtypeName().length() == 0 ? "mobile" : info.getSubtypeName();
    }

    /**
     * A heuristic: true if any listed su binary exists or the build tags contain "test-keys";
     * false does not prove the device is unrooted. The return value is boxed but never null.
     */
    public static Boolean isRooted(Context context) {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getAndroidId() {
        // 没有Context参数, 取当前进程的Application
        try {
            Context context = SuperPfiProxy.getApplicationContext();
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Exception e) {
            // Any exception while getting the context or reading the setting returns "".
            return "";
        }
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getProductName() {
        return Build.PRODUCT;
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The context is cast to Activity. A non-Activity context throws ClassCastException, which the
     * catch turns into null, as it does a missing component.
     */
    public static ActivityInfo getActivityInfo(Context context) {
        try {
            return context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), PackageManager.GET_META_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns "" when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }


}
