/*
 * Abstract base for channel SDK implementations. Most public entry points, such as login, pay and
 * the lifecycle hooks, only reject null arguments, and overriding classes add the real work. init
 * copies InitInfo values into static AppConfig fields. sendInitMessage stores the static
 * appContext and initListener and then posts a message whose handler reports back through that
 * listener; the role-bind calls throw until it has run. unionLogin is the one complete flow here:
 * it blocks overlapping calls with loginInProgress, shows a loading dialog, sends the login
 * through SuperService and delivers the result on the main thread.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.mibetia.supersdk.listener.ErrorCallback;
import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.platform.ReportManager;
import cn.mibetia.supersdk.platform.SuperService;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.DateUtil;
import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.ResourceUtils;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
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
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;


import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

/**
 * 所有Sdk的顶级父类
 */
public abstract class SuperSdkBase {
    /**
     * 平台公告弹窗计数key
     */
    public static final String DISPLAY_ANNOUNCEMENT_COUNT_KEY = "DisplayPlatformAnnouncementCountFlag";

    /**
     * Log tag used by unionLogin and handed to callbacks through access$1800.
     */
    private static final String TAG = LogUtil.makeLogTag("SuperSdk");
    /**
     * 是否正在登录
     */
    private volatile boolean loginInProgress = false;

    /**
     * 所有SDK的Context
     */
    private static Context appContext;

    // 供回调访问的字段存取方法
    static boolean access$1400(SuperSdkBase sdk, boolean value) {
        // Lets callbacks outside this class set the login flag, and returns the same value it
        // stored.
        sdk.loginInProgress = value;
        return value;
    }

    /**
     * Returns the static context stored by sendInitMessage, which is null until that method has
     * run.
     */
    static Context access$1600() {
        return appContext;
    }

    /**
     * Returns the listener stored by sendInitMessage, or null before then.
     */
    static ErrorCallback access$1700() {
        return initListener;
    }

    static String access$1800() {
        return TAG;
    }

    /**
     * 判断当天平台公告弹窗是否需要弹出计数
     */
    public static boolean isNeedDisplayPlatformAnnouncement() {
        try {
            String today = DateUtil.formatWeek(new Date(System
                    .currentTimeMillis()));
            // The stored value is expected to begin with today's formatted value, followed by a
            // hyphen and the count shown so far.
            LogUtil.i("", "today = " + today);

            String countStr = PreferenceHelper.getInstance(appContext)
                    .getString(DISPLAY_ANNOUNCEMENT_COUNT_KEY, "");
            LogUtil.i("", "count str = " + countStr);

            // 没有记录或记录的不是今天的计数，需要弹出
            if (StringUtil.isEmpty(countStr) || !countStr.startsWith(today)) {
                return true;
            }

            // Reads the piece after the first hyphen as the count, so a stored "D-2" with today =
            // "D" gives 2. A missing or non-numeric piece throws and is handled by the catch
            // block, which leads to true.
            int count = Integer.parseInt(countStr.split("-")[1]);

            // Shows again only while today's count is below the configured daily limit. For
            // example, a count of 2 with a limit of 3 gives true, and a count of 3 gives false.
            return count < CacheData.getInstance().getInit(appContext).getPlatformAnnouncementCount();
        } catch (Exception e) {
            LogUtil.i("", "isNeedDisplayPlatformAnnouncement error!");
        }
        // Any exception while reading the preference or the init config, or while parsing, ends
        // here, so a failure means the announcement is shown.
        return true;
    }

    /**
     * 是否有平台公告界面
     */
    public abstract boolean isHasPlatform();

    /**
     * 对应渠道是否有分享面板
     */
    public abstract boolean isHasShareBoard();

    /**
     * 是否包含支持切换账号
     */
    public abstract boolean isHasSwitchAccount();

    /**
     * 是否包含支持第三方附近用户
     */
    public abstract boolean isHasThirdNearbyUser();

    /**
     * activity
     */
    private Activity activity;
    /**
     * 加载提示框
     */
    private ProgressDialog loadingDialog;

    /**
     * 是否初始化
     */
    private boolean initSuccess = false;

    /**
     * Static, so one listener is shared by every instance and each sendInitMessage call replaces
     * it. mHandler reads it only when the message is handled.
     */
    private static ErrorCallback initListener = null;

    public static ErrorCallback getInitListener() {
        return initListener;
    }

