/*
 * Delivers onCancel to the game listener held by the wrapper's ChannelPayHandler.
 * PayListenerWrapper posts it to the UI thread.
 */
package cn.mibetia.supersdk.platform;

class PayCancelNotifier implements Runnable {
    final PayListenerWrapper adapter;

    PayCancelNotifier(PayListenerWrapper adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.handler.listener.onCancel();
    }
}
