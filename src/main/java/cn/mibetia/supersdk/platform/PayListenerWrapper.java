/*
 * Listener handed to the channel's pay call. For each outcome it first calls
 * SuperPfiProxy.access$2900 with false on the calling thread. It then posts a notifier to the
 * activity's UI thread that forwards the same outcome to the game's SuperPayListener.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperPayListener;


class PayListenerWrapper
        implements SuperPayListener {
    final ChannelPayHandler handler;

    PayListenerWrapper(ChannelPayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel() {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new PayCancelNotifier(this));
    }

    @Override
    public void onComplete() {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new PayCompleteNotifier(this));
    }

    @Override
    public void onFail(String message) {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new PayFailNotifier(this, message));
    }
}
