/*
 * Builds the server requests the SDK sends. Each public method turns its arguments into a protocol
 * name plus key/value pairs through payload or roleBindPayload. postHttp lays these over the
 * common device and app fields from buildParams and starts an HttpTask POST, and a listener class
 * chosen per reply type turns the reply into Callback calls. Only sendWithUrl, a GET through
 * HttpTask, and postMap, through HttpRequest.ewanPost, bypass postHttp; both still use
 * buildParams.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.model.RoleBindRequest;
import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.mibetia.supersdk.core.BuildConfig;
import cn.mibetia.supersdk.http.HttpTask;
import cn.mibetia.supersdk.listener.AccountHttpListener;
import cn.mibetia.supersdk.listener.CallbackHttpListener;
import cn.mibetia.supersdk.listener.CollectInfoListener;
import cn.mibetia.supersdk.listener.ExitHttpListener;
import cn.mibetia.supersdk.listener.InitHttpListener;
import cn.mibetia.supersdk.listener.LoginHttpListener;
import cn.mibetia.supersdk.listener.OrderHttpListener;
import cn.mibetia.supersdk.listener.PayHttpListener;
import cn.mibetia.supersdk.listener.PayTypeListener;
import cn.mibetia.supersdk.listener.RegisterHttpListener;
import cn.mibetia.supersdk.listener.RoleHttpListener;
import cn.mibetia.supersdk.listener.SimpleHttpListener;
import cn.mibetia.supersdk.openinternal.HttpRequest;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.tencent.TxBalanceListener;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.StringUtil;

import com.google.gson.Gson;

import java.net.NetworkInterface;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import java.util.Map;

/**
 * SuperSDK 服务器接口（通讯格式只在此定义一次，服务器按此应答）。
 * <p>
 * 请求：HTTP POST，application/x-www-form-urlencoded，UTF-8（sendWithUrl 为 GET，参数在查询串中）。
 * 公共字段（buildParams，键为本类的 *_KEY 常量）：platformid=0、protocol=操作名、plat=android、language、
 * sdkversionid=400、model、sysversion、devicecode、imei、imsi、mac、resolution（宽x高）、packetid、appid、
 * cooperationid（渠道 id）、appname、packetname（包名）、tpsdkvid、tpsdkvname（渠道 SDK 版本）。
 * 各请求另加的字段以模型字段命名，见各方法的注释；protocol 取值：init、login、order、orderstatus、collect、
 * report、validatecode、rolebind、rolequery、rolecheck、convertcode、convertaccount、convertphone、paytype、
 * notice、balance、txbalance、txpay。
 * <p>
 * 应答：JSON 对象，键为应答模型的字段名：status（0 = AppConfig.SUCCESS 成功，否则失败）、error（错误码）、
 * errorMsg，以及各应答类的字段，如 ResponseInit 的 appParam、payFlag、updateflag（0 无更新、1 强制、2 可选；
 * InitHttpListener 换成 SuperCode.UPDATE_NONE/UPDATE_MANDATORY/UPDATE_CHOOSE 再交给回调）、updateurl、tipinfo、loginUrl、
 * payUrl、payTypeRecords（[{iTypeID, strTypeName, fRate, partnerId}]）等，SignedAuthResponse 的 openid、token、
 * sign、areaId、timestamp、nonce，ResponseOrder 的 url、parameter、method、callback、ordernum。
 * 失败一律 callback.onFail(code, msg)：连不上为 SuperCode.NETWORK_ERR，HTTP 状态 >= 400 或应答无法解析为
 * SuperCode.SERVER_ERR，status 非 0 时为应答的 error、errorMsg。回调都在 HTTP 工作线程上。
 * <p>
 * 地址：init 发往 AppConfig.initUrl；login 发往初始化应答的 loginUrl，order、orderstatus 发往 payUrl，
 * 二者为空时以及其余请求都发往 AppConfig.initUrl。
 */
public class SuperService {
    // 平台标识
    public static final String PLATFORM_ID_KEY = "platformid";
    /**
     * Value of platformid in every map built by buildParams.
     */
    public static final String DEFAULT_PLATFORM_ID = "0";