    /**
     * 读取应用meta-data中的值
     *
     * @param context Context
     * @param key     meta-data的key
     * @return 对应的值，不存在时为null
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Stays null when the package lookup fails, the bundle is absent or the key is
            // missing. Otherwise toString turns values that are not strings, such as numbers, into
            // text.
            if (appInfo.metaData != null && appInfo.metaData.get(key) != null) {
                value = appInfo.metaData.get(key).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 初始化
     *
     * @param act      Context
     * @param info     初始化参数
     * @param listener 回调
     */
    public void init(Activity act, InitInfo info, SuperInitListener listener) {
        // Every required argument is checked before anything is written, so bad input throws
        // NullPointerException and leaves the static configuration untouched.
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
        if (info == null) {
            throw new NullPointerException("InitInfo object can't be null.");
        }
        if (listener == null) {
            throw new NullPointerException(
                    "UnionInitListener parameter can't be null.");
        }
        // The sign key and the packet id go through StringUtil.isEmpty instead of a plain null
        // check, and failing it throws the same NullPointerException type.
        if (StringUtil.isEmpty(info.getSignKey())) {
            throw new NullPointerException(
                    "signkey parameter can't be null.");
        }
        if (StringUtil.isEmpty(info.getPacketid())) {
            throw new NullPointerException(
                    "packetid parameter can't be null.");
        }

        // showLoading repeats this load when ResourceUtils.Id.checkId is still 0, because its
        // dialog style and drawable come from ResourceUtils.
        ResourceUtils.loadResources(act);
        AppConfig.userToken = info.getSignKey();
        AppConfig.saveConfig(act, info.getAppId());
        AppConfig.retryCounter = info.getDebugMode();

        // A non-empty packet id from the assets file wins over InitInfo's. For example, an asset
        // holding "ABC" is used as is, while a missing file yields "" and InitInfo's packet id is
        // used instead.
        String id = readPacketId(act.getApplicationContext());
        if (StringUtil.isEmpty(id)) {
            AppConfig.loginState = info.getPacketid();
        } else {
            AppConfig.loginState = id;
        }
    }

    /**
     * 登录
     *
     * @param act      Context
     * @param listener 登录回调
     */
    public void login(Activity act, SuperLoginListener listener) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
        if (listener == null) {
            throw new NullPointerException(
                    "UnionLoginListener parameter can't be null.");
        }

