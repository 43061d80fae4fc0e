package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1526443865;

class JClosure9 implements SuperLogoutListener {
    final Activity activity;
    final SuperLogoutListener listener;
    final SuperPfiProxy proxy;

    JClosure9(SuperPfiProxy proxy,
              SuperLogoutListener listener, Activity activity) {
        this.proxy = proxy;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onGameExit() {
        JniLib1526443865.cV(new Object[]{this, 238});
    }

    @Override
    public void onGamePopExitDialog() {
        JniLib1526443865.cV(new Object[]{this, 239});
    }
}
