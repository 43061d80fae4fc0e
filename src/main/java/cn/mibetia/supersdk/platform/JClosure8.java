package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.os.Handler;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class JClosure8
        implements Callback {
    final Activity activity;
    final Handler handler;
    final SuperPayListener listener;
    final SuperPfiProxy proxy;

    JClosure8(SuperPfiProxy proxy, Handler handler,
              Activity activity, SuperPayListener listener) {
        this.proxy = proxy;
        this.handler = handler;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFail(int i, String s) {
        JniLib1526443865.cV(new Object[]{this, i, s, 236});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(new Object[]{this, response, 237});
    }
}
