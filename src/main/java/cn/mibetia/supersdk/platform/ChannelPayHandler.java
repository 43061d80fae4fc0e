/*
 * Starts the channel payment when a message arrives. The handler holds the proxy, the order info,
 * the activity and the game listener, and it wraps itself in PayListenerWrapper so the outcome
 * reaches the game on the UI thread.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;


class ChannelPayHandler
        extends Handler {
    final Activity activity;
    final SuperPayListener listener;
    final SuperPfiProxy proxy;
    final PayInfo info;

    ChannelPayHandler(SuperPfiProxy proxy, PayInfo info, Activity activity,
              SuperPayListener listener) {
        this.proxy = proxy;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The message's what and obj are ignored. Each message triggers one pay call on the object
     * returned by SuperPfiProxy.access$1200(proxy).
     */
    @Override
    public void handleMessage(Message message) {
        // 超级SDK下单成功，调起渠道支付
        SuperPfiProxy.access$1200(proxy).pay(activity, info, new PayListenerWrapper(this));
    }
}
