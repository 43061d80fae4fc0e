/*
 * Starts QbSdk web engine setup on a background thread when the app process starts, so Application
 * onCreate returns without waiting. The callbacks only log when the core init and the view init
 * finish.
 */
package com.selvidex.ewan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends Application {

    private static final String TAG = "SuperH5";

    @Override
    public void onCreate() {
        super.onCreate();
        startX5InitThread();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    private void startX5InitThread() {
        // A plain new thread is used, so the engine init can still be running when the first
        // activity is created.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initX5Environment();
            }
        }).start();
    }

    private void initX5Environment() {
        // x5内核初始化接口
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "initX5Environment onCoreInitFinished");
            }


            // A success value of false is only logged; nothing in this class reacts to a failed
            // init.
            @Override
            public void onViewInitFinished(boolean success) {
                // x5內核初始化完成的回调
                Log.d(TAG, "initX5Environment onViewInitFinished: " + success);
            }
        });

    }
}
