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

import com.bangcle.andJni.JniLib1526443865;

import java.util.Map;

public class SuperService {
    // 平台标识
    public static final String PLATFORM_ID_KEY = "platformid";
    public static final String DEFAULT_PLATFORM_ID = "0";

    // 协议字段
    public static final String PROTOCOL_KEY = "protocol";
    // ios包标识key"iosflag"
    public static final String IOS_FLAG_KEY = "iosflag";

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

    private static Map<String, String> buildParams(Context context, Map<String, String> params) {
        return (Map) JniLib1526443865.cL(new Object[]{context, params, 338});
    }

    public static void sendRequestWithIds(Context context,
                                          int requestType, int resId, int count, long time, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, requestType, resId, count, time, callback, 339});
    }

    private static void sendRequestByType(Context context, int requestType, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, requestType, callback, 340});
    }

    private static void sendRequestWithData(Context context, int requestType, String data, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, requestType, data, callback, 341});
    }

    public static void sendRequestWithTwoData(Context context, int requestType, String data1, String data2, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, requestType, data1, data2, callback, 342});
    }

    public static void sendValidateCode(Context context, SuperGetValidateCodeType type, RoleBindRequest request, String data, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, type, request, data, callback, 343});
    }

    public static void sendRoleBind(Context context, RoleBindRequest request, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, request, callback, 344});
    }

    public static void sendCollectData(Context context, CollectInfo info, int type, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, info, type, callback, 345});
    }

    public static void sendPayOrder(Context context, PayInfo info, String data1, String data2, int type, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, info, data1, data2, type, callback, 346});
    }

    public static void sendLogin(Context context, SuperLogin login, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, login, callback, 347});
    }

    public static void sendInit(Context context, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, callback, 348});
    }

    public static void sendWithUrl(Context context, String url, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, url, callback, 349});
    }

    public static void sendWithValidate(Context context, String data1, String data2, String data3, SuperGetValidateCodeType type, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, type, callback, 350});
    }

    public static void sendWithFields(Context context, String data1, String data2, String data3, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, callback, 351});
    }

    public static void sendWithFourFields(Context context, String data1, String data2, String data3, String data4, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, data4, callback, 352});
    }

    private static void postHttp(Context context, String url, Map<String, String> map, boolean flag, IHttpListener listener) {
        JniLib1526443865.cV(new Object[]{context, url, map, flag, listener, 353});
    }

    public static void postMap(Context context, Map<String, String> map, IHttpListener listener) {
        JniLib1526443865.cV(new Object[]{context, map, listener, 354});
    }

    private static String getStringById(Context context, int resId) {
        return (String) JniLib1526443865.cL(new Object[]{context, resId, 355});
    }

    private static String getStringByParams(Context context, int resId, String data1, String data2) {
        return (String) JniLib1526443865.cL(new Object[]{context, resId, data1, data2, 356});
    }

    public static void queryBalance(Context context, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, callback, 357});
    }

    public static void queryByName(Context context, String name, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, name, callback, 358});
    }

    public static void queryWithFields(Context context, String data1, String data2, String data3, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, callback, 359});
    }

    public static void queryStatus(Context context, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, callback, 360});
    }

    public static void queryWithThree(Context context, String data1, String data2, String data3, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, callback, 361});
    }

    public static void queryNotice(Context context, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, callback, 362});
    }

    public static void queryWithThreeStrings(Context context, String data1, String data2, String data3, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, callback, 363});
    }

    private static String readDeviceId(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 364});
    }

    public static void queryTxBalance(Context context, String data1, String data2, String data3, String data4, String data5, String data6, int type, Callback callback) {
        JniLib1526443865.cV(new Object[]{context, data1, data2, data3, data4, data5, data6, type, callback, 365});
    }

    public static void submitTxPayResult(Context context,
                                         float amount, String orderId, String txOrderId, String payType,
                                         String platformId, String appId, String productId, int payStatus,
                                         String extraInfo, int resultCode, String remark, int channelId,
                                         Callback callback) {
        JniLib1526443865.cV(new Object[]{context, amount, orderId, txOrderId, payType, platformId, appId, productId,
                payStatus, extraInfo, resultCode, remark, channelId, callback, 366});
    }
}
