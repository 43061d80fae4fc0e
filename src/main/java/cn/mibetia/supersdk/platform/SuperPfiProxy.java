/*
 * Adapts the game-facing SuperSdkBase API to one channel SDK loaded by reflection, keeping a
 * single process-wide instance with mutable flags for init, login, pay, share, collect and exit.
 * Most public calls run the base-class version first, forward to the channel SDK when it loaded,
 * then add server work through SuperService. Init runs init, then InitRunnable on the UI thread,
 * then doInit, then doInitWithError (network retries) or doInitWithResponse (cache, optional
 * update dialog), then doInitSdk, which starts the channel SDK. Results come back through small
 * callback and Runnable classes, which reach private state through the static access$ helpers.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import cn.mibetia.supersdk.chg.activity.PayCenterActivity;
import cn.mibetia.supersdk.core.BuildConfig;
import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.model.RoleBindRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.model.SuperRoleBindType;
import cn.mibetia.supersdk.model.SuperSdkBase;
import cn.mibetia.supersdk.model.SwitchResponse;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.DateUtil;
import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.StringUtil;

import java.util.Date;


/**
 * 超级SDK适配层
 */
public class SuperPfiProxy extends SuperSdkBase {

    private static final String CREATE_TIME_TAG = "createtime";

    /**
     * Limit on extra init requests after network errors. With 3, the first request plus three
     * retries must all fail before the error reaches the game.
     */
    private static final int MAX_RETRY_COUNT = 3;
    // log tag
    static final String TAG = LogUtil.makeLogTag("SuperPFI");
    // 单例对象
    private static SuperPfiProxy instance;
    // 保存上下文对象
    private static Context applicationContext = null;
    private static final String USER_OPEN_ID_TAG = "userOpenIdTag";
    /**
     * Set by init when InitInfo.getDebugMode() returns 1; any other value clears it.
     */
    public boolean isDebugMode = false;
    // 第三方SDK对象
    private SdkOfThirdPartner thirdPartnerSdk = null;

    /**
     * Set by login only after the init check passes, and cleared by resetState.
     */
    SuperLoginListener loginListener;
    private SuperLoginListener pendingLoginListener = null;

    // SDK的状态标志量
    private int initState;
    /**
     * True once an earlier init succeeded, so init then answers the listener at once instead of
     * repeating the request. doExit and doInitSdkWithError clear it.
     */
    private boolean hasInitialized;
    /**
     * Busy flags. isPaying makes a second pay call fail until access$2900 or resetState clears it.
     * The others are set when their operation starts and cleared through the matching access$
     * setters or resetState.
     */
    private boolean isLoggingIn = false;
    private boolean isPaying = false;
    private boolean isSharing = false;
    private boolean isCollecting = false;
    // SDK的支付、角色绑定与回调监听对象
    private SuperRoleBindInfo roleBindInfo = null;
    private SuperRoleBindListener roleBindListener = null;
    private SuperCheckBindValidListener checkBindValidListener;
    private Callback unionCallback;
    private Callback roleCallback;

    /**
     * Channel order id of the pay in progress. It is written through access$1300 and set back to
     * empty by resetState.
     */
    private String pendingOrderId = "";
    private boolean isFloatShown = false;
    private boolean isLoadingShown = false;
    /**
     * Volatile, so writes from other threads are seen by the re-entry check in exit.
     */
    private volatile boolean isExiting = false;
    private SuperPayListener payListener = null;
    private boolean isSwitchingAccount = false;
    // 初始化失败后的重试次数
    private int initRetryCount = 0;
    // 网络状态监听
    private BroadcastReceiver networkReceiver = null;

    /**
     * Static helpers that callback classes in this package use to reach private fields and
     * methods. Each setter stores the value and returns the same value.
     */
    static int access$1100(SuperPfiProxy proxy, int value) {
        proxy.initState = value;
        return value;
    }

    static SdkOfThirdPartner access$1200(SuperPfiProxy proxy) {
        return proxy.thirdPartnerSdk;
    }

    static String access$1300(SuperPfiProxy proxy, String value) {
        proxy.pendingOrderId = value;
        return value;
    }

    static void access$1400(SuperPfiProxy proxy, Activity activity) {
        proxy.doExit(activity);
    }

    static void access$1500(SuperPfiProxy proxy, Activity activity, CollectInfo collectInfo) {
        proxy.doCollectData(activity, collectInfo);
    }

    static void access$1600(SuperPfiProxy proxy, Activity activity, InitInfo initInfo,
                            SuperInitListener initListener) {
        proxy.doInit(activity, initInfo, initListener);
    }

    static void access$1700(SuperPfiProxy proxy, Activity activity, InitInfo initInfo,
                            SuperInitListener initListener, int errorCode, String errorMsg) {
        proxy.doInitWithError(activity, initInfo, initListener, errorCode, errorMsg);
    }

    static void access$1800(SuperPfiProxy proxy, Activity activity, InitInfo initInfo,
                            SuperInitListener initListener, Response response) {
        proxy.doInitWithResponse(activity, initInfo, initListener, response);
    }

    static void access$1900(SuperPfiProxy proxy, Activity activity, SuperRoleBindInfo info,
                            boolean isBinded) {
        proxy.doBindRoleWithFlag(activity, info, isBinded);
    }