    // 协议字段
    public static final String PROTOCOL_KEY = "protocol";
    // ios包标识key"iosflag"
    public static final String IOS_FLAG_KEY = "iosflag";

    /**
     * Keys of the common fields filled by buildParams. A request field with the same key replaces
     * the common value.
     */
    private static final String PLAT_KEY = "plat";
    private static final String LANGUAGE_KEY = "language";
    private static final String SDK_VERSION_ID_KEY = "sdkversionid";
    private static final String MODEL_KEY = "model";
    private static final String SYS_VERSION_KEY = "sysversion";
    private static final String DEVICE_CODE_KEY = "devicecode";
    private static final String IMEI_KEY = "imei";
    private static final String IMSI_KEY = "imsi";
    private static final String MAC_KEY = "mac";
    private static final String RESOLUTION_KEY = "resolution";
    private static final String PACKET_ID_KEY = "packetid";
    private static final String APP_ID_KEY = "appid";
    private static final String COOPERATION_ID_KEY = "cooperationid";

    private static final String APP_NAME_KEY = "appname";
    private static final String PACKET_NAME_KEY = "packetname";
    private static final String TP_SDK_VID_KEY = "tpsdkvid";
    private static final String TP_SDK_VNAME_KEY = "tpsdkvname";

    private static final String TAG = LogUtil.makeLogTag("SuperService");

