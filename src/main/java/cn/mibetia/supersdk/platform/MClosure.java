package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

final class MClosure
        implements Callback {
    final Callback callback;
    final Context context;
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

    MClosure(Callback callback, Context context, float amount,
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
        JniLib1526443865.cV(new Object[]{this, errorCode, errorMessage, 336});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(new Object[]{this, response, 337});
    }
}
