package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.model.RoleBindRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.model.SuperSdkBase;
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
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.StringUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 超级SDK适配层
 */
public class SuperPfiProxy extends SuperSdkBase {

    private static final String CREATE_TIME_TAG = "createtime";

    private static final int MAX_RETRY_COUNT = 3;
    // log tag
    static final String TAG = LogUtil.makeLogTag("SuperPFI");
    // 单例对象
    private static SuperPfiProxy instance;
    // 保存上下文对象
    private static Context applicationContext = null;
    private static final String USER_OPEN_ID_TAG = "userOpenIdTag";
    public boolean isDebugMode = false;
    // 第三方SDK对象
    private SdkOfThirdPartner thirdPartnerSdk = null;

    SuperLoginListener loginListener;
    private SuperLoginListener pendingLoginListener = null;

    // SDK的状态标志量
    private int initState;
    private boolean hasInitialized;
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

    private String pendingOrderId = "";
    private boolean isFloatShown = false;
    private boolean isLoadingShown = false;
    private volatile boolean isExiting = false;
    private SuperPayListener payListener = null;
    private boolean isSwitchingAccount = false;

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

    private SuperPfiProxy() { 
        try { 
          // 获取渠道SDK的类名
            String mClassName = AppConfig.channelId;
            LogUtil.i(TAG, "Third class name = " + mClassName);
            if (StringUtil.isEmpty(mClassName)) { 
                mClassName = "cn.mibetia.supersdk.channel.SuperThirdSdk"   ;
            }
         // 获取渠道SDK的class
            Class<?> c = Class.forName(mClassName);
         // 实例化渠道SDK
            thirdPartnerSdk = (SdkOfThirdPartner) c.newInstance();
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

    // 以下方法的实现位于本地库中，按末尾的编号分派执行

    private void doCollectData(Activity activity, CollectInfo collectInfo) { 
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 294});
    }