    static void access$2000(SuperPfiProxy proxy, Activity activity, String url) {
        proxy.doOpenUrl(activity, url);
    }

    static void access$2100(SuperPfiProxy proxy, Context context) {
        proxy.doUnregisterReceiver(context);
    }

    static boolean access$2200(SuperPfiProxy proxy, boolean value) {
        proxy.hasInitialized = value;
        return value;
    }

    static void access$2500(SuperPfiProxy proxy, Activity activity, InitInfo initInfo,
                            SuperInitListener initListener) {
        proxy.doInitSdk(activity, initInfo, initListener);
    }

    static boolean access$2600(SuperPfiProxy proxy, boolean value) {
        proxy.isLoggingIn = value;
        return value;
    }

    static void access$2700(SuperPfiProxy proxy) {
        proxy.resetState();
    }

    static void access$2800(SuperPfiProxy proxy, Activity activity, InitInfo initInfo,
                            SuperInitListener initListener) {
        proxy.doInitLater(activity, initInfo, initListener);
    }

    static boolean access$2900(SuperPfiProxy proxy, boolean value) {
        proxy.isPaying = value;
        return value;
    }

    static boolean access$3000(SuperPfiProxy proxy, boolean value) {
        proxy.isSharing = value;
        return value;
    }

    static boolean access$3100(SuperPfiProxy proxy, boolean value) {
        proxy.isCollecting = value;
        return value;
    }

    static boolean access$3200(SuperPfiProxy proxy, boolean value) {
        proxy.isExiting = value;
        return value;
    }

    /**
     * Loads the channel SDK class named by AppConfig.channelId and copies its partner id and
     * version fields into AppConfig. If one of the three caught reflection errors occurs,
     * thirdPartnerSdk stays null. The forwarding methods then skip the channel, and doInitSdk
     * fails init with INIT_FAIL.
     */
    private SuperPfiProxy() { 
        try { 
          // 获取渠道SDK的类名
            String mClassName = AppConfig.channelId;
            LogUtil.i(TAG, "Third class name = " + mClassName);
            // An empty channel id falls back to the bundled default channel class.
            if (StringUtil.isEmpty(mClassName)) { 
                mClassName = "cn.mibetia.supersdk.channel.SuperThirdSdk"   ;
            }
         // 获取渠道SDK的class
            Class<?> c = Class.forName(mClassName);
         // 实例化渠道SDK
            thirdPartnerSdk = (SdkOfThirdPartner) c.newInstance();
            // These AppConfig values are read back by getChannelSdkVersionCode,
            // getChannelSdkVersionName and queryRoleIsBind.
            AppConfig.pendingCount = thirdPartnerSdk.getThirdPartnerId();
            AppConfig.appStatus = thirdPartnerSdk.getChannelSdkVersionCode();
            AppConfig.deviceStatus = thirdPartnerSdk.getChannelSdkVersionName();
        } catch (InstantiationException e) { 
            e.printStackTrace();
            LogUtil.e(TAG, "实例化第三方SDK错误！");
        } catch (IllegalAccessException e) { 
            e.printStackTrace();
            LogUtil.e(TAG, "无法访问指定类、字段、方法或构造方法的定义");
        } catch (ClassNotFoundException e) { 
            e.printStackTrace();
            LogUtil.e(TAG, "没有找到对应的类名！");
        }
    }

    /**
     * 超级SDK预留的 扩展接口 1 2
     */
    @Override
    public void commonApi1(Object... params) { 
        // The base-class behaviour runs first, then the call goes unchanged to the channel SDK
        // when it loaded.
        super.commonApi1(params);
        LogUtil.i("SuperSdkFileUtil", "call super sdk function commonApi1");
        if (thirdPartnerSdk != null) { 
            thirdPartnerSdk.commonApi1(params);
        }
    }

    @Override
    public void commonApi2(Object... params) { 
        super.commonApi2(params);
        LogUtil.i("SuperSdkFileUtil", "call super sdk function commonApi2");
        if (thirdPartnerSdk != null) { 
            thirdPartnerSdk.commonApi2(params);
        }
    }

    /**
     * Sends the collect info to the server. CollectDataCallback clears isCollecting when the
     * request ends either way, and the callers set the flag before calling this.
     */
    private void doCollectData(Activity activity, CollectInfo collectInfo) { 
        SuperService.sendCollectData(activity, collectInfo, collectInfo.getDataType(),
                new CollectDataCallback(this, collectInfo, activity));
    }

    /**
     * Runs on the UI thread from InitRunnable. Without network it shows a toast and fails init at
     * once with NETWORK_ERR. Otherwise it shows loading and sends the init request with an
     * InitInfoCallback bound to the same activity, info and listener.
     */
    private void doInit(Activity activity, InitInfo initInfo,
                        SuperInitListener initListener) { 
        // 没有网络时直接提示并回调初始化失败
        if (!AppConfig.isNetworkConnected(activity)) {
            activity.runOnUiThread(new NetworkErrorToast(this, activity));
            // The no-network path never reaches the retry logic in doInitWithError.
            doInitWithCode(activity, "网络异常", SuperCode.NETWORK_ERR, initListener);
            return;
        }
        showLoading(activity);
        SuperService.sendInit(activity, new InitInfoCallback(this, activity, initInfo, initListener));
    }

