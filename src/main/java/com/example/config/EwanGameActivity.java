/*
 * Hosts an HTML5 game in an X5 WebView and drives the SuperH5SDK around it. onCreate reads the
 * asset config into config, builds the splash view and the WebView, and then initialises the SDK,
 * after a splash delay if a splash drawable exists. The SDK success callback picks the URL to
 * load: the local url.txt first, then the URL the SDK returned, then the configured one. A failure
 * shows a retry/exit dialog. initViews must run before initSdk because the splash timer and the
 * SDK callbacks dereference healthView and webView. Lifecycle callbacks are forwarded to the SDK
 * singleton, and Back goes through the SDK's exit flow.
 */
package com.example.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.model.SuperSdkBase;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EwanGameActivity extends Activity implements View.OnClickListener 
{
	private static final String TAG = "SuperH5";
	
	private WebView webView;
	/**
	 * Last URL that onReceivedError reloaded, used so that a URL failing twice in a row is retried
	 * only once.
	 */
	private String lastRetryUrl;
	/**
	 * Full-screen splash view; it is made visible only when a drawable named health_bg is
	 * packaged.
	 */
	private View healthView;
	/**
	 * Parsed from assets/superh5/configs.txt in initConfig; the SDK success callback may overwrite
	 * its game URL.
	 */
	private InitParams config;
	
	/**
	 * Current loading dialog, or null; only touched inside runOnUiThread by showLoading and
	 * hideLoading.
	 */
	private GameLoading loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ewan_game);
		
		Log.d(TAG, "GameVer: " + BuildConfig.buildNumber);
		
		// 初始化配置
		initConfig();
		// 初始化视图
		initViews();
		// 初始化SDK
		initSdk();
	}
	
	private void initConfig()
	{
		// 从assets下的superh5/configs.txt读取配置
		config = new InitParams(readConfigLines(this));
	}

	private void initSdk() 
	{
		SuperH5SDK.getInstance().onCreate(this);

		// getIdentifier returns 0 when no health_bg drawable exists, so the game starts at once.
		// Otherwise it starts after getSplashDuration() ms, for example 2000 when the meta-data is
		// absent.
		if (getHealthBgResId() != 0) 
		{
			new Handler(getMainLooper()).postDelayed(new Runnable() 
			{
				@Override
				public void run() 
				{
					healthView.setVisibility(View.GONE);
					startGame();
				}
			}, getSplashDuration());
		} 
		else 
		{
			healthView.setVisibility(View.GONE);
			startGame();
		}
	}
	
	private void startGame() 
	{
		initSdkAndLoad();
	}
	
	/**
	 * Returns the trimmed text of superh5/url.txt under the app's external files dir, or null when
	 * that file is missing or has zero length.
	 */
	private String readTestUrl()
	{
		// 测试URL文件放在应用自己的目录下(Android/data/包名/files/superh5/url.txt)
		File file = new File(getExternalFilesDir(null), "superh5/url.txt");
		if(!file.exists() || file.length() <= 0)
			return null;
		
		return FileUtils.readText(file, "UTF-8").toString().trim();
	}

	/**
	 * Passes appId, signKey and packetId from config to the SDK and shows the loading dialog until
	 * a callback arrives. The Retry button calls this again, so each retry re-runs the whole init.
	 */
	private void initSdkAndLoad() 
	{
		InitInfo initInfo = new InitInfo();
		initInfo.setAppId(config.getAppId());
		initInfo.setSignKey(config.getSignKey());
		initInfo.setPacketid(config.getPacketId());

		// 提示初始化
		showLoading(getString(R.string.app_init_loading));

		// 初始化SDK
		SuperH5SDK.getInstance().initSDK(this, initInfo, new InitListener() 
		{
			// Runs after a successful init. A non-empty SDK URL replaces config's game URL before
			// the local file is checked, so config is updated even when the local URL is the one
			// loaded.
			@Override
			public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) 
			{
				// 取消提示
				hideLoading();

				// 读取初始化时的地址替换掉原地址
				if (initInfo != null && !CommonUtils.isEmpty(initInfo.getUrl())) 
				{
					config.setGameUrl(initInfo.getUrl());
				}

				// 读取测试URL内容
				String testUrl = readTestUrl();
				// The local file overrides both other URLs and returns early, and the long toast
				// tells the player a local URL is in use.
				if (!CommonUtils.isEmpty(testUrl)) 
				{
					Log.d(TAG, "测试地址: " + testUrl);
					toastLong(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", testUrl));
					webView.loadUrl(testUrl);
					return;
				}

				// No URL from any source ends in the retry/exit dialog instead of loading a blank
				// page.
				if (CommonUtils.isEmpty(config.getGameUrl())) 
				{
					showInitError("获取链接失败,请稍后重试");
				} 
				else 
				{
					Log.d(TAG, config.getGameUrl());
					webView.loadUrl(config.getGameUrl());
				}
			}

			@Override
			public void onFail(String msg) 
			{
				hideLoading();
				showInitError(msg);
			}

		}, new SuperH5WebViewCallback() 
		{
			// webView.post runs loadUrl on the UI thread whichever thread the SDK calls this from.
			@Override
			public void onLoadUrl(final String url) 
			{
				// 加载url
				webView.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						webView.loadUrl(url);
					}
				});

			}
		});
	}
	
	/**
	 * Builds a non-cancelable dialog, so the player must pick Retry, which re-runs initSdkAndLoad,
	 * or Exit, which kills the process. runOnUiThread lets SDK callbacks call this from any
	 * thread.
	 */
	private void showInitError(final String msg) 
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				new AlertDialog.Builder(getActivityContext())
						.setTitle("提示")
						.setCancelable(false)
						.setMessage("初始化失败:" + msg)
						.setPositiveButton("重试", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog,
									int which) 
							{
								initSdkAndLoad();
								dialog.dismiss();
							}
						})
						.setNeutralButton("退出",new DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog,
									int which) 
							{
								dialog.dismiss();
								exit();
							}
						}).create().show();
			}
		});
	}

	/**
	 * Sets healthView and webView, which initSdk and the SDK callbacks later dereference.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "InlinedApi", "NewApi" })
	private void initViews() 
	{
		initHealthView();
		initWebView();
	}
	
	private void initHealthView() 
	{
		healthView = findViewById(R.id.ewan_game_health_view);
		int resId = getHealthBgResId();
		if (resId != 0) 
		{
			healthView.setBackgroundResource(resId);
			healthView.setVisibility(View.VISIBLE);
		} 
		else 
		{
			healthView.setVisibility(View.GONE);
		}
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi") 
	private void initWebView() 
	{
		webView = (WebView)findViewById(R.id.ewan_game_webview);

		// Wipes the WebView cache when config asks for it, before any page is loaded.
		if (config.isClearCache()) 
		{
			webView.clearCache(true);
			Log.w(TAG, "clear caches...");
		}

		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setBackgroundResource(R.drawable.game_bg);
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		webView.setHorizontalScrollBarEnabled(true);
		webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		webView.getSettings().setSavePassword(false);
		// With caching off, LOAD_NO_CACHE makes every resource come from the network. The same
		// flag also turns the app cache on or off below.
		webView.getSettings().setCacheMode(config.isEnableCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setAllowFileAccess(true);

		// The value is in megabytes: 50 gives 50*1024*1024 = 52,428,800 bytes. Zero or negative
		// leaves the engine's default size.
		if (config.getMaxCacheSize() > 0) {
			webView.getSettings().setAppCacheMaxSize(config.getMaxCacheSize() * 1024 * 1024);
		}
		webView.getSettings().setAppCachePath(getCachePath(this));
		webView.getSettings().setAppCacheEnabled(config.isEnableCache());
		
		webView.getSettings().setLoadWithOverviewMode(true);
		
		// 适应内容大小
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(getWebViewClient());
		webView.setWebChromeClient(getWebChromeClient());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDatabaseEnabled(true);
		// Context.getDir creates this private directory if needed; it holds geolocation permission
		// data.
		String dir = getApplicationContext().getDir("database",
				Context.MODE_PRIVATE).getPath();
		webView.getSettings().setGeolocationDatabasePath(dir);
		webView.getSettings().setGeolocationEnabled(true);
		// Exposes the SDK's bridge object to page scripts under the name H5SdkListener, so page
		// code must use that exact name.
		webView.addJavascriptInterface(SuperH5SDK.getInstance()
				.getJS2AndroidClient(), "H5SdkListener");
		
		enableWebDebug();
	}

	/**
	 * Turns on remote WebView debugging on API 19 and above only when hasDebugKey finds
	 * superh5/debugkey.bin at the root of external storage. Only the file's existence is checked;
	 * its contents are never read.
	 */
	private void enableWebDebug() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
		{
			if (hasDebugKey())
			{
				WebView.setWebContentsDebuggingEnabled(true);
				Log.e(TAG, "WebView调试模式");
			}
		}
	}
	
	private boolean hasDebugKey(){
		File file = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
		return file.exists();
	}
	
	private WebViewClient getWebViewClient() 
	{
		return new WebViewClient()
		{
			// Loading the URL here and returning true keeps every navigation, links included,
			// inside this WebView.
			@Override
			public boolean shouldOverrideUrlLoading(WebView webview, String url) 
			{
				webview.loadUrl(url);
				return true;
			}
			
			// Retries a failing URL once, and only the last retried URL is remembered. For
			// example: A fails, so A is reloaded. A fails again, so it stops. Then B fails, so B
			// is reloaded and remembered. A later failure of A is retried again.
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) 
			{
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.w(TAG, String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s", errorCode, description, failingUrl));
				
				// Errors without a failing URL are only logged.
				if (CommonUtils.isEmpty(failingUrl))
				{
					return;
				}
				
				// 同一地址只重试一次
				if (!failingUrl.equals(lastRetryUrl)) 
				{
					Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
					lastRetryUrl = failingUrl;
					webView.loadUrl(failingUrl);
				}
			}
			
			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) 
			{
				Log.w(TAG, "onReceivedSslError: " + error);
				// Cancelling aborts the load on any certificate error; the error itself is only
				// logged.
				handler.cancel();
			}
		};
	}

	/**
	 * All three JS dialog callbacks confirm at once and return true. No native dialog is shown,
	 * and page code waiting on alert, confirm or prompt continues immediately.
	 */
	private WebChromeClient getWebChromeClient() {
		return new WebChromeClient()
		{
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) 
			{
				Log.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message,
						result));
				result.confirm();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url,
					String message, JsResult result) 
			{
				Log.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message,
						result));
				result.confirm();
				return true;
			}

			@Override
			public boolean onJsPrompt(WebView view, String url, String message,
					String defaultValue, JsPromptResult result) 
			{
				Log.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url,
						message, defaultValue, result));
				result.confirm();
				return true;
			}
		};
	}

	@Override
	public void onClick(View view) 
	{
		
	}
	
	
	/**
	 * Calls hideLoading first so an earlier dialog is dismissed before the field is replaced. Both
	 * use runOnUiThread in call order, so the dismiss runs before the create. The isFinishing
	 * checks keep a dialog from being shown on a closing activity.
	 */
	private void showLoading(final String message) 
	{
		hideLoading();

		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if (isFinishing()) 
				{
					return;
				}

				loadingDialog = new GameLoading.Builder(
						EwanGameActivity.this).setMessage(message)
						.create();

				if (!isFinishing()) 
				{
					loadingDialog.show();
				}
			}
		});
	}

	/**
	 * Skips when the activity is finishing, which leaves loadingDialog set in that case.
	 */
	private void hideLoading() 
	{
		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if (isFinishing()) 
				{
					return;
				}

				if (loadingDialog != null) 
				{
					loadingDialog.dismiss();
					loadingDialog = null;
				}
			}
		});
	}
	
	private void toastLong(String text) 
	{
		showToast(text, true);
	}

	private void toast(String text, boolean longTime) 
	{
		showToast(text, longTime);
	}

	/**
	 * Shows the toast directly on the main thread, and otherwise posts it there, since Toast needs
	 * a Looper thread.
	 */
	private void showToast(final String text, final boolean longTime) 
	{
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) 
		{
			Toast.makeText(this, text,
					longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		} 
		else 
		{
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					Toast.makeText(getActivityContext(), text,
							longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
	
	/**
	 * Null views are ignored; off the main thread the change is posted with runOnUiThread.
	 */
	private void showView(final View view) 
	{
		
		if (view == null) 
		{
			return;
		}
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) 
		{
			view.setVisibility(View.VISIBLE);
		} 
		else 
		{
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					view.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * gone=true uses GONE, which frees the layout space; false uses INVISIBLE, which keeps it.
	 */
	private void hideView(final View view, final boolean gone) 
	{
		if (view == null) 
		{
			return;
		}
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) 
		{
			view.setVisibility(gone ? View.GONE : View.INVISIBLE);
		}
		else 
		{
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					view.setVisibility(gone ? View.GONE : View.INVISIBLE);
				}
			});
		}
	}

	
	/**
	 * Back never finishes the activity directly; it always goes through the SDK exit flow.
	 */
	@Override
	public void onBackPressed() 
	{
		showExitDialog();
	}
	
	// ====================================退出相关
	private void exit() 
	{
		// Brings up the launcher's home screen, then kills this process and exits the VM.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		startActivity(intent);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
	
	private void showExitDialog() 
	{
		// The SDK picks the path. onGamePopExitDialog asks the game to show its own confirmation,
		// while onGameExit exits without asking. Each path calls exitGame before exit().
		SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() 
		{
			@Override
			public void onGamePopExitDialog() 
			{
				new AlertDialog.Builder(getActivityContext())
				.setTitle("提示")
				.setCancelable(false)
				.setMessage("您确定要退出游戏吗?")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,
							int which) 
					{
						dialog.dismiss();
						SuperH5SDK.getInstance().exitGame();
						exit();
					}
				})
				.setNeutralButton("取消",
						new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog,
							int which) 
					{
						dialog.dismiss();
					}
				}).create().show();
				
			}
			
			@Override
			public void onGameExit() 
			{
				SuperH5SDK.getInstance().exitGame();
				exit();
			}
		});
	}
	
	// ====================================SDK相关
	@Override
	protected void onStart() 
	{
		// Each lifecycle override below calls super first and then forwards the call, with this
		// activity, to the SDK singleton.
		super.onStart();
		SuperH5SDK.getInstance().onStart(this);
	}

	@Override
	protected void onRestart() 
	{
		super.onRestart();
		SuperH5SDK.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		SuperH5SDK.getInstance().onResume(this);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		SuperH5SDK.getInstance().onPause(this);
	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		SuperH5SDK.getInstance().onStop(this);
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		SuperH5SDK.getInstance().onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		super.onNewIntent(intent);
		SuperH5SDK.getInstance().onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	// 开屏背景
	private int getHealthBgResId() 
	{
		// Resolves the drawable by name at runtime; 0 means no such resource is packaged.
		return getResources().getIdentifier("health_bg", "drawable",getPackageName());
	}

	/**
	 * Reads the HEALTH_SPLASH_DURATION meta-data as milliseconds. A missing or non-numeric value
	 * makes parseLong throw and keeps 2000. "-5" is clamped to 0, and "3000" gives 3000.
	 */
	private long getSplashDuration() 
	{
		String duration = SuperSdkBase.getMetaData(this,
				"HEALTH_SPLASH_DURATION");
		long splashDuration = 2000;
		try 
		{
			splashDuration = Long.parseLong(duration);
			if (splashDuration < 0) 
			{
				splashDuration = 0;
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return splashDuration;
	}

	/**
	 * Uses the external cache dir when external storage is mounted or not removable, falling back
	 * to the internal cache dir when getExternalCacheDir returns null.
	 */
	public String getCachePath(Context context) 
	{
		String cachePath;

		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) 
		{
			File cacheDir = context.getExternalCacheDir();
			cachePath = (cacheDir != null) ? cacheDir.getPath() : context.getCacheDir().getPath(); 
		} 
		else 
		{
			cachePath = context.getCacheDir().getPath();
		}
		return cachePath;
	}
	
	/**
	 * Reads assets/superh5/configs.txt line by line and stops at end of file or at the first line
	 * CommonUtils.isEmpty reports empty after trimming, so later lines are dropped. Any exception,
	 * such as a missing asset, returns null instead of a partial list, and that null goes straight
	 * into InitParams.
	 */
	private List<String> readConfigLines(Context context)
	{
		List<String> list = new ArrayList<String>();
		try 
		{
			InputStreamReader reader = new InputStreamReader(context.getResources().getAssets().open("superh5/configs.txt"));
			BufferedReader bufReader = new BufferedReader(reader);
			while(true)
			{
				String line = bufReader.readLine();
				if(line == null || CommonUtils.isEmpty(line.trim()))
				{
					break;
				}
				
				list.add(line);
			}
			bufReader.close();
		} 
		catch (Exception e) 
		{
			return null;
		}
		
		return list;		
	}
	
	/**
	 * Returns this for anonymous classes, where a bare this would refer to the inner object.
	 */
	private Activity getActivityContext() 
	{
		return this;
	}
}
