/*
 * Starts X5 WebView engine initialisation on a background thread when the process starts, so
 * Application.onCreate returns without waiting. The callbacks only log whether the X5 core was
 * loaded.
 */
package com.example.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends Application {
	
	private static final String TAG = "SuperH5";

	@Override
	public void onCreate() 
	{
		super.onCreate();
		// 初始化X5引擎
		startX5Init();
	}

	@Override
	protected void attachBaseContext(Context base) 
	{
		super.attachBaseContext(base);
	}

	/** 另开线程初始化X5引擎 */
	private void startX5Init() 
	{
		// Nothing here waits on this thread, so initialisation may still be running when the first
		// activity starts.
		new Thread(new Runnable() 
		{
			@Override
			public void run() 
			{
				initX5Environment();
			}
		}).start();
	}

	/** 初始化WEB引擎 */
	private void initX5Environment() 
	{
		QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() 
		{
			@Override
			public void onViewInitFinished(boolean isX5Core) 
			{
				// x5内核初始化完成的回调
				Log.d(TAG, "initX5Environment onViewInitFinished: " + isX5Core);
			}

			@Override
			public void onCoreInitFinished() 
			{
				Log.d(TAG, "initX5Environment onCoreInitFinished");
			}

		});
	}
}
