package cn.mibetia.supersdk.platform;

class JClosure7x1x3 implements Runnable {
    final JClosure7x1 adapter;

    JClosure7x1x3(JClosure7x1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.handler.listener.onCancel();
    }
}