    /**
     * Only network errors are retried, each time with a new InitInfoCallbackB. With
     * MAX_RETRY_COUNT 3, the count goes 1, 2, 3 across retries. The next network failure then
     * falls through, resets the count and reports the error. Any other error code is reported at
     * once.
     */
    private void doInitWithError(Activity activity, InitInfo initInfo,
                                 SuperInitListener initListener, int errorCode, String errorMsg) { 
        LogUtil.e(TAG, "init failed, code = " + errorCode + ", msg = " + errorMsg);
        // 网络异常时重试，服务器返回的错误直接回调游戏
        if (errorCode == SuperCode.NETWORK_ERR && initRetryCount < MAX_RETRY_COUNT) {
            initRetryCount++;
            LogUtil.i(TAG, "retry init, count = " + initRetryCount);
            SuperService.sendInit(activity, new InitInfoCallbackB(this, activity, initInfo, initListener));
            return;
        }
        // Reset before reporting, so a later init call starts with a full set of retries.
        initRetryCount = 0;
        doInitWithCode(activity, errorMsg, errorCode, initListener);
    }

    /**
     * Handles a successful init response: it caches the response, sets log output from its log
     * flag, hides loading and warns on test builds. A mandatory or optional update flag stops here
     * with a dialog, and InitDialogClickListener decides the next step. Any other flag goes
     * straight to doInitSdk.
     */
    private void doInitWithResponse(Activity activity, InitInfo initInfo,
                                    SuperInitListener initListener, Response response) { 
        // The cast requires the response of the init request to be a ResponseInit.
        ResponseInit responseInit = (ResponseInit) response;
        initRetryCount = 0;
        // Cached first, because doInitSdk, doShowFloat, doEnterPlatform and pay read this init
        // data back from CacheData.
        CacheData.getInstance().initialize(activity, responseInit);
        LogUtil.setDebugger(responseInit.isLogFlag());
        hideLoading();
        // 使用测试服时提示
        if (BuildConfig.IS_ENV_TEST) {
            activity.runOnUiThread(new TestEnvironmentToast(this, activity));
        }
        // 需要更新时先弹出更新提示
        final int updateFlag = responseInit.getUpdateflag();
        if (updateFlag == SuperCode.UPDATE_MANDATORY || updateFlag == SuperCode.UPDATE_CHOOSE) {
            final String tipInfo = responseInit.getTipinfo();
            final InitDialogClickListener clickListener =
                    new InitDialogClickListener(this, activity, initInfo, initListener);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty tip text falls back to a default update prompt.
                    // setCancelable(false) keeps the back key from closing the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                            .setTitle("更新提示")
                            .setMessage(StringUtil.isEmpty(tipInfo) ? "发现新版本，是否立即更新？" : tipInfo)
                            .setCancelable(false)
                            .setPositiveButton("立即更新", clickListener);
                    // Only the optional update gets a second button, so a mandatory update offers
                    // just the update button; both buttons share one click listener.
                    if (updateFlag == SuperCode.UPDATE_CHOOSE) {
                        builder.setNegativeButton("以后再说", clickListener);
                    }
                    builder.show();
                }
            });
            // Init pauses here until the user presses a dialog button.
            return;
        }
        doInitSdk(activity, initInfo, initListener);
    }

    /**
     * Sends the init request again. It shows loading only when flag is true and passes the same
     * flag on to InitResponseCallback.
     */
    private void doInitWithFlag(Activity activity, InitInfo initInfo,
                                SuperInitListener initListener, boolean flag) { 
        if (flag) {
            showLoading(activity);
        }
        SuperService.sendInit(activity, new InitResponseCallback(this, flag, activity, initInfo, initListener));
    }

    /**
     * Second stage of init. With no channel SDK loaded it fails init with INIT_FAIL. Otherwise it
     * builds an InitChannelCallback from the cached init response and passes it to sendInitMessage
     * with false.
     */
    private void doInitSdk(Activity activity, InitInfo initInfo,
                           SuperInitListener superInitListener) { 
        if (thirdPartnerSdk == null) {
            doInitSdkWithError(activity, initInfo, superInitListener, SuperCode.INIT_FAIL, "渠道SDK加载失败");
            return;
        }
        // 经Handler回到主线程后初始化渠道SDK
        sendInitMessage(activity, false, new InitChannelCallback(this, initInfo,
                CacheData.getInstance().getInit(activity), activity, superInitListener));
    }

    /**
     * First step of bindRole: asks the server whether the role is already bound.
     * RoleBindQueryListener then calls doBindRoleWithFlag or reports bindCancel.
     */
    private void doBindRole(Activity activity, SuperRoleBindInfo roleInfo,
                            SuperRoleBindListener listener) { 
        queryRoleIsBind(activity, roleInfo, new RoleBindQueryListener(this, activity, roleInfo, listener));
    }

    /**
     * Reports to the listener stored by the latest bindRole call, not to one passed in. When the
     * role is already bound it reports success without a request. Otherwise it sends a BIND
     * request built from the info, with an empty fourth argument and the cached open id, and
     * relays the result.
     */
    private void doBindRoleWithFlag(Activity activity, SuperRoleBindInfo info,
                                    boolean isBinded) { 
        // Copied to a local so the BindCallback keeps this listener even if a later bindRole call
        // replaces the field.
        final SuperRoleBindListener listener = roleBindListener;
        // 已经绑定
        if (isBinded) {
            listener.bindSuccess();
            return;
        }
        RoleBindRequest request = new RoleBindRequest(SuperRoleBindType.BIND, info.getServerId(),
                info.getPhoneNum(), "", getOpenId(activity), info.getRoleName(),
                info.getRoleLevel(), info.getCode(), info.getCustomInfo());
        sendRoleBindData(activity, request, new BindCallback() {
            @Override
            public void onSuccess() {
                listener.bindSuccess();
            }

            @Override
            public void onFail(String msg) {
                listener.bindFail(msg);
            }
        });
    }

    /**
     * Common init-failure path. It hides loading, sets initState to INIT_FAIL and posts
     * InitFailNotifier to the UI thread with the message and code.
     */
    private void doInitWithCode(Activity activity, String errorMsg,
                                int errorCode, SuperInitListener initListener) { 
        hideLoading();
        initState = SuperCode.INIT_FAIL;
        activity.runOnUiThread(new InitFailNotifier(this, initListener, errorMsg, errorCode));
    }

    /**
     * Appends requestParams with "&" when the URL already has "?" and with "?" otherwise. For
     * example, "a/b?x=1" with "y=2" gives "a/b?x=1&y=2", and "a/b" gives "a/b?y=2". Empty params
     * leave the URL unchanged. The method and key are only logged.
     */
    private void doSendRequest(Activity activity, final String requestUrl,
                               final int requestMethod, final String key,
                               final String requestParams) { 
        String url = StringUtil.isEmpty(requestParams) ? requestUrl
                : requestUrl + (requestUrl.contains("?") ? "&" : "?") + requestParams;
        LogUtil.i(TAG, "send request " + key + ", method = " + requestMethod + ", url = " + url);
        SuperService.sendWithUrl(activity, url, new ActivityCallback(this, activity));
    }

    /**
     * Creates the single instance on the first call; the constructor also loads the channel SDK at
     * that point.
     */
    public static SuperPfiProxy getInstance() { 
        if (instance == null) {
            instance = new SuperPfiProxy();
        }
        return instance;
    }

    /**
     * Clears every busy and display flag, drops all stored game listeners and callbacks, and
     * empties the pending order id. It leaves initState, hasInitialized and initRetryCount for the
     * caller to handle.
     */
    private void resetState() { 
        isLoggingIn = false;
        isPaying = false;
        isSharing = false;
        isCollecting = false;
        isExiting = false;
        isSwitchingAccount = false;
        isFloatShown = false;
        isLoadingShown = false;
        loginListener = null;
        pendingLoginListener = null;
        payListener = null;
        roleBindInfo = null;
        roleBindListener = null;
        checkBindValidListener = null;
        unionCallback = null;
        roleCallback = null;
        pendingOrderId = "";
    }

    /**
     * Same steps as collectData, except that the channel SDK gets updateRoleData. The flag is then
     * set, the data goes to the server, and CollectDataCallback clears the flag.
     */
    private void doUpdateRoleData(Activity activity, CollectInfo collectInfo) { 
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.updateRoleData(activity, collectInfo);
        }
        isCollecting = true;
        doCollectData(activity, collectInfo);
    }

    /**
     * Failure in the channel stage of init. It also clears hasInitialized and the base-class
     * init-success flag, so login and pay keep refusing, then takes the common failure path.
     */
    private void doInitSdkWithError(Activity activity, InitInfo initInfo,
                                    SuperInitListener initListener, int errorCode, String errorMsg) { 
        initState = SuperCode.INIT_FAIL;
        hasInitialized = false;
        setInitSuccess(false);
        doInitWithCode(activity, errorMsg, errorCode, initListener);
    }

    /**
     * Static wrapper around the base-class getMetaData.
     */
    protected static String readMetaData(Context ctx, String key) { 
        return getMetaData(ctx, key);
    }

    /**
     * Goes straight to the channel stage of init without a server request; it is reached through
     * access$2800.
     */
    private void doInitLater(Activity activity, InitInfo info,
                             SuperInitListener listener) { 
        doInitSdk(activity, info, listener);
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If no app can handle the intent, startActivity
     * throws ActivityNotFoundException.
     */
    private void doOpenUrl(Activity activity, String url) { 
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Gives an empty string instead of null when readMetaData returns null.
     */
    private String readConfigValue(Context contex, String key) { 
        String value = readMetaData(contex, key);
        return value == null ? "" : value;
    }

    /**
     * Fallback when the channel has no platform center. It shows a toast unless a notice URL
     * exists and the base class says the announcement should be shown. Each time the notice opens,
     * today's count is stored as the day string, a dash and the count; a saved value for today
     * ending in "-2" is rewritten with "-3".
     */
    private void doEnterPlatform(Activity activity) { 
        // 渠道没有平台中心时打开平台公告
        String noticeUrl = CacheData.getInstance().getInit(activity).getNoticeUrl();
        if (StringUtil.isEmpty(noticeUrl) || !isNeedDisplayPlatformAnnouncement()) {
            ToastUtils.show(activity, "该平台暂时没有平台中心");
            return;
        }
        // 记录当天平台公告的显示次数
        String today = DateUtil.formatWeek(new Date());
        String saved = PreferenceHelper.getInstance(activity).getString(DISPLAY_ANNOUNCEMENT_COUNT_KEY, "");
        // The count carries over only when the saved value starts with today's string. Otherwise
        // it restarts at 0 before the increment, so the first display of a new day stores 1.
        int count = saved.startsWith(today) ? Integer.parseInt(saved.split("-")[1]) : 0;
        PreferenceHelper.getInstance(activity).putString(DISPLAY_ANNOUNCEMENT_COUNT_KEY, today + "-" + (count + 1));
        doOpenUrl(activity, noticeUrl);
    }

    /**
     * Tears down in order: channel exit, report timer, float window, network receiver and loading
     * view. It then sets initState to 0, clears both init-success flags and calls resetState.
     * resetState also clears isExiting, so a later exit call runs again.
     */
    private void doExit(final Activity activity) { 
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.exit(activity);
        }
        ReportTimer.stop(activity);
        FloatManager.getInstance(activity).recycle();
        doUnregisterReceiver(activity);
        hideLoading();
        initState = 0;
        hasInitialized = false;
        setInitSuccess(false);
        resetState();
    }

    private void doShowLoading(Activity activity) { 
        showLoading(activity);
    }

    /**
     * isFloatShown clears at once, while the float window is hidden later on the UI thread.
     */
    private void doHideFloat(Activity activity) { 
        isFloatShown = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatManager.getInstance(activity).hide();
            }
        });
    }

    /**
     * Static, so the context set by init is shared across the whole process.
     */
    public static void setApplicationContext(Context applicationContext) { 
        SuperPfiProxy.applicationContext = applicationContext;
    }

    public static Context getApplicationContext() { 
        return applicationContext;
    }

    /**
     * Registers at most one connectivity receiver, on the application context so it does not
     * depend on the activity's lifetime. A second call while one is registered does nothing.
     * doUnregisterReceiver nulls the field, so the next init can register again.
     */
    private void doRegisterReceiver(Context context) { 
        if (networkReceiver != null) {
            return;
        }
        // 网络断开时提示
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // Only the no-network state 0 shows the toast; changes between Wi-Fi and mobile
                // are ignored.
                if (getStateCode(ctx) == 0) {
                    ToastUtils.show(ctx, "网络异常,请检查网络或重启游戏");
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 registration takes an export flag. RECEIVER_NOT_EXPORTED stops other apps
        // from sending to this receiver, while system broadcasts such as this one still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * Wi-Fi is checked only after connectivity is confirmed, so 1 and 2 both mean connected.
     */
    private int getStateCode(Context context) {
        // 0: 无网络 1: wifi 2: 移动网络
        if (!AppConfig.isNetworkConnected(context)) {
            return 0;
        }
        return AppConfig.isWifiConnected(context) ? 1 : 2;
    }

    /**
     * Returns without changes when the cached init response has the flag off. Otherwise it marks
     * isFloatShown and shows the float window on the UI thread.
     */
    private void doShowFloat(Activity activity) {
        // 初始化应答的 buoyFlag 决定是否显示悬浮窗
        if (!CacheData.getInstance().getInit(activity).isBuoyFlag()) {
            return;
        }
        isFloatShown = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatManager.getInstance(activity).show();
            }
        });
    }

    /**
     * A repeated call finds the field null and does nothing; doExit and access$2100 both call
     * this.
     */
    private void doUnregisterReceiver(Context context) {
        if (networkReceiver != null) {
            context.getApplicationContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * The base class runs first, then the request goes out through SuperService.
     * ValidateCodeCallback moves the result to the main thread for the game's listener.
     */
    @Override
    public void sendValidateCode(Context context, SuperGetValidateCodeType type,
                                 RoleBindRequest roleBindRequest, String phone,
                                 final SuperValidateCodeListener superValidateCodeListener) { 
        super.sendValidateCode(context, type, roleBindRequest, phone, superValidateCodeListener);
        SuperService.sendValidateCode(context, type, roleBindRequest, phone,
                new ValidateCodeCallback(this, superValidateCodeListener, context));
    }

    /**
     * Sends the bind request and hands the result to ConfigCallback, whose bindCallback field the
     * role-bind success and fail notifiers call.
     */
    @Override
    public void sendRoleBindData(Context context, RoleBindRequest roleBindRequest,
                                 BindCallback bindCallback) { 
        super.sendRoleBindData(context, roleBindRequest, bindCallback);
        SuperService.sendRoleBind(context, roleBindRequest, new ConfigCallback(this, bindCallback, context));
    }

    /**
     * Queries with the caller's own partner id, role id and open id. queryRoleIsBind instead fills
     * these from AppConfig and the cached login.
     */
    @Override
    public void queryRoleBindData(Context context, String partnerID,
                                  String roleId, String userOpenId,
                                  final SuperQueryRoleBindDataListener queryCallback) { 
        super.queryRoleBindData(context, partnerID, roleId, userOpenId, queryCallback);
        SuperService.queryWithFields(context, partnerID, roleId, userOpenId,
                new RoleBindDataCallback(this, queryCallback, context));
    }

    /**
     * Read by callbacks in this package; resetState sets it back to null.
     */
    public Callback getUnionCallback() { 
        return unionCallback;
    }

    public boolean isLoggingIn() { 
        return isLoggingIn;
    }

    public SuperRoleBindListener getRoleBindListener() { 
        return roleBindListener;
    }

    public SuperPayListener getPayListener() { 
        return payListener;
    }

    public SuperCheckBindValidListener getCheckBindValidListener() { 
        return checkBindValidListener;
    }

    public SuperRoleBindInfo getRoleBindInfo() { 
        return roleBindInfo;
    }

    public Callback getRoleCallback() { 
        return roleCallback;
    }

    public SuperLoginListener getLoginListener() { 
        return loginListener;
    }

    /**
     * 当前支付的超级SDK订单号
     */
    public String getPendingOrderId() {
        // Empty until access$1300 stores a channel order id, and empty again after resetState.
        return pendingOrderId;
    }

    /**
     * Falls back to an empty string when no login is cached, so requests still go out without an
     * open id.
     */
    private String getOpenId(Context context) {
        SuperLogin login = CacheData.getInstance().getLogin(context);
        return login == null ? "" : login.getOpenid();
    }

    public int getInitState() { 
        return initState;
    }

    /**
     * Stores the info and listener before binding, because doBindRoleWithFlag reads
     * roleBindListener from the field, not from its arguments.
     */
    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo,
                         SuperRoleBindListener superRoleBindListener) { 
        super.bindRole(activity, superRoleBindInfo, superRoleBindListener);
        roleBindInfo = superRoleBindInfo;
        roleBindListener = superRoleBindListener;
        doBindRole(activity, superRoleBindInfo, superRoleBindListener);
    }

    /**
     * Stores the info and listener, then builds roleCallback. roleCallback casts the response to
     * SwitchResponse and reports bindValid or bindInvalid by its enabled flag, or checkFailed with
     * the message, each on the UI thread. The query uses the role's server id, the role id and the
     * cached open id.
     */
    @Override
    public void checkBindValid(final Activity activity,
                               final SuperRoleBindInfo superRoleBindInfo,
                               final SuperCheckBindValidListener superCheckBindValidListener) { 
        super.checkBindValid(activity, superRoleBindInfo, superCheckBindValidListener);
        roleBindInfo = superRoleBindInfo;
        checkBindValidListener = superCheckBindValidListener;
        roleCallback = new Callback() {
            @Override
            public void onSuccess(Response response) {
                final boolean valid = ((SwitchResponse) response).isEnabled();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (valid) {
                            superCheckBindValidListener.bindValid();
                        } else {
                            superCheckBindValidListener.bindInvalid();
                        }
                    }
                });
            }

            @Override
            public void onFail(int code, final String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        superCheckBindValidListener.checkFailed(msg);
                    }
                });
            }
        };
        SuperService.queryWithThreeStrings(activity, superRoleBindInfo.getServerId(),
                superRoleBindInfo.getRoleId(), getOpenId(activity), roleCallback);
    }

    /**
     * Forwards to the channel SDK when it loaded, then also reports to the server. isCollecting
     * stays true until CollectDataCallback clears it.
     */
    @Override
    public void collectData(Activity activity, CollectInfo collectInfo) { 
        super.collectData(activity, collectInfo);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.collectData(activity, collectInfo);
        }
        isCollecting = true;
        doCollectData(activity, collectInfo);
    }

    /**
     * When isHasPlatform is true, thirdPartnerSdk is non-null, so the channel call cannot hit a
     * missing SDK.
     */
    @Override
    public void enterPlatform(Activity activity) { 
        super.enterPlatform(activity);
        if (isHasPlatform()) {
            thirdPartnerSdk.enterPlatform(activity);
        } else {
            doEnterPlatform(activity);
        }
    }

    /**
     * Does nothing without a channel SDK. Otherwise it sets isSharing and wraps the game listener
     * in ShareListenerWrapper.
     */
    @Override
    public void enterShareBoardView(Context context, int shareMode,
                                    String shareData, SuperShareListener superShareListener) { 
        super.enterShareBoardView(context, shareMode, shareData, superShareListener);
        if (thirdPartnerSdk != null) {
            isSharing = true;
            thirdPartnerSdk.enterShareBoardView(context, shareMode, shareData,
                    new ShareListenerWrapper(this, superShareListener, context));
        }
    }

    @Override
    public void entryThirdNearbyUser(Context context,
                                     SuperNearbyUserListener superNearbyUserListener) { 
        super.entryThirdNearbyUser(context, superNearbyUserListener);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.entryThirdNearbyUser(context,
                    new NearbyUserListenerWrapper(this, superNearbyUserListener, context));
        }
    }

    /**
     * Re-entry guard: while isExiting is true, exit returns right after the base-class call.
     * resetState in doExit clears the flag again.
     */
    @Override
    public void exit(Activity activity) { 
        super.exit(activity);
        if (isExiting) {
            return;
        }
        isExiting = true;
        doExit(activity);
    }

    /**
     * Returns the value the constructor copied from the channel SDK into AppConfig.
     */
    public String getChannelSdkVersionCode() { 
        return AppConfig.appStatus;
    }

    public String getChannelSdkVersionName() { 
        return AppConfig.deviceStatus;
    }

    /**
     * Sets isExiting before showing the confirm dialog, which cannot be cancelled, so exit calls
     * return early while it is open. Confirm goes to DialogClickListener and cancel to
     * ExitDialogClickListener.
     */
    protected void doDefaultAction(Activity activity) { 
        // 渠道没有退出框时的默认退出确认框
        isExiting = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity).setTitle("退出游戏")
                        .setMessage("您确定要退出游戏吗？")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogClickListener(SuperPfiProxy.this, activity))
                        .setNegativeButton("取消", new ExitDialogClickListener(SuperPfiProxy.this))
                        .show();
            }
        });
    }

    public void hideFloat(Activity activity) { 
        doHideFloat(activity);
    }

    /**
     * Keeps isLoadingShown in step with the base-class loading view; showLoading sets it after the
     * base call.
     */
    @Override
    public void hideLoading() { 
        isLoadingShown = false;
        super.hideLoading();
    }

    /**
     * Every call records the application context and debug mode and registers the network
     * receiver. It then posts one of two things to the UI thread: InitSuccessNotifier when an
     * earlier init succeeded, or InitRunnable for the full init.
     */
    @Override
    public void init(Activity activity, InitInfo initInfo,
                     SuperInitListener initListener) { 
        super.init(activity, initInfo, initListener);
        setApplicationContext(activity.getApplicationContext());
        isDebugMode = initInfo.getDebugMode() == 1;
        doRegisterReceiver(activity);
        // 已经初始化成功过，直接回调
        if (hasInitialized) {
            activity.runOnUiThread(new InitSuccessNotifier(this, initListener));
            return;
        }
        activity.runOnUiThread(new InitRunnable(this, activity, initInfo, initListener));
    }

    /**
     * Each capability check is false when no channel SDK loaded, so callers can test it before
     * using thirdPartnerSdk.
     */
    @Override
    public boolean isHasPlatform() { 
        return thirdPartnerSdk != null && thirdPartnerSdk.isHasPlatform();
    }

    @Override
    public boolean isHasShareBoard() { 
        return thirdPartnerSdk != null && thirdPartnerSdk.isHasShareBoard();
    }

    @Override
    public boolean isHasSwitchAccount() { 
        return thirdPartnerSdk != null && thirdPartnerSdk.isHasSwitchAccount();
    }

    @Override
    public boolean isHasThirdNearbyUser() { 
        return thirdPartnerSdk != null && thirdPartnerSdk.isHasThirdNearbyUser();
    }

    /**
     * The listener is stored and isLoggingIn set only after the init check. The channel's result
     * comes back through LoginListenerWrapper.
     */
    @Override
    public void login(Activity activity, SuperLoginListener superLoginListener) { 
        super.login(activity, superLoginListener);
        // 未初始化时父类已回调 onLoginFail
        if (!isInitSuccess()) {
            return;
        }
        loginListener = superLoginListener;
        isLoggingIn = true;
        thirdPartnerSdk.login(activity, new LoginListenerWrapper(this, activity));
    }

    /**
     * Without a channel SDK the game is told to show its own exit dialog. Otherwise the channel's
     * logout result goes through LogoutListenerWrapper.
     */
    @Override
    public void logout(Activity activity, SuperLogoutListener superLogoutListener) { 
        super.logout(activity, superLogoutListener);
        if (thirdPartnerSdk == null) {
            superLogoutListener.onGamePopExitDialog();
            return;
        }
        thirdPartnerSdk.logout(activity, new LogoutListenerWrapper(this, superLogoutListener, activity));
    }

    /**
     * This and the lifecycle callbacks below forward to the channel SDK after the base class, and
     * are skipped when it failed to load.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Context context) { 
        super.onCreate(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onCreate(context);
        }
    }

    @Override
    public void onDestroy(Context context) { 
        super.onDestroy(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onDestroy(context);
        }
    }

    @Override
    public void onNewIntent(Context context, Intent intent) { 
        super.onNewIntent(context, intent);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onNewIntent(context, intent);
        }
    }

    @Override
    public void onPause(Context context) { 
        super.onPause(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onPause(context);
        }
    }

    @Override
    public void onRestart(Context context) { 
        super.onRestart(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onRestart(context);
        }
    }

    @Override
    public void onResume(Context context) { 
        super.onResume(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onResume(context);
        }
    }

    @Override
    public void onStart(Context context) { 
        super.onStart(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onStart(context);
        }
    }

    @Override
    public void onStop(Context context) { 
        super.onStop(context);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onStop(context);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) { 
        super.onWindowFocusChanged(hasFocus);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Checks in order that init succeeded, a login is cached and no pay is running. Each failed
     * check calls onFail at once on the calling thread. Then isPaying is set and one route runs:
     * the pay center activity when the init response's payFlag is on, or a server order followed
     * by channel pay.
     */
    @Override
    public void pay(Activity activity, PayInfo payInfo,
                    SuperPayListener payListener) { 
        super.pay(activity, payInfo, payListener);
        if (!isInitSuccess()) {
            payListener.onFail("平台还未初始化");
            return;
        }
        SuperLogin login = CacheData.getInstance().getLogin(activity);
        if (login == null) {
            payListener.onFail("账号未登录");
            return;
        }
        if (isPaying) {
            payListener.onFail("正在支付中，请稍候");
            return;
        }
        isPaying = true;
        // 使用超级SDK的支付中心
        if (CacheData.getInstance().getInit(activity).isPayFlag()) {
            // In the pay center route the stored listener wraps ChannelPayHandler, not the game
            // listener. The activity receives the pay info, custom info, server id, product name
            // and the price as a string.
            this.payListener = new PayListenerWrapper(new ChannelPayHandler(this, payInfo, activity, payListener));
            Intent intent = new Intent(activity, PayCenterActivity.class);
            intent.putExtra(PayCenterActivity.PAY_INFO_KEY, payInfo);
            intent.putExtra(PayCenterActivity.CUSTOM_INFO_KEY, payInfo.getCustomInfo());
            intent.putExtra(PayCenterActivity.SERVER_ID_KEY, payInfo.getServerId());
            intent.putExtra(PayCenterActivity.CHARGE_KEY, String.valueOf(payInfo.getPrice()));
            intent.putExtra(PayCenterActivity.PRODUCT_TITLE_KEY, payInfo.getProductName());
            activity.startActivity(intent);
            return;
        }
        // 先在超级SDK下单，再调起渠道支付
        this.payListener = payListener;
        // Here the game's own listener is stored. The order goes out with the cached open id, an
        // empty string and 0, and PayOrderCallback gets both the game listener and a
        // ChannelPayHandler for the next step.
        showLoading(activity);
        SuperService.sendPayOrder(activity, payInfo, login.getOpenid(), "", 0,
                new PayOrderCallback(this, new ChannelPayHandler(this, payInfo, activity, payListener), activity, payListener));
    }

    /**
     * Uses AppConfig.pendingCount, filled from the channel's partner id in the constructor, as the
     * partner id, together with the role id and the cached open id.
     */
    @Override
    public void queryRoleIsBind(Context context,
                                SuperRoleBindInfo mSuperRoleBindInfo,
                                SuperQueryRoleBindDataListener queryRoleBindListener) { 
        super.queryRoleIsBind(context, mSuperRoleBindInfo, queryRoleBindListener);
        SuperService.queryWithFields(context, String.valueOf(AppConfig.pendingCount),
                mSuperRoleBindInfo.getRoleId(), getOpenId(context),
                new RoleBindDataCallback(this, queryRoleBindListener, context));
    }

    /**
     * Like enterShareBoardView but with SecondShareListenerWrapper; unregisterShareShake clears
     * isSharing.
     */
    @Override
    public void registerShareShake(Context context, int shareMode,
                                   String shareData, SuperShareListener superShareListener) { 
        super.registerShareShake(context, shareMode, shareData, superShareListener);
        if (thirdPartnerSdk != null) {
            isSharing = true;
            thirdPartnerSdk.registerShareShake(context, shareMode, shareData,
                    new SecondShareListenerWrapper(this, superShareListener, context));
        }
    }

    /**
     * Stores the login in CacheData, where pay and getOpenId read it back.
     */
    public void setLogin(Context context, SuperLogin superlogin) { 
        CacheData.getInstance().setLogin(context, superlogin);
    }

    @Override
    public void setQQSharePic(String picPath) { 
        super.setQQSharePic(picPath);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.setQQSharePic(picPath);
        }
    }

    @Override
    public void setShareContent(String shareData) { 
        super.setShareContent(shareData);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.setShareContent(shareData);
        }
    }

    @Override
    public void setSharePic(Bitmap bitmap) { 
        super.setSharePic(bitmap);
        if (thirdPartnerSdk != null) {
            thirdPartnerSdk.setSharePic(bitmap);
        }
    }

    public void showFloat(Activity activity) { 
        doShowFloat(activity);
    }

    @Override
    public void showLoading(Context context) { 
        super.showLoading(context);
        isLoadingShown = true;
    }

    /**
     * Only channels that report switch-account support get the call. In this class only resetState
     * clears isSwitchingAccount.
     */
    @Override
    public void switchAccount(Activity activity) { 
        super.switchAccount(activity);
        if (isHasSwitchAccount()) {
            isSwitchingAccount = true;
            thirdPartnerSdk.switchAccount(activity);
        }
    }

    @Override
    public void unionLogin(Context context, SuperLogin user,
                           SuperUnionLoginListener loginListener) { 
        // Only the base-class version runs; nothing goes to the channel SDK.
        super.unionLogin(context, user, loginListener);
    }

    @Override
    public void unregisterShareShake(Context context) { 
        // isSharing is cleared only when a channel SDK is loaded.
        super.unregisterShareShake(context);
        if (thirdPartnerSdk != null) {
            isSharing = false;
            thirdPartnerSdk.unregisterShareShake(context);
        }
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo collectInfo) { 
        super.updateRoleData(activity, collectInfo);
        doUpdateRoleData(activity, collectInfo);
    }

}
