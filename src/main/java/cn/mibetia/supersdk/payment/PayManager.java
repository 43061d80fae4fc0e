/*
 * Payment entry points that open a payment URL or web page and report results to the registered
 * pay listener. payWithUrl builds a VIEW intent and checks canHandleIntent: if an activity
 * resolves it, PayIntentRunnable starts it; otherwise PayUrlRunnable runs, which repeats the check
 * and shows a prompt dialog. The other launch methods hand their work to runnables posted with
 * runOnUiThread. reportPayResult maps a result string to onComplete, onCancel or onFail on the
 * listener fetched from SuperPfiProxy.
 */
package cn.mibetia.supersdk.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.platform.SuperPfiProxy;

import java.util.List;

/**
 * 支付管理器
 */
public class PayManager {

    private static final String TAG = LogUtil.makeLogTag("SuperPayManager");
    /** 支付结果：成功 */
    public static final String PAY_RESULT_SUCCESS = "success";
    /** 支付结果：取消 */
    public static final String PAY_RESULT_CANCEL = "cancel";

    public static void launchPayFlow() {
        LogUtil.i(TAG, "launch pay flow");
    }

    public static void cancelPayFlow() {
        LogUtil.i(TAG, "cancel pay flow");
        // Cancelling goes through the same reporting path, so the listener sees onCancel.
        reportPayResult(PAY_RESULT_CANCEL);
    }

    /**
     * 调起支付界面
     */
    public static void payWithUrl(final Activity ctx, final String url) {
        LogUtil.i(TAG, "payWithUrl: " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (canHandleIntent(ctx, intent)) {
            ctx.runOnUiThread(new PayIntentRunnable(ctx, intent));
        } else {
            // The runnable gets requestCode -1, re-checks resolution and, finding no handler,
            // shows the prompt dialog instead of starting anything.
            ctx.runOnUiThread(new PayUrlRunnable(url, ctx, -1));
        }
    }

    /**
     * 调起支付界面，带请求码
     */
    public static void payWithUrlForResult(final Activity ctx, final String url, final int requestCode) {
        LogUtil.i(TAG, "payWithUrlForResult: " + url);
        ctx.runOnUiThread(new PayUrlRunnable(url, ctx, requestCode));
    }

    /**
     * 调起网页支付界面
     */
    public static void payWithWebPage(final Activity ctx, final String name, final String data, final String notifyUrl) {
        LogUtil.i(TAG, "payWithWebPage: " + name);
        ctx.runOnUiThread(new PayWebPageRunnable(name, data, notifyUrl, ctx));
    }

    static boolean canHandleIntent(Context context, Intent intent) {
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // True only when at least one activity matches with MATCH_DEFAULT_ONLY; a null or empty
        // list means the intent cannot be launched.
        return activities != null && !activities.isEmpty();
    }

    public static void reportPayResult(String result) {
        LogUtil.i(TAG, "reportPayResult: " + result);
        SuperPayListener listener = SuperPfiProxy.getInstance().getPayListener();
        if (listener == null) {
            LogUtil.w(TAG, "no pay listener");
            return;
        }
        if (PAY_RESULT_SUCCESS.equals(result)) {
            listener.onComplete();
        } else if (PAY_RESULT_CANCEL.equals(result)) {
            listener.onCancel();
        } else {
            // Any string other than the two constants, including null, is passed to onFail
            // unchanged.
            listener.onFail(result);
        }
    }
}
