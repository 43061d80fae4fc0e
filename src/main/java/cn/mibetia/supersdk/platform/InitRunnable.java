/*
 * Carries the activity, init info and listener that SuperPfiProxy.init captured onto the UI
 * thread. There it hands them to the proxy's doInit through access$1600, which checks the network
 * and sends the init request.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

class InitRunnable implements Runnable { 
    final SuperPfiProxy proxy;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;

    InitRunnable(SuperPfiProxy proxy, Activity activity, InitInfo info,
            SuperInitListener listener) { 
        this.proxy = proxy;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void run() { 
        SuperPfiProxy.access$1600(proxy, activity, info, listener);
    }
}