    private void doInit(Activity activity, InitInfo initInfo,
                        SuperInitListener initListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, 295});
    }

    private void doInitWithError(Activity activity, InitInfo initInfo,
                                 SuperInitListener initListener, int errorCode, String errorMsg) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, errorCode, errorMsg, 296});
    }

    private void doInitWithResponse(Activity activity, InitInfo initInfo,
                                    SuperInitListener initListener, Response response) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, response, 297});
    }

    private void doInitWithFlag(Activity activity, InitInfo initInfo,
                                SuperInitListener initListener, boolean flag) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, flag, 298});
    }

    private void doInitSdk(Activity activity, InitInfo initInfo,
                           SuperInitListener superInitListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, superInitListener, 306});
    }

    private void doBindRole(Activity activity, SuperRoleBindInfo roleInfo,
                            SuperRoleBindListener listener) { 
        JniLib1526443865.cV(new Object[]{this, activity, roleInfo, listener, 299});
    }

    private void doBindRoleWithFlag(Activity activity, SuperRoleBindInfo info,
                                    boolean isBinded) { 
        JniLib1526443865.cV(new Object[]{this, activity, info, isBinded, 300});
    }

    private void doInitWithCode(Activity activity, String errorMsg,
                                int errorCode, SuperInitListener initListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, errorMsg, errorCode, initListener, 301});
    }

    private void doSendRequest(Activity activity, final String requestUrl,
                               final int requestMethod, final String key,
                               final String requestParams) { 
        JniLib1526443865.cV(new Object[]{this, activity, requestUrl, requestMethod, key, requestParams, 302});
    }

    public static SuperPfiProxy getInstance() { 
        return (SuperPfiProxy) JniLib1526443865.cL(new Object[]{303});
    }

    private void resetState() { 
        JniLib1526443865.cV(new Object[]{this, 304});
    }

    private void doUpdateRoleData(Activity activity, CollectInfo collectInfo) { 
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 305});
    }

    private void doInitSdkWithError(Activity activity, InitInfo initInfo,
                                    SuperInitListener initListener, int errorCode, String errorMsg) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, errorCode, errorMsg, 307});
    }

    protected static String readMetaData(Context ctx, String key) { 
        return (String) JniLib1526443865.cL(new Object[]{ctx, key, 308});
    }

    private void doInitLater(Activity activity, InitInfo info,
                             SuperInitListener listener) { 
        JniLib1526443865.cV(new Object[]{this, activity, info, listener, 309});
    }

    private void doOpenUrl(Activity activity, String url) { 
        JniLib1526443865.cV(new Object[]{this, activity, url, 310});
    }

    private String readConfigValue(Context contex, String key) { 
        return (String) JniLib1526443865.cL(new Object[]{this, contex, key, 311});
    }

    private void doEnterPlatform(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 312});
    }

    private void doExit(final Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 313});
    }

    private void doShowLoading(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 314});
    }

    private void doHideFloat(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 315});
    }

    public static void setApplicationContext(Context applicationContext) { 
        JniLib1526443865.cV(new Object[]{applicationContext, 316});
    }

    public static Context getApplicationContext() { 
        return (Context) JniLib1526443865.cL(new Object[]{317});
    }

    private void doRegisterReceiver(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 318});
    }

    private int getStateCode(Context context) {
        return JniLib1526443865.cI(new Object[]{this, context, 319});
    }

    private void doShowFloat(Activity activity) {
        JniLib1526443865.cV(new Object[]{this, activity, 320});
    }

    private void doUnregisterReceiver(Context context) {
        JniLib1526443865.cV(new Object[]{this, context, 321});
    }

    @Override
    public void sendValidateCode(Context context, SuperGetValidateCodeType type,
                                 RoleBindRequest roleBindRequest, String phone,
                                 final SuperValidateCodeListener superValidateCodeListener) { 
        JniLib1526443865.cV(new Object[]{this, context, type, roleBindRequest, phone, superValidateCodeListener, 240});
    }

    @Override
    public void sendRoleBindData(Context context, RoleBindRequest roleBindRequest,
                                 BindCallback bindCallback) { 
        JniLib1526443865.cV(new Object[]{this, context, roleBindRequest, bindCallback, 241});
    }

    @Override
    public void queryRoleBindData(Context context, String partnerID,
                                  String roleId, String userOpenId,
                                  final SuperQueryRoleBindDataListener queryCallback) { 
        JniLib1526443865.cV(new Object[]{this, context, partnerID, roleId, userOpenId, queryCallback, 242});
    }

    public Callback getUnionCallback() { 
        return (Callback) JniLib1526443865.cL(new Object[]{this, 243});
    }

    public boolean isLoggingIn() { 
        return JniLib1526443865.cZ(new Object[]{this, 244});
    }

    public SuperRoleBindListener getRoleBindListener() { 
        return (SuperRoleBindListener) JniLib1526443865.cL(new Object[]{this, 245});
    }

    public SuperPayListener getPayListener() { 
        return (SuperPayListener) JniLib1526443865.cL(new Object[]{this, 246});
    }

    public SuperCheckBindValidListener getCheckBindValidListener() { 
        return (SuperCheckBindValidListener) JniLib1526443865.cL(new Object[]{this, 247});
    }

    public SuperRoleBindInfo getRoleBindInfo() { 
        return (SuperRoleBindInfo) JniLib1526443865.cL(new Object[]{this, 248});
    }

    public Callback getRoleCallback() { 
        return (Callback) JniLib1526443865.cL(new Object[]{this, 249});
    }

    public SuperLoginListener getLoginListener() { 
        return (SuperLoginListener) JniLib1526443865.cL(new Object[]{this, 250});
    }

    public int getInitState() { 
        return JniLib1526443865.cI(new Object[]{this, 251});
    }

    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo,
                         SuperRoleBindListener superRoleBindListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, superRoleBindInfo, superRoleBindListener, 252});
    }

    @Override
    public void checkBindValid(final Activity activity,
                               final SuperRoleBindInfo superRoleBindInfo,
                               final SuperCheckBindValidListener superCheckBindValidListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, superRoleBindInfo, superCheckBindValidListener, 253});
    }

    @Override
    public void collectData(Activity activity, CollectInfo collectInfo) { 
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 254});
    }

    @Override
    public void enterPlatform(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 255});
    }

    @Override
    public void enterShareBoardView(Context context, int shareMode,
                                    String shareData, SuperShareListener superShareListener) { 
        JniLib1526443865.cV(new Object[]{this, context, shareMode, shareData, superShareListener, 256});
    }

    @Override
    public void entryThirdNearbyUser(Context context,
                                     SuperNearbyUserListener superNearbyUserListener) { 
        JniLib1526443865.cV(new Object[]{this, context, superNearbyUserListener, 257});
    }

    @Override
    public void exit(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 258});
    }

    public String getChannelSdkVersionCode() { 
        return (String) JniLib1526443865.cL(new Object[]{this, 259});
    }

    public String getChannelSdkVersionName() { 
        return (String) JniLib1526443865.cL(new Object[]{this, 260});
    }

    protected void doDefaultAction(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 261});
    }

    public void hideFloat(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 262});
    }

    @Override
    public void hideLoading() { 
        JniLib1526443865.cV(new Object[]{this, 263});
    }

    @Override
    public void init(Activity activity, InitInfo initInfo,
                     SuperInitListener initListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, initInfo, initListener, 264});
    }

    @Override
    public boolean isHasPlatform() { 
        return JniLib1526443865.cZ(new Object[]{this, 265});
    }

    @Override
    public boolean isHasShareBoard() { 
        return JniLib1526443865.cZ(new Object[]{this, 266});
    }

    @Override
    public boolean isHasSwitchAccount() { 
        return JniLib1526443865.cZ(new Object[]{this, 267});
    }

    @Override
    public boolean isHasThirdNearbyUser() { 
        return JniLib1526443865.cZ(new Object[]{this, 268});
    }

    @Override
    public void login(Activity activity, SuperLoginListener superLoginListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, superLoginListener, 269});
    }

    @Override
    public void logout(Activity activity, SuperLogoutListener superLogoutListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, superLogoutListener, 270});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
        JniLib1526443865.cV(new Object[]{this, requestCode, resultCode, data, 271});
    }

    @Override
    public void onCreate(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 272});
    }

    @Override
    public void onDestroy(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 273});
    }

    @Override
    public void onNewIntent(Context context, Intent intent) { 
        JniLib1526443865.cV(new Object[]{this, context, intent, 274});
    }

    @Override
    public void onPause(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 275});
    }

    @Override
    public void onRestart(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 276});
    }

    @Override
    public void onResume(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 277});
    }

    @Override
    public void onStart(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 278});
    }

    @Override
    public void onStop(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 279});
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) { 
        JniLib1526443865.cV(new Object[]{this, hasFocus, 280});
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo,
                    SuperPayListener payListener) { 
        JniLib1526443865.cV(new Object[]{this, activity, payInfo, payListener, 281});
    }

    @Override
    public void queryRoleIsBind(Context context,
                                SuperRoleBindInfo mSuperRoleBindInfo,
                                SuperQueryRoleBindDataListener queryRoleBindListener) { 
        JniLib1526443865.cV(new Object[]{this, context, mSuperRoleBindInfo, queryRoleBindListener, 282});
    }

    @Override
    public void registerShareShake(Context context, int shareMode,
                                   String shareData, SuperShareListener superShareListener) { 
        JniLib1526443865.cV(new Object[]{this, context, shareMode, shareData, superShareListener, 283});
    }

    public void setLogin(Context context, SuperLogin superlogin) { 
        JniLib1526443865.cV(new Object[]{this, context, superlogin, 284});
    }

    @Override
    public void setQQSharePic(String picPath) { 
        JniLib1526443865.cV(new Object[]{this, picPath, 285});
    }

    @Override
    public void setShareContent(String shareData) { 
        JniLib1526443865.cV(new Object[]{this, shareData, 286});
    }

    @Override
    public void setSharePic(Bitmap bitmap) { 
        JniLib1526443865.cV(new Object[]{this, bitmap, 287});
    }

    public void showFloat(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 288});
    }

    @Override
    public void showLoading(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 289});
    }

    @Override
    public void switchAccount(Activity activity) { 
        JniLib1526443865.cV(new Object[]{this, activity, 290});
    }

    @Override
    public void unionLogin(Context context, SuperLogin user,
                           SuperUnionLoginListener loginListener) { 
        JniLib1526443865.cV(new Object[]{this, context, user, loginListener, 291});
    }

    @Override
    public void unregisterShareShake(Context context) { 
        JniLib1526443865.cV(new Object[]{this, context, 292});
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo collectInfo) { 
        JniLib1526443865.cV(new Object[]{this, activity, collectInfo, 293});
    }

}