    /**
     * Collects device, app and SDK fields for one request and then puts params on top, so request
     * keys such as protocol are added and any same-named common key is replaced. Every value is
     * read fresh at each call; nothing is cached here.
     */
    private static Map<String, String> buildParams(Context context, Map<String, String> params) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(PLATFORM_ID_KEY, DEFAULT_PLATFORM_ID);
        map.put(PLAT_KEY, "android");
        map.put(LANGUAGE_KEY, Locale.getDefault().getLanguage());
        map.put(SDK_VERSION_ID_KEY, String.valueOf(BuildConfig.VERSION_CODE_SDK));
        map.put(MODEL_KEY, Build.MODEL);
        map.put(SYS_VERSION_KEY, Build.VERSION.RELEASE);
        // devicecode comes from AppConfig.getDeviceId through readDeviceId.
        map.put(DEVICE_CODE_KEY, readDeviceId(context));
        String imei = "";
        String imsi = "";
        // Reading IMEI and IMSI can throw without the phone-state permission, in which case both
        // stay empty. A null returned by the TelephonyManager also becomes empty below.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            imsi = tm.getSubscriberId();
        } catch (Exception e) {
            // 没有读取手机状态的权限
            LogUtil.i(TAG, "no imei/imsi: " + e);
        }
        map.put(IMEI_KEY, imei == null ? "" : imei);
        map.put(IMSI_KEY, imsi == null ? "" : imsi);
        String mac = "";
        try {
            // Hardware address of wlan0 as lowercase hex pairs joined by colons; for example,
            // bytes 0x0A and 0xFF give 0a:ff. An absent interface, a null address or an exception
            // leaves it empty.
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] hw = ni == null ? null : ni.getHardwareAddress();
            if (hw != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : hw) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format(Locale.US, "%02x", b));
                }
                mac = sb.toString();
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "no mac: " + e);
        }
        map.put(MAC_KEY, mac);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Screen size in pixels at call time, width first, for example 1080x1920.
        map.put(RESOLUTION_KEY, dm.widthPixels + "x" + dm.heightPixels);
        // packetid, and below it cooperationid, tpsdkvid and tpsdkvname, are read from AppConfig
        // fields at call time. cooperationid is converted with String.valueOf.
        map.put(PACKET_ID_KEY, AppConfig.loginState);
        // appid is read from PreferenceHelper storage.
        map.put(APP_ID_KEY, PreferenceHelper.getInstance(context).getString(PreferenceHelper.KEY_APP_ID));
        map.put(COOPERATION_ID_KEY, String.valueOf(AppConfig.pendingCount));
        ApplicationInfo ai = context.getApplicationInfo();
        // App label: the string resource when labelRes is set, otherwise the text of
        // nonLocalizedLabel.
        map.put(APP_NAME_KEY, ai.labelRes != 0 ? getStringById(context, ai.labelRes) : String.valueOf(ai.nonLocalizedLabel));
        map.put(PACKET_NAME_KEY, context.getPackageName());
        map.put(TP_SDK_VID_KEY, AppConfig.appStatus);
        map.put(TP_SDK_VNAME_KEY, AppConfig.deviceStatus);
        if (params != null) {
            map.putAll(params);
        }
        return map;
    }

    /** 事件上报（ReportManager.report(ctx, type, status, count, time)）：发送 protocol=report 及 type、status、count、time，回调 Response。 */
    public static void sendRequestWithIds(Context context,
                                          int requestType, int resId, int count, long time, Callback callback) {
        // All four values are numbers turned into text, so every field is always sent.
        postHttp(context, AppConfig.initUrl, payload("report", "type", String.valueOf(requestType), "status",
                String.valueOf(resId), "count", String.valueOf(count), "time", String.valueOf(time)), false,
                new SimpleHttpListener(callback));
    }

    /**
     * Reports a bare event type with protocol=report, replying through SimpleHttpListener.
     */
    private static void sendRequestByType(Context context, int requestType, Callback callback) {
        postHttp(context, AppConfig.initUrl, payload("report", "type", String.valueOf(requestType)), false,
                new SimpleHttpListener(callback));
    }

    /**
     * Same report with an extra data field, which is left out when data is null.
     */
    private static void sendRequestWithData(Context context, int requestType, String data, Callback callback) {
        postHttp(context, AppConfig.initUrl, payload("report", "type", String.valueOf(requestType), "data", data), false,
                new SimpleHttpListener(callback));
    }

    /** 在线时长上报（ReportManager.report(ctx, type, openId, sessionId)）：发送 protocol=report 及 type、openid、sessionid，回调 Response。 */
    public static void sendRequestWithTwoData(Context context, int requestType, String data1, String data2, Callback callback) {
        // type is always sent; openid and sessionid are left out when null.
        postHttp(context, AppConfig.initUrl, payload("report", "type", String.valueOf(requestType), "openid", data1,
                "sessionid", data2), false, new SimpleHttpListener(callback));
    }

    /** 角色绑定手机时获取短信验证码：发送 protocol=validatecode 及 codetype、RoleBindRequest 的字段与手机号 data(phoneNum)，回调 OrderResponse（orderId = 验证码流水号）。 */
    public static void sendValidateCode(Context context, SuperGetValidateCodeType type, RoleBindRequest request, String data, Callback callback) {
        // The phoneNum passed here replaces the request's own phoneNum, because roleBindPayload
        // applies the extra pairs last.
        postHttp(context, AppConfig.initUrl, roleBindPayload("validatecode", request, "codetype", String.valueOf(type),
                "phoneNum", data), false, new CallbackHttpListener(callback));
    }

    /** 角色绑定/换绑手机：发送 protocol=rolebind 及 RoleBindRequest 的字段（dataType、serverId、phoneNum、oldPhoneNum、openId、roleName、roleLevel、code、customInfo），回调 Response。 */
    public static void sendRoleBind(Context context, RoleBindRequest request, Callback callback) {
        // Null request fields are not sent; dataType always is.
        postHttp(context, AppConfig.initUrl, roleBindPayload("rolebind", request), false,
                new SimpleHttpListener(callback));
    }

    /** 角色数据上报：发送 protocol=collect 及 CollectInfo 的字段（dataType 取参数 type），回调 ResponseCollectInfo。 */
    public static void sendCollectData(Context context, CollectInfo info, int type, Callback callback) {
        // dataType and roleLevel are converted from numbers and always sent; null string fields
        // are left out. info must not be null.
        Map<String, String> map = payload("collect", "dataType", String.valueOf(type), "roleid", info.getRoleid(),
                "rolename", info.getRolename(), "roleLevel", String.valueOf(info.getRoleLevel()),
                "serverid", info.getServerid(), "servername", info.getServername(), "extend", info.getExtend());
        // extraParams is sent as one JSON text produced by Gson, and only when present.
        if (info.getExtraParams() != null) {
            map.put("extraParams", new Gson().toJson(info.getExtraParams()));
        }
        postHttp(context, AppConfig.initUrl, map, false, new CollectInfoListener(context, callback));
    }

    /** 创建 SuperSDK 订单：发送 protocol=order 及 PayInfo 的字段、openid=data1、payType=data2、payTypeId=type，回调 ResponseOrder（ordernum；支付中心另有 url、parameter、method、callback）。 */
    public static void sendPayOrder(Context context, PayInfo info, String data1, String data2, int type, Callback callback) {
        // Posted to the pay address from getUrl. price, productNumber and payTypeId are always
        // sent; null strings are left out.
        postHttp(context, getUrl(context, true), payload("order", "price", String.valueOf(info.getPrice()),
                "productName", info.getProductName(), "productNumber", String.valueOf(info.getProductNumber()),
                "serverId", info.getServerId(), "customInfo", info.getCustomInfo(), "openid", data1,
                "payType", data2, "payTypeId", String.valueOf(type)), false, new OrderHttpListener(context, callback));
    }

    /** 统一登录：发送 protocol=login 及渠道的 openid、token、sign（SuperLogin），回调 SignedAuthResponse（openid、token、sign、areaId、timestamp、nonce）。 */
    public static void sendLogin(Context context, SuperLogin login, Callback callback) {
        // Posted to the login address from getUrl. A null sign or areaId is simply not sent.
        postHttp(context, getUrl(context, false), payload("login", "openid", login.getOpenid(),
                "token", login.getToken(), "sign", login.getSign(), "areaId", login.getAreaId()), false,
                new LoginHttpListener(context, callback));
    }

    /** 初始化：向 AppConfig.initUrl 发送 protocol=init 及公共参数，回调 ResponseInit。 */
    public static void sendInit(Context context, Callback callback) {
        // Carries only protocol=init on top of the common fields.
        postHttp(context, AppConfig.initUrl, payload("init"), false, new InitHttpListener(context, callback));
    }

    /** 以 GET 请求指定的 url（带公共参数），回调 Response（status、error、errorMsg）。 */
    public static void sendWithUrl(Context context, String url, Callback callback) {
        // Uses the given url as is, with the common fields only: no protocol field and no getUrl
        // lookup.
        new HttpTask().request(context, url, buildParams(context, null), AppConfig.GET_METHOD, null,
                new SimpleHttpListener(callback), AppConfig.UTF8, false);
    }

    /** 游客账号转正时获取手机验证码：发送 protocol=convertcode 及 openid=data1、phoneNum=data2、packageName=data3、codetype=type，回调 RegisterResponse。 */
    public static void sendWithValidate(Context context, String data1, String data2, String data3, SuperGetValidateCodeType type, Callback callback) {
        // codetype is the String.valueOf text of the type.
        postHttp(context, AppConfig.initUrl, payload("convertcode", "openid", data1, "phoneNum", data2,
                "packageName", data3, "codetype", String.valueOf(type)), false, new RegisterHttpListener(context, callback));
    }

    /** 游客账号转正为普通账号：发送 protocol=convertaccount 及 openid=data1、username=data2、password=data3，回调 RegisterResponse（userId、username）。 */
    public static void sendWithFields(Context context, String data1, String data2, String data3, Callback callback) {
        // Same protocol and fields as queryWithThree. Only the reply listener differs:
        // RegisterHttpListener here, AccountHttpListener there.
        postHttp(context, AppConfig.initUrl, payload("convertaccount", "openid", data1, "username", data2,
                "password", data3), false, new RegisterHttpListener(context, callback));
    }

    /** 游客账号转正为手机账号：发送 protocol=convertphone 及 openid=data1、phoneNum=data2、code=data3、password=data4，回调 RegisterResponse（userId、username）。 */
    public static void sendWithFourFields(Context context, String data1, String data2, String data3, String data4, Callback callback) {
        postHttp(context, AppConfig.initUrl, payload("convertphone", "openid", data1, "phoneNum", data2,
                "code", data3, "password", data4), false, new RegisterHttpListener(context, callback));
    }

    /**
     * The single path for the POST requests here. Every caller in this class passes flag as false,
     * and HttpTask receives it unchanged.
     */
    private static void postHttp(Context context, String url, Map<String, String> map, boolean flag, IHttpListener listener) {
        new HttpTask().request(context, url, buildParams(context, map), AppConfig.POST_METHOD, null, listener,
                AppConfig.UTF8, flag);
    }

    /** 以公共参数加上 map 的字段 POST 到 AppConfig.initUrl，原始应答交给 listener（工作线程）。 */
    public static void postMap(Context context, Map<String, String> map, IHttpListener listener) {
        // map is laid over the common fields as in the other requests, but the request goes
        // through HttpRequest.ewanPost instead of HttpTask.
        HttpRequest.ewanPost(context, buildParams(context, map), listener);
    }

    /**
     * Resolves a string resource, here used for the app label.
     */
    private static String getStringById(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Formats a string resource with two arguments.
     */
    private static String getStringByParams(Context context, int resId, String data1, String data2) {
        return context.getString(resId, data1, data2);
    }

    /** 查询当前登录账号（CacheData 中的 openid）的平台币余额：发送 protocol=balance，回调 ResponseTxBalance（balance）。 */
    public static void queryBalance(Context context, Callback callback) {
        // When nobody is logged in, getOpenId returns null and the openid field is left out.
        postHttp(context, AppConfig.initUrl, payload("balance", "openid", getOpenId(context)), false,
                new TxBalanceListener(context, callback));
    }

    /** 查询订单状态：发送 protocol=orderstatus 及 ordernum=name，回调 ResponseOrder；已支付为 status 0，未支付则 onFail。 */
    public static void queryByName(Context context, String name, Callback callback) {
        // Uses the same getUrl(context, true) address as sendPayOrder.
        postHttp(context, getUrl(context, true), payload("orderstatus", "ordernum", name), false,
                new PayHttpListener(context, callback));
    }

    /** 查询角色是否已绑定手机（queryRoleBindData）：发送 protocol=rolequery 及 partnerId=data1、roleId=data2、openid=data3，回调 SwitchResponse（enabled = 已绑定）。 */
    public static void queryWithFields(Context context, String data1, String data2, String data3, Callback callback) {
        // Differs from queryWithThreeStrings only in the protocol and the first key (partnerId
        // instead of serverId). Both reply through RoleHttpListener.
        postHttp(context, AppConfig.initUrl, payload("rolequery", "partnerId", data1, "roleId", data2, "openid", data3),
                false, new RoleHttpListener(context, callback));
    }

    /** 查询支付配置：发送 protocol=paytype，回调 ResponseInit（payFlag、payTypeRecords）。 */
    public static void queryStatus(Context context, Callback callback) {
        // Only protocol=paytype over the common fields.
        postHttp(context, AppConfig.initUrl, payload("paytype"), false, new PayTypeListener(context, callback));
    }

    /** 旧版游客账号转换（RegisterBakActivity）：发送 protocol=convertaccount 及 openid=data1、username=data2、password=data3，回调 LoginResponse（userId、username）。 */
    public static void queryWithThree(Context context, String data1, String data2, String data3, Callback callback) {
        postHttp(context, AppConfig.initUrl, payload("convertaccount", "openid", data1, "username", data2,
                "password", data3), false, new AccountHttpListener(context, callback));
    }

    /** 查询平台公告：发送 protocol=notice，回调 ResponseInit（noticeFlag、noticeTitle、noticeContent、noticeUrl、platformAnnouncementCount）。 */
    public static void queryNotice(Context context, Callback callback) {
        // The notice reply is parsed by ExitHttpListener.
        postHttp(context, AppConfig.initUrl, payload("notice"), false, new ExitHttpListener(context, callback));
    }

    /** 检查角色绑定是否有效（checkBindValid）：发送 protocol=rolecheck 及 serverId=data1、roleId=data2、openid=data3，回调 SwitchResponse（enabled = 有效）。 */
    public static void queryWithThreeStrings(Context context, String data1, String data2, String data3, Callback callback) {
        postHttp(context, AppConfig.initUrl, payload("rolecheck", "serverId", data1, "roleId", data2, "openid", data3),
                false, new RoleHttpListener(context, callback));
    }

    /**
     * Thin wrapper over AppConfig.getDeviceId.
     */
    private static String readDeviceId(Context context) {
        return AppConfig.getDeviceId(context);
    }

    /** 腾讯平台余额查询（TencentService.queryTxBalance）：发送 protocol=txbalance 及 userName=data1、openid=data2、openKey=data3、loginPf=data4、serverId=data5、roleId=data6、pay=type，回调 ResponseTxBalance（balance）。 */
    public static void queryTxBalance(Context context, String data1, String data2, String data3, String data4, String data5, String data6, int type, Callback callback) {
        // pay is converted from int and always sent; the six string fields are left out when null.
        postHttp(context, AppConfig.initUrl, payload("txbalance", "userName", data1, "openid", data2, "openKey", data3,
                "loginPf", data4, "serverId", data5, "roleId", data6, "pay", String.valueOf(type)), false,
                new TxBalanceListener(context, callback));
    }

    /** 腾讯平台扣款（TencentService.submitTxPayResult，参数依次为 consumeMsNum、userName、openId、openKey、loginPf、serverId、roleId、pay、billNo、num、wareName、serviceCode）：发送 protocol=txpay 及这些字段，回调 ResponseTxBalance（扣款后 balance）。 */
    public static void submitTxPayResult(Context context,
                                         float amount, String orderId, String txOrderId, String payType,
                                         String platformId, String appId, String productId, int payStatus,
                                         String extraInfo, int resultCode, String remark, int channelId,
                                         Callback callback) {
        // 参数依次为 consumeMsNum、userName、openId、openKey、loginPf、serverId、roleId、pay、billNo、num、wareName、serviceCode
        postHttp(context, AppConfig.initUrl, payload("txpay", "consumeMsNum", String.valueOf(amount), "userName", orderId,
                "openid", txOrderId, "openKey", payType, "loginPf", platformId, "serverId", appId, "roleId", productId,
                "pay", String.valueOf(payStatus), "billNo", extraInfo, "num", String.valueOf(resultCode),
                "wareName", remark, "serviceCode", String.valueOf(channelId)), false, new TxBalanceListener(context, callback));
    }

    /** 本次请求的字段：protocol 加上成对给出的键、值（值为 null 时不发） */
    private static Map<String, String> payload(String protocol, String... keyValues) {
        // Insertion-ordered, so protocol comes first. buildParams later copies the pairs into a
        // HashMap, so this order is not kept in the final request.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put(PROTOCOL_KEY, protocol);
        // Walks the pairs two at a time. A trailing key with no value is ignored: ("a","1","b")
        // keeps only a=1, and ("a",null,"b","2") keeps only b=2.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return map;
    }

    /** 角色绑定请求的字段：RoleBindRequest 的字段加上另给的键、值 */
    private static Map<String, String> roleBindPayload(String protocol, RoleBindRequest request, String... keyValues) {
        // Numeric request fields are converted to text; other fields are left out when null.
        // request must not be null.
        Map<String, String> map = payload(protocol, "dataType", String.valueOf(request.getDataType()),
                "serverId", request.getServerid(), "phoneNum", request.getPhoneNum(),
                "oldPhoneNum", request.getOldPhoneNum(), "openId", request.getOpenId(),
                "roleName", request.getRolename(), "roleLevel", request.getRoleLevel(), "code", request.getCode(),
                "customInfo", request.getCustomInfo());
        // The extra pairs go in last, so they replace same-named request fields. protocol is put
        // again with the same value.
        map.putAll(payload(protocol, keyValues));
        return map;
    }

    /** 登录（pay 为 false）或支付（pay 为 true）的地址：初始化应答给出的 loginUrl / payUrl，为空时用 initUrl */
    private static String getUrl(Context context, boolean pay) {
        // When there is no cached init reply, or the chosen address is empty, initUrl is used; for
        // example, a pay lookup with payUrl "" falls back to initUrl.
        ResponseInit init = CacheData.getInstance().getInit(context);
        String url = init == null ? null : pay ? init.getPayUrl() : init.getLoginUrl();
        return StringUtil.isEmpty(url) ? AppConfig.initUrl : url;
    }

    /** 当前登录账号的 openid，未登录时为 null */
    private static String getOpenId(Context context) {
        // A null login gives null, which payload then leaves out.
        SuperLogin login = CacheData.getInstance().getLogin(context);
        return login == null ? null : login.getOpenid();
    }
}
