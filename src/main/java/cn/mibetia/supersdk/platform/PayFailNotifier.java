/*
 * Delivers onFail with the channel's message, unchanged, to the game listener held by the
 * wrapper's ChannelPayHandler. PayListenerWrapper posts it to the UI thread.
 */
package cn.mibetia.supersdk.platform;

class PayFailNotifier implements Runnable {
    final PayListenerWrapper adapter;
    final String message;

    PayFailNotifier(PayListenerWrapper adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        this.adapter.handler.listener.onFail(this.message);
    }
}
