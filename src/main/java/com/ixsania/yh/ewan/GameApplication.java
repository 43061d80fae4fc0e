/*
 * Application entry point that starts QbSdk web core setup on a new background thread as soon as
 * the process is created, so onCreate returns without waiting for it. The init callbacks only log
 * progress, and nothing in this class waits on them.
 */
package com.ixsania.yh.ewan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends Application {

    private final static String TAG = "SuperH5";

    @Override
    public void onCreate() {
        super.onCreate();

        startAsyncX5Init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 在子线程里初始化x5
     */
    private void startAsyncX5Init() {
        // This is a plain thread started once per process creation; it ends when initX5 returns.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initX5();
            }
        });
        thread.start();
    }

    private void initX5() {
        // Progress comes back through PreInitCallback; the isX5Core flag from onViewInitFinished
        // is only logged.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "initX5Environment onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.d(TAG, "initX5Environment onViewInitFinished: " + isX5Core);
            }
        });
    }

}
