package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1526443865;

class JClosure7x1
        implements SuperPayListener {
    final JClosure7 handler;

    JClosure7x1(JClosure7 handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel() {
        JniLib1526443865.cV(new Object[]{this, 231});
    }

    @Override
    public void onComplete() {
        JniLib1526443865.cV(new Object[]{this, 232});
    }

    @Override
    public void onFail(String s) {
        JniLib1526443865.cV(new Object[]{this, s, 233});
    }
}
