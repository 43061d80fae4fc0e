/*
 * Callback for SuperService.submitTxPayResult that keeps every argument of the submission so it
 * can resend it. On failure it logs and submits again with the same values, handing the caller's
 * callback to that second attempt. Success on either attempt, or failure of the second, therefore
 * goes straight to the caller.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;


public final class TxPayResultRetryCallback
        implements Callback {
    /**
     * The caller's callback. It receives a first-attempt success, or whatever the single
     * resubmission returns.
     */
    final Callback callback;
    final Context context;
    /**
     * The fields from amount to channelId are the submitTxPayResult arguments in the same order,
     * replayed unchanged on the retry.
     */
    final float amount;
    final String orderId;
    final String txOrderId;
    final String payType;
    final String platformId;
    final String appId;
    final String productId;
    final int payStatus;
    final String extraInfo;
    final int resultCode;
    final String remark;
    final int channelId;
    private static final String TAG = LogUtil.makeLogTag("TxPayResultRetryCallback");

    public TxPayResultRetryCallback(Callback callback, Context context, float amount,
             String orderId, String txOrderId, String payType,
             String platformId, String appId, String productId,
             int payStatus, String extraInfo, int resultCode, String remark, int channelId) {
        this.callback = callback;
        this.context = context;
        this.amount = amount;
        this.orderId = orderId;
        this.txOrderId = txOrderId;
        this.payType = payType;
        this.platformId = platformId;
        this.appId = appId;
        this.productId = productId;
        this.payStatus = payStatus;
        this.extraInfo = extraInfo;
        this.resultCode = resultCode;
        this.remark = remark;
        this.channelId = channelId;
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        // 提交失败时按原参数重试一次，重试的结果直接交给调用方
        LogUtil.w(TAG, "submitTxPayResult failed (" + errorCode + " " + errorMessage + "), retry");
        // Passing callback rather than this is what limits the retry to one attempt.
        SuperService.submitTxPayResult(context, amount, orderId, txOrderId, payType, platformId, appId, productId,
                payStatus, extraInfo, resultCode, remark, channelId, callback);
    }

    @Override
    public void onSuccess(Response response) {
        // A first-attempt success skips the retry path entirely.
        callback.onSuccess(response);
    }
}