        // 判断是否初始化
        if (!isInitSuccess()) {
            // initSuccess changes only through setInitSuccess, and init does not call it, so this
            // failure message is sent until something calls setInitSuccess(true).
            listener.onLoginFail("初始化失败！");
        }
    }

    /**
     * 支付
     *
     * @param act      Context
     * @param payInfo  支付参数
     * @param listener 支付回调
     */
    public void pay(Activity act, PayInfo payInfo, SuperPayListener listener) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
        if (payInfo == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }

        // Only logs the init state. The listener argument is not used in the base class.
        LogUtil.i("UNionSDK", "isInitSuc()=" + isInitSuccess());
    }

    /**
     * 进入渠道平台
     *
     * @param act Activity
     */
    public void enterPlatform(Activity act) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
    }

    /**
     * 注销
     *
     * @param act      Context
     * @param listener 注销回调
     */
    public void logout(Activity act, SuperLogoutListener listener) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
    }

    /**
     * 退出
     *
     * @param act Context
     */
    public void exit(Activity act) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
    }

    /**
     * 数据采集
     *
     * @param act  Context
     * @param info 采集信息
     */
    public void collectData(Activity act, CollectInfo info) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
        if (info == null) {
            throw new NullPointerException(
                    "CollectInfo parameter can't be null.");
        }
        LogUtil.i("UNionSDK", "collectData");
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * The only writer of initSuccess in this class; isInitSuccess and login read the value it
     * stores.
     */
    public void setInitSuccess(boolean initSuc) {
        this.initSuccess = initSuc;
    }

    /**
     * 向Handler发送消息
     *
     * @param ctx                    Context
     * @param isFromTransformAccount 是否从平台换区过来的
     */
    protected void sendInitMessage(Context ctx, boolean isFromTransformAccount, ErrorCallback initListener) {
        // Both static fields are set before the message goes out. This way handleMessage reads
        // this listener, and the role-bind calls that check appContext stop throwing.
        SuperSdkBase.initListener = initListener;
        appContext = ctx;
        // what carries the source of the call: 1 when coming from the platform account transfer
        // and 0 for normal init. The handler passes it on as the error code.
        Message message = new Message();
        if (isFromTransformAccount) {
            message.what = 1;
        } else {
            message.what = 0;
        }
        // Delivery is asynchronous on mHandler's looper, so the listener is called only after this
        // method has returned.
        mHandler.sendMessage(message);
    }

    /**
     * 当前渠道统一登录
     *
     * @param ctx      Context
     * @param login    登录参数
     * @param listener 登录回调
     */
    public void unionLogin(final Context ctx, SuperLogin login,
                           final SuperUnionLoginListener listener) {
        // The volatile flag drops overlapping calls without any callback for the dropped call.
        // Both callback paths clear it, but if neither runs, every later call is dropped as well.
        if (loginInProgress) {
            LogUtil.e(TAG, "Login Cuncurrent,return...");
            return;
        }
        loginInProgress = true;

        // Creates a fresh session id for each login attempt. reportEvent sends it with every
        // report.
        AppConfig.sessionId = String.valueOf(System.currentTimeMillis());
        // ctx must be an Activity, because showLoading and the failure dialog both cast it.
        showLoading(ctx);

        SuperService.sendLogin(ctx, login,
                new Callback() {
                    @Override
                    public void onSuccess(Response response) {
                        // Hiding the loader and clearing the flag come first, so a failing cast
                        // below still leaves later login attempts possible.
                        hideLoading();
                        loginInProgress = false;
                        // 服务器签名后的登录信息
                        SignedAuthResponse authResponse = (SignedAuthResponse) response;
                        final SuperLogin superLogin = new SuperLogin();
                        superLogin.setOpenid(authResponse.getOpenid());
                        superLogin.setAreaId(authResponse.getAreaId());
                        superLogin.setSign(authResponse.getSign());
                        superLogin.setToken(authResponse.getToken());
                        // The login is cached before the listener is told, so reportEvent can read
                        // the new openid through CacheData.
                        CacheData.getInstance().setLogin(ctx, superLogin);
                        // Posted to the main looper so the game's callback runs on the UI thread,
                        // whatever thread sendLogin calls back on.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(superLogin);
                            }
                        });
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        hideLoading();
                        loginInProgress = false;
                        LogUtil.e(TAG, "union login failed, code = " + errorCode + ", msg = " + message);
                        // The dialog and the onFail callback are posted to the same handler in
                        // this order, so the dialog is shown before the listener runs.
                        uiHandler.post(new LoginFailDialog(this, (Activity) ctx, message));
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(message);
                            }
                        });
                    }
                });
    }

    /**
     * Bound to the main looper, so every runnable this class posts runs on the UI thread in the
     * order it was posted.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * 切换账号
     */
    public void switchAccount(Activity act) {
        if (act == null) {
            throw new NullPointerException("Activity parameter can't be null.");
        }
    }

    /**
     * 启动分享版
     */
    public void enterShareBoardView(Context ctx, int serverId,
                                    String customInfo, SuperShareListener listener) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    /**
     * Like the other lifecycle hooks below, this one only rejects a null context in the base
     * class.
     */
    public void onCreate(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onResume(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onPause(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onStart(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onRestart(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onStop(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    public void onDestroy(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    /**
     * 从assets读取packetid
     */
    private String readPacketId(Context ctx) {
        String ret = "";
        try {
            InputStream inputStream = ctx.getResources().getAssets().open("cw_packetid.txt");
            InputStreamReader inputreader = new InputStreamReader(inputStream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            String Result = "";
            // Lines are joined with no separator, so the lines "12" and "34" give "1234".
            while ((line = buffreader.readLine()) != null) {
                Result += line;
            }
            buffreader.close();
            ret = Result;
        } catch (Exception e) {
            // A missing asset or a read error leaves ret as "", which makes init fall back to
            // InitInfo's packet id.
            LogUtil.i("initSdk", "Could not find cw_packetid.txt");
        }
        return ret;
    }

    /**
     * 查询角色绑定信息接口
     */
    public void queryRoleBindData(Context context, String roleName, String serverId, String openId, SuperQueryRoleBindDataListener listener) {
        // Checks the static appContext and not the context argument, so this throws until
        // sendInitMessage has run, whatever context is passed.
        if (appContext == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    /**
     * 发送验证码
     *
     * @param context
     * @param type     验证码类型
     * @param info     注册手机信息
     * @param bflag    标识
     * @param listener 回调
     */
    public void sendValidateCode(Context context, SuperGetValidateCodeType type, RoleBindRequest info, String bflag, SuperValidateCodeListener listener) {
        // Same guard on the static appContext as queryRoleBindData. The arguments are not checked.
        if (appContext == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    /**
     * 角色绑定接口
     *
     * @param info     参数
     * @param listener 回调
     */
    public void sendRoleBindData(Context context, RoleBindRequest info, BindCallback listener) {
        // Checks the static appContext first, then the request object.
        if (appContext == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
        if (info == null) {
            throw new NullPointerException("sendRoleBindData parameter can't be null.");
        }
    }

    /**
     * 查询角色绑定状态
     *
     * @param context
     * @param rolebindinfo 参数
     * @param listener     回调
     */
    public void queryRoleIsBind(Context context, SuperRoleBindInfo rolebindinfo, SuperQueryRoleBindDataListener listener) {
        // Same two-step check as sendRoleBindData, this time on the SuperRoleBindInfo argument.
        if (appContext == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
        if (rolebindinfo == null) {
            throw new NullPointerException("sendRoleBindData parameter can't be null.");
        }
    }


    /**
     * 角色绑定
     */
    public void bindRole(Activity activity, SuperRoleBindInfo rolebindinfo, SuperRoleBindListener listener) {
        // Unlike the other role-bind calls, this one checks the activity argument instead of the
        // static appContext.
        if (activity == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
        if (rolebindinfo == null) {
            throw new NullPointerException("sendRoleBindData parameter can't be null.");
        }
    }

    /**
     * 查询角色绑定是否有效
     *
     * @param activity
     * @param rolebindinfo
     * @param listener
     */
    public void checkBindValid(Activity activity, SuperRoleBindInfo rolebindinfo, SuperCheckBindValidListener listener) {
    }

    /**
     * 上报数据
     */
    protected void reportEvent(Context ctx, int type) {
        String openId = "";
        try {
            // Any failure while reading the cached login, for example before the first login,
            // leaves openId empty, so the report is still sent.
            openId = CacheData.getInstance().getLogin(ctx).getOpenid();
        } catch (Exception e) {

        }

        // sessionId is the value set by the most recent unionLogin call, or whatever AppConfig
        // holds before any login.
        ReportManager.report(ctx, type, openId, AppConfig.sessionId);
    }

    public void onNewIntent(Context context, Intent intent) {
    }

    // 更新角色数据
    public void updateRoleData(Activity activity, CollectInfo roleInfo) {
    }

    // 注册摇一摇分享
    public void registerShareShake(Context ctx, int serverId,
                                   String customInfo, SuperShareListener listener) {
        // The share-shake hooks and setSharePic only reject null arguments here.
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    // 结束摇一摇分享
    public void unregisterShareShake(Context ctx) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    // 设置图片
    public void setSharePic(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap parameter can't be null.");
        }
    }

    // 增加QQ分享图
    public void setQQSharePic(String url) {

    }

    // 增加QQ分享内容
    public void setShareContent(String content) {

    }

    /**
     * 第三方附近用户接口
     */
    public void entryThirdNearbyUser(Context ctx, SuperNearbyUserListener listener) {
        if (ctx == null) {
            throw new NullPointerException("Context parameter can't be null.");
        }
    }

    /**
     * Empty hooks in the base class; nothing here reads their arguments.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * 公用API接入
     */
    public void commonApi1(Object... objects) {
    }

    /**
     * 公用API接入
     */
    public void commonApi2(Object... objects) {
    }

    /**
     * 处理sendInitMessage发送的消息
     */
    Handler mHandler = new Handler() {
        // The no-argument Handler constructor binds mHandler to the looper of the thread that
        // creates this object. initListener is read when the message is handled, so the listener
        // from the latest sendInitMessage call receives msg.what and an empty message.
        @Override
        public void handleMessage(Message msg) {
            // what: 0 初始化, 1 平台换区
            initListener.onError(msg.what, "");
        }
    };

    /**
     * 显示加载提示框
     */
    protected void showLoading(Context act) {
        // An id of 0 shows that the resources have not been loaded yet. The style and drawable
        // used for the dialog below come from them.
        if (ResourceUtils.Id.checkId == 0) {
            ResourceUtils.loadResources(act);
        }
        activity = (Activity) act;

        // Any earlier dialog is queued for dismissal first. Both runnables go through the same
        // handler, so the old dialog is dismissed before the new one is created.
        hideLoading();

        postToUiThread(new Runnable() {
            @Override
            public void run() {
                // A child activity is swapped for its parent, and the field keeps that parent,
                // which is also what hideLoading later checks.
                if (activity.isChild()) {
                    activity = activity.getParent();
                }

                // No dialog is created for a missing or finishing activity. loadingDialog then
                // stays null, and the next hideLoading has nothing to dismiss.
                if (activity != null && !activity.isFinishing()
                        && !activity.isChild()) {
                    loadingDialog = new ProgressDialog(activity,
                            ResourceUtils.Style.supersdk_dialog);
                    loadingDialog.setMessage("正在加载...");
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setIndeterminateDrawable(act.getResources()
                            .getDrawable(ResourceUtils.Drawable2.ewan_supersdk_progressdialog));

                    if (activity != null && !activity.isFinishing()
                            && !activity.isChild()) {
                        loadingDialog.show();
                    }
                }
            }

        });
    }

    /**
     * 隐藏加载框
     */
    protected void hideLoading() {
        // Runs on the main thread after any earlier showLoading runnable, so it dismisses the
        // dialog that runnable created. Clearing the field afterwards keeps a second hide from
        // dismissing the same dialog again.
        postToUiThread(new Runnable() {
            @Override
            public void run() {
                if ((activity != null || !activity.isFinishing()
                        || !activity.isChild()) && loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }

        });
    }

    /**
     * All dialog creation and dismissal pass through here, so they run on the main thread in the
     * order they were submitted.
     */
    private void postToUiThread(Runnable r) {
        uiHandler.post(r);
    }
}
