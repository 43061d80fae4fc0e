package cn.mibetia.supersdk.platform;

class JClosure7x1x1 implements Runnable {
    final JClosure7x1 adapter;
    final String message;

    JClosure7x1x1(JClosure7x1 adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void run() {
        this.adapter.handler.listener.onFail(this.message);
    }
}
