package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1526443865;

class JClosure7
        extends Handler {
    final Activity activity;
    final SuperPayListener listener;
    final SuperPfiProxy proxy;
    final PayInfo info;

    JClosure7(SuperPfiProxy proxy, PayInfo info, Activity activity,
              SuperPayListener listener) {
        this.proxy = proxy;
        this.info = info;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message message) {
        JniLib1526443865.cV(new Object[]{this, message, 234});
    }
}
