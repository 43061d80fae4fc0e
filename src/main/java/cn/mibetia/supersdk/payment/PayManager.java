package cn.mibetia.supersdk.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 支付管理器
 */
public class PayManager {

    private static final String TAG = LogUtil.makeLogTag("SuperPayManager");

    public static void launchPayFlow() {
        JniLib1526443865.cV(new Object[]{470});
    }

    public static void cancelPayFlow() {
        JniLib1526443865.cV(new Object[]{471});
    }

    /**
     * 调起支付界面
     */
    public static void payWithUrl(final Activity ctx, final String url) {
        JniLib1526443865.cV(new Object[]{ctx, url, 472});
    }

    /**
     * 调起支付界面，带请求码
     */
    public static void payWithUrlForResult(final Activity ctx, final String url, final int requestCode) {
        JniLib1526443865.cV(new Object[]{ctx, url, requestCode, 473});
    }

    /**
     * 调起网页支付界面
     */
    public static void payWithWebPage(final Activity ctx, final String name, final String data, final String notifyUrl) {
        JniLib1526443865.cV(new Object[]{ctx, name, data, notifyUrl, 474});
    }

    static boolean canHandleIntent(Context context, Intent intent) {
        return JniLib1526443865.cZ(new Object[]{context, intent, 475});
    }

    public static void reportPayResult(String result) {
        JniLib1526443865.cV(new Object[]{result, 476});
    }
}
