/*
 * Receives the result of creating a SuperSDK order. Both paths call proxy.hideLoading. A failure
 * also calls SuperPfiProxy.access$2900 with false and is reported to the game on the UI thread. A
 * success passes the order number to access$1300 and sends the order on to the handler.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.os.Handler;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.openinternal.ResponseOrder;
import cn.mibetia.supersdk.util.StringUtil;

class PayOrderCallback
        implements Callback {
    final Activity activity;
    final Handler handler;
    final SuperPayListener listener;
    final SuperPfiProxy proxy;

    PayOrderCallback(SuperPfiProxy proxy, Handler handler,
              Activity activity, SuperPayListener listener) {
        this.proxy = proxy;
        this.handler = handler;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFail(int code, String message) {
        SuperPfiProxy.access$2900(proxy, false);
        proxy.hideLoading();
        // 有错误信息时弹框提示，否则直接回调
        if (!StringUtil.isEmpty(message)) {
            // The dialog shows the message and calls the listener only after the user confirms. An
            // empty message skips the dialog, and PayOrderFailNotifier builds text from the code.
            activity.runOnUiThread(new PayOrderFailDialog(this, message, code));
        } else {
            activity.runOnUiThread(new PayOrderFailNotifier(this, message, code));
        }
    }

    @Override
    public void onSuccess(Response response) {
        // The response must be a ResponseOrder, or the cast throws.
        ResponseOrder order = (ResponseOrder) response;
        SuperPfiProxy.access$1300(proxy, order.getOrdernum());
        proxy.hideLoading();
        // Sends message what 0 with the ResponseOrder as obj.
        handler.sendMessage(handler.obtainMessage(0, order));
    }
}
