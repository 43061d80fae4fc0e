package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperPayListener;


class JClosure7x1
        implements SuperPayListener {
    final JClosure7 handler;

    JClosure7x1(JClosure7 handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel() {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new JClosure7x1x3(this));
    }

    @Override
    public void onComplete() {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new JClosure7x1x2(this));
    }

    @Override
    public void onFail(String s) {
        SuperPfiProxy.access$2900(handler.proxy, false);
        handler.activity.runOnUiThread(new JClosure7x1x1(this, s));
    }
}
