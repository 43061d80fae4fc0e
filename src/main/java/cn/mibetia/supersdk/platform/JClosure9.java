package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;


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
        activity.runOnUiThread(new JClosure9x2(this));
    }

    @Override
    public void onGamePopExitDialog() {
        activity.runOnUiThread(new JClosure9x1(this));
    }
}
