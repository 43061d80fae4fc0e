/*
 * Delivers onComplete to the game listener held by the wrapper's ChannelPayHandler.
 * PayListenerWrapper posts it to the UI thread.
 */
package cn.mibetia.supersdk.platform;

class PayCompleteNotifier implements Runnable {
    final PayListenerWrapper adapter;

    PayCompleteNotifier(PayListenerWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.handler.listener.onComplete();
    }
}
