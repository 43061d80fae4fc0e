/*
 * Holds process-wide SDK settings as static fields: fixed timeouts, version strings, endpoints and
 * directory paths, plus mutable state such as the init URL, tokens, counters and flags that any
 * caller may read or reassign. initSdk picks the init endpoint from the build flag, and saveConfig
 * stores an app id through PreferenceHelper before calling it. Helper methods derive a stable
 * device id, report connectivity from ConnectivityManager and find a local IPv4 address.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import cn.mibetia.supersdk.core.BuildConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 参数配置类
 * 
 */
public class AppConfig {

    public static final boolean DEBUG = false;
	/**
	 * Also called by saveConfig. In a non-test build it leaves initUrl untouched, so a value
	 * assigned elsewhere at runtime survives.
	 */
	public static void initSdk() {
        // 测试环境使用测试服的初始化地址；否则保持 initUrl（运行时可另行设置）
        if (BuildConfig.IS_ENV_TEST) {
            initUrl = HTTP_PAYCENTER_INIT_URL;
        }
    }
    public static final int DEFAULT_COUNT = 100;
    public static final int CONNECT_TIMEOUT_MS = 10000;
    public static final int READ_TIMEOUT_MS = 25000;
    public static final int BAD_REQUEST_CODE = 400;
    public static final int DEFAULT_DELAY = 45;
    public static final int RETRY_TIMES = 5;
    public static final int DEFAULT_PERIOD = 60;

    public static final String POST_METHOD = "post";
    public static final String GET_METHOD = "get";

    public static final String SDK_VERSION = "4.0.0";
    public static final String BUILD_NUMBER = "201805161208";

    public static final String DEV_BASE_URL = "http://dev.sdk.sdkbrand.example/Weplay-Interface/weplay";

    public static final String TEST_SOCIAL_URL = "http://test.sdk.sdkbrand.example/SocialSdkInterface/social";

    public static final String SOCIAL_URL = "http://interface.socialsdk.sdkvendor.example/social";
    public static final String PING_HOST = "www.baidu.com";
    public static final boolean ENABLE_PROXY = false;

    public static  String userToken = "";
    public static  String loginState = "0";
    public static int retryCounter = 0;
    public static int pendingCount = 0;
    /**
     * Evaluated once when the class is first loaded, so the external storage path is read at that
     * moment and not looked up again.
     */
    public static final String SDK_DIR = Environment.getExternalStorageDirectory().getPath() + "/supersdk";

    public static final String DOWNLOAD_DIR = SDK_DIR + "/down";
    public static final String NETWORK_LOG_DIR = Environment.getExternalStorageDirectory().getPath() + "/sdkbrand/networklogs";

    public static Boolean sdkInitialized = false;
    public static String sessionId = "";

    public static final String DEFAULT_CHANNEL_CODE = "00";

    /** 状态值 */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int CANCEL = 2;

    /** 字符集 */
    public static final String UTF8 = "UTF-8";
    public static final String GBK = "GBK";

    private static final String HTTPS_PAYCENTER_INIT_URL = "https://devpaycenter.sdkvendor.example/SuperSDK-Init/superv300";
    private static final String HTTP_PAYCENTER_INIT_URL = "http://devpaycenter.sdkvendor.example/SuperSDK-Init/superv300";
    private static final String HTTPS_DUO_INIT_URL = "https://duoinitsupersdk.sdkvendor.example/superv300";
    private static final String HTTP_DUO_INIT_URL = "http://duoinitsupersdk.sdkvendor.example/superv300";
    private static final String DEV_PAYCENTER_INTERFACE_URL = "http://dev.paycenter.sdkvendor.example/SuperSDK-Interface/superv300";
    private static final String INIT_SUPERSDK_URL = "http://initsupersdk.sdkmobile.example/superv300";
    /**
     * Starts from DEBUG (false), but it is a plain mutable field, so other code can switch logging
     * on at runtime.
     */
    public static boolean debugLogEnabled = DEBUG;
    public static int clickCount = 0;
    public static int errorCount = 0;
    public static int loadCount = 0;
    public static String appKey = null;

    /**
     * The HTTPS endpoint is used unless initSdk runs in a test build or other code reassigns this
     * field.
     */
    public static String initUrl = HTTPS_DUO_INIT_URL;
    public static boolean autoRotate = true;
    public static String channelId = null;
    public static String extraParam;
    /**
     *
     * 生成Key
     */
    public static String buildKey(int className, int lineNum) {
        // Joins the two numbers with a dash, e.g. buildKey(12, 34) gives "12-34".
        return className + "-" + lineNum;
    }

    /**
     * 保存配置参数
     * @param context 上下文环境
     * @param loginSource 源值
     */
    public static void saveConfig(Context context, String loginSource) {
        // The login source is stored under the app-id preference key. initSdk then re-applies the
        // endpoint choice.
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.KEY_APP_ID, loginSource);
        initSdk();
    }

    /**
     * 获取设备ID。
     * @param context 上下文环境
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID is preferred. The saved fallback is consulted only when ANDROID_ID comes back
        // empty.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtil.isEmpty(id)) {
            // 取不到 ANDROID_ID 时生成一个并保存，保证同一设备不变
            PreferenceHelper helper = PreferenceHelper.getInstance(context);
            id = helper.getString(DEVICE_CODE_KEY);
            if (StringUtil.isEmpty(id)) {
                // A dashless UUID gives 32 hex characters. It is saved so later calls on this
                // install return the same id.
                id = UUID.randomUUID().toString().replace("-", "");
                helper.putString(DEVICE_CODE_KEY, id);
            }
        }
        return id;
    }

    /**
     * 检查是否联网。
     * @param context 上下文环境
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no ConnectivityManager or no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 判断WIFI是否打开
     * @param context 上下文
     * @return WIFI状态
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取设备IP
     * @param context 上下文环境
     */
    public static String getDeviceIp(Context context) {
        try {
            // Walks interfaces in enumeration order and returns the first IPv4 address that is not
            // loopback. IPv6 addresses are skipped, and any exception during the walk leads to the
            // empty string below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // 取不到时返回空串
        }
        return "";
    }

    public static void setUserId(String userId) {
        // The value goes into cachedToken, which getUserToken returns. The public userToken field
        // is a separate value and is not touched here.
        cachedToken = userId;
    }

    public static void setSdkInitialized(Boolean initialized) {
        sdkInitialized = initialized;
    }

    public static Boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static String getUserToken() {
        return cachedToken;
    }

    private static String cachedState = "0";
    private static boolean hasShownTip = false;
    private static String cachedToken = "";
    public static String appStatus = "0";
    public static String deviceStatus = "0";
    /**
     * Preference key holding the generated fallback device id used by getDeviceId.
     */
    private static final String DEVICE_CODE_KEY = "devicecode";
}
