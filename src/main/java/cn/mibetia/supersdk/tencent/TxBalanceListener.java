/*
 * Turns the HTTP outcome of a balance query into exactly one call on the caller's Callback: a
 * reply body is parsed into ResponseTxBalance and routed to success or failure by its status,
 * while a transport exception becomes a failure carrying its own code.
 */
package cn.mibetia.supersdk.tencent;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;

public class TxBalanceListener implements IHttpListener {

    private static final String TAG = LogUtil.makeLogTag("TxBalanceListener");

    private Callback callback;

    private Context context;

    public TxBalanceListener(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(String ret, Object obj) {
        ResponseTxBalance response = Response.fromJson(ret, ResponseTxBalance.class);
        // When fromJson yields null the reply has no usable response, so the failure is reported
        // as SERVER_ERR with its standard reason text.
        if (response == null) {
            callback.onFail(SuperCode.SERVER_ERR, SuperCode.getReason(SuperCode.SERVER_ERR));
        } else if (response.getStatus() == AppConfig.SUCCESS) {
            callback.onSuccess(response);
        } else {
            callback.onFail(response.getError(), response.getErrorMsg());
        }
    }

    @Override
    public void onException(int code, Exception exception) {
        LogUtil.e(TAG, "request failed: " + code + " " + exception);
        // The request's error code is passed on unchanged, with its reason text looked up through
        // SuperCode.
        callback.onFail(code, SuperCode.getReason(code));
    }

}
