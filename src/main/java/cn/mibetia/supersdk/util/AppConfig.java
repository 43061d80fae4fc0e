package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.Environment;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 参数配置类
 * 
 */
public class AppConfig {

    public static final boolean DEBUG = false;
	public static void initSdk() {
        JniLib1526443865.cV(new Object[]{639});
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
    public static boolean debugLogEnabled = DEBUG;
    public static int clickCount = 0;
    public static int errorCount = 0;
    public static int loadCount = 0;
    public static String appKey = null;

    public static String initUrl = HTTPS_DUO_INIT_URL;
    public static boolean autoRotate = true;
    public static String channelId = null;
    public static String extraParam;
    /**
     *
     * 生成Key
     */
    public static String buildKey(int className, int lineNum) {
        return (String) JniLib1526443865.cL(new Object[]{className, lineNum, 644});
    }

    /**
     * 保存配置参数
     * @param context 上下文环境
     * @param loginSource 源值
     */
    public static void saveConfig(Context context, String loginSource) {
        JniLib1526443865.cV(new Object[]{context, loginSource, 645});
    }

    /**
     * 获取设备ID。
     * @param context 上下文环境
     */
    public static String getDeviceId(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 646});
    }

    /**
     * 检查是否联网。
     * @param context 上下文环境
     */
    public static boolean isNetworkConnected(Context context) {
        return JniLib1526443865.cZ(new Object[]{context, 647});
    }

    /**
     * 判断WIFI是否打开
     * @param context 上下文
     * @return WIFI状态
     */
    public static boolean isWifiConnected(Context context) {
        return JniLib1526443865.cZ(new Object[]{context, 648});
    }

    /**
     * 获取设备IP
     * @param context 上下文环境
     */
    public static String getDeviceIp(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 649});
    }

    public static void setUserId(String userId) {
        JniLib1526443865.cV(new Object[]{userId, 640});
    }

    public static void setSdkInitialized(Boolean initialized) {
        JniLib1526443865.cV(new Object[]{initialized, 641});
    }

    public static Boolean isSdkInitialized() {
        return (Boolean) JniLib1526443865.cL(new Object[]{642});
    }

    public static String getUserToken() {
        return (String) JniLib1526443865.cL(new Object[]{643});
    }

    private static String cachedState = "0";
    private static boolean hasShownTip = false;
    private static String cachedToken = "";
    public static String appStatus = "0";
    public static String deviceStatus = "0";
}
