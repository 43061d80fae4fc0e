/*
 * Hosts an HTML5 game in a com.tencent.smtt WebView and runs its startup through SuperH5SDK.
 * onCreate reads config lines from assets into an InitParams and sets up the health splash view
 * and the WebView from that config. After an optional timed splash it initializes the SDK. On
 * success the SDK callback picks a URL to load: a local test file first, then an SDK-supplied URL,
 * then the configured one. On failure a retry/exit dialog is shown. Lifecycle events are forwarded
 * to the SDK, and the back key goes through the SDK's exit flow, which ends in exit() killing the
 * process.
 */
package com.ixsania.yh.ewan;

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

import com.example.config.R;
import com.example.config.FileUtils;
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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EwanGameActivity extends Activity implements View.OnClickListener {

    private final static String TAG = "SuperH5";

    /**
     * Created in setupWebView and used later from SDK callbacks, so setupViews must run before
     * initSdk.
     */
    private WebView webView;
    /**
     * Full-screen health splash. It is always hidden before SDK init starts.
     */
    private View healthView;

    /**
     * The last URL that onReceivedError reloaded. It limits automatic reloads to one per
     * consecutive failure of the same URL.
     */
    private String lastFailedUrl;
    /**
     * Assigned and cleared only inside runOnUiThread runnables, so showLoading and hideLoading
     * touch it from the UI thread only.
     */
    private GameLoading loadingDialog;

    // 游戏配置信息
    private InitParams config;

    /**
     * Order matters here. initConfig must fill config before setupWebView reads it, and
     * setupHealthView must find healthView before initSplash hides it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewan_game);

        // Logged at startup so the logs show which game build is running.
        Log.d(TAG, "GameVer: " + BuildInfo.gameVersion);

        // 加载配置
        initConfig();

        setupViews();
        // 初始化闪屏
        initSplash();
    }

    /**
     * 初始化SDK信息
     */
    private void initConfig() {
        // This is null when the asset can't be read, and it is passed to InitParams as it is.
        final List<String> configs = readConfigLines(this);
        config = new InitParams(configs);
    }

    /**
     * 初始化闪屏
     */
    private void initSplash() {
        // SDk onCreate
        SuperH5SDK.getInstance().onCreate(this);

        // A non-zero id means a health_bg drawable exists. In that case the splash stays up for
        // getSplashDuration milliseconds (2000 by default) before SDK init; otherwise init begins
        // at once.
        if (getHealthBgResId() != 0) {
            // 有健康页面
            Handler handler = new Handler(getMainLooper());
            // The handler is bound to the main looper, so the delayed runnable can change
            // healthView directly.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    healthView.setVisibility(View.GONE);
                    startInit();
                }
            }, getSplashDuration());
        } else {
            healthView.setVisibility(View.GONE);
            startInit();
        }
    }

    private void startInit() {
        // 初始化SDK
        initSdk();
    }

    /**
     * 读取测试地址
     * @return 测试地址
     */
    private String readLocalTestUrl() {
        // Looks in the app-specific external files dir under superh5/url.txt. A missing or
        // zero-length file yields null, which makes initSdk fall back to the SDK or configured
        // URL.
        final File file = new File(getExternalFilesDir(null), "superh5/url.txt");
        if (file.exists() && file.length() > 0) {
            final StringBuilder urlBuilder = FileUtils.readText(file, "UTF-8");
            return urlBuilder.toString().trim();
        }
        return null;
    }

    /**
     * 初始化SDK
     */
    private void initSdk() {
        // 初始化初始信息
        final InitInfo initInfo = new InitInfo();
        // The app id, sign key and packet id all come from the configs.txt asset through
        // InitParams.
        initInfo.setAppId(config.getAppId());
        initInfo.setSignKey(config.getSignKey());
        initInfo.setPacketid(config.getPacketId());

        // 显示loading
        showLoading(getString(R.string.app_init_loading));
        // 初始化SDK
        SuperH5SDK.getInstance().initSDK(this, initInfo, new InitListener() {
            // URL priority: a non-empty local test URL wins, then a non-empty URL returned by the
            // SDK, then the URL already in config. If none is set, the init error dialog is shown.
            // Example: the SDK returns no URL and no url.txt exists, so config's own game URL is
            // loaded.
            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo info) {
                // 关闭对话框
                hideLoading();
                // 重新设定URL
                if (info != null && !CommonUtils.isEmpty(info.getUrl())) {
                    // Stored back into config so that the emptiness check and the load below use
                    // the SDK's value.
                    config.setGameUrl(info.getUrl());
                }
                // 读取本地测试地址
                String localTestUrl = readLocalTestUrl();
                if (!CommonUtils.isEmpty(localTestUrl)) {
                    // 使用测试地址
                    Log.d(TAG, "测试地址: " + localTestUrl);
                    // A long toast makes the test URL override visible on screen while it is in
                    // effect.
                    showLongToast(String.format("注意: 当前正在使用益玩本地测试URL:%s,请联系技术确认", localTestUrl));
                    webView.loadUrl(localTestUrl);
                } else {
                    if (CommonUtils.isEmpty(config.getGameUrl())) {
                        // 链接不存在
                        showInitError("获取链接失败,请稍后重试");
                    } else {
                        Log.d(TAG, config.getGameUrl());
                        webView.loadUrl(config.getGameUrl());
                    }
                }
            }

            // Dismisses the spinner, then shows the retry/exit dialog with the SDK's message.
            @Override
            public void onFail(String message) {
                // 关闭对话框
                hideLoading();
                // 显示错误信息
                showInitError(message);
            }
        }, new SuperH5WebViewCallback() {
            // The SDK can request navigation at any time. webView.post runs loadUrl on the UI
            // thread that owns the view.
            @Override
            public void onLoadUrl(final String url) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }
        });
    }

    /**
     * Wrapped in runOnUiThread because SDK callbacks can reach it. The dialog can't be cancelled,
     * so the user must pick retry, which reruns initSdk with a new spinner, or exit, which ends
     * the process.
     */
    private void showInitError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("初始化失败:" + message)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Each retry builds a fresh InitInfo from config and registers new
                                // listeners.
                                initSdk();
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                exit();
                            }
                        })
                        .create();
                dialog.show();
            }
        });
    }

    /**
     * 进行相应的View设置
     */
    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    private void setupViews() {
        // The health view is set up first, then the WebView. Both depend on config already being
        // loaded.
        setupHealthView();
        setupWebView();
    }

    /**
     * 设置健康页面
     */
    private void setupHealthView() {
        healthView = findViewById(R.id.ewan_game_health_view);
        int resId = getHealthBgResId();
        if (resId != 0) {
            healthView.setBackgroundResource(resId);
            healthView.setVisibility(View.VISIBLE);
        } else {
            healthView.setVisibility(View.GONE);
        }
    }

    private void setupWebView() {
        webView = (WebView) findViewById(R.id.ewan_game_webview);

        // clearCache(true) also drops cached files on disk, not only the in-memory cache.
        if (config.isClearCache()) {
            // 清除缓存
            webView.clearCache(true);
            Log.w(TAG, "clear caches...");
        }

        //设置背景颜色
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Setting a background resource replaces the transparent color set just above, so game_bg
        // shows behind the page.
        webView.setBackgroundResource(R.drawable.game_bg);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // 设置滚动条
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        //设置此属性，可任意比例缩放。放大比例的缩放控制
        webView.getSettings().setBuiltInZoomControls(true);

        // 启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);

        // 设置表单数据缓存
        webView.getSettings().setSaveFormData(true);

        // 设置密码是否保存
        webView.getSettings().setSavePassword(false);

        //设置缓存，缓存模式如下：
        //  LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //  LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //  LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //  LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webView.getSettings().setCacheMode(config.isEnableCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setAllowFileAccess(true);

        // 设置应用缓存大小(MB)
        if (config.getMaxCacheSize() > 0) {
            // The size is configured in megabytes and converted to bytes; for example 50 gives
            // 50*1024*1024 = 52428800. Zero or a negative value leaves the WebView default in
            // place.
            webView.getSettings().setAppCacheMaxSize(config.getMaxCacheSize() * 1024 * 1024);
        }
        // 设置缓存路径
        webView.getSettings().setAppCachePath(getAppCacheDir(this));
        // The app cache is on only when config enables caching, matching the cache mode chosen
        // above.
        webView.getSettings().setAppCacheEnabled(config.isEnableCache());

        // Together with the wide viewport, this makes pages laid out wider than the screen zoom
        // out to fit the view width.
        webView.getSettings().setLoadWithOverviewMode(true);

        // 图片缩放处理
        webView.getSettings().setUseWideViewPort(true);

        // Both clients are installed here, before any loadUrl call; the first load happens later
        // in the initSdk callbacks.
        webView.setWebViewClient(getWebViewClient());

        webView.setWebChromeClient(getWebChromeClient());

        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);

        // Geolocation permission data is kept in a private app directory.
        final String database = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(database);
        webView.getSettings().setGeolocationEnabled(true);

        // 添加JS接口
        webView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(), "H5SdkListener");

        enableWebDebugging();
    }

    /**
     * 启用WebDebug功能
     */
    private void enableWebDebugging() {
        // setWebContentsDebuggingEnabled is called only on API 19 (KITKAT) or higher, so older
        // devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isDebugKeyPresent()) {
                WebView.setWebContentsDebuggingEnabled(true);
                Log.e(TAG, "WebView调试模式");
            }
        }
    }

    /**
     * 是否存在调试KEY
     * @return true: 存在 false: 不存在
     */
    private boolean isDebugKeyPresent() {
        // Only whether the file exists matters; its contents are never read. It sits in the shared
        // external storage root, unlike url.txt, which lives in the app's own external dir.
        final File file = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
        return file.exists();
    }

    /**
     * 获取WebViewClient
     * @return WebViewClient实例
     */
    private WebViewClient getWebViewClient() {
        // Every navigation is loaded in this same WebView. Returning true reports that the app
        // handled the URL itself.
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Log.w(TAG, String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s", errorCode, description, failingUrl));
                // Without a failing URL there is nothing to reload.
                if (CommonUtils.isEmpty(failingUrl)) {
                    return;
                }
                // 重新加载
                if (!failingUrl.equals(lastFailedUrl)) {
                    Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
                    lastFailedUrl = failingUrl;
                    EwanGameActivity.this.webView.loadUrl(failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                Log.w(TAG, "onReceivedSslError: " + sslError);
                // cancel() aborts the load that hit the certificate error instead of going on with
                // it.
                sslErrorHandler.cancel();
            }
        };
    }

    /**
     * 获取WebChromeClient
     * @return WebChromeClient实例
     */
    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            // JS alerts, confirms and prompts are all answered at once with confirm() and no UI.
            // Returning true marks each one handled, so no default dialog appears.
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                Log.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message, jsResult));
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                Log.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message, jsResult));
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                Log.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url, message, defaultValue, jsPromptResult));
                jsPromptResult.confirm();
                return true;
            }
        };
    }

    /**
     * hideLoading runs first, so loadingDialog holds at most one spinner. Both methods go through
     * runOnUiThread, which runs inline on the UI thread and queues in call order from other
     * threads. Either way the old dialog is dismissed before the new one is built.
     */
    private void showLoading(final String message) {
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is built once the activity is finishing, and show() is guarded by the
                // same check.
                if (isFinishing()) {
                    return;
                }
                loadingDialog = new GameLoading.Builder(EwanGameActivity.this).setMessage(message).build();
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // The null check covers the first showLoading, which calls hideLoading before any
                // spinner exists. Clearing the field stops a second dismiss of the same dialog.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    private void showLongToast(String msg) {
        showToast(msg, true);
    }

    private void showToast(String msg, boolean isLong) {
        showToastSafe(msg, isLong);
    }

    private void showToastSafe(final String msg, final boolean isLong) {
        // Toasts are created on the main thread: directly when already on it, otherwise posted
        // through runOnUiThread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(this, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A null view is ignored. Off-main-thread calls are posted to the UI thread before the
     * visibility changes.
     */
    private void showView(final View view) {
        if (null == view) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            view.setVisibility(View.VISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * 隐藏View
     *
     * @param view 要隐藏的View
     * @param hidden true: GONE false: INVISIBLE
     */
    private void setViewHidden(final View view, final boolean hidden) {
        // hidden=true sets GONE (no layout space) and false sets INVISIBLE (space kept). Null
        // views are ignored, and calls from other threads are posted to the UI thread.
        if (view == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            view.setVisibility(hidden ? View.GONE : View.INVISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(hidden ? View.GONE : View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes the activity directly; it always goes through the SDK exit
        // flow.
        showExitDialog();
    }

    /**
     * 退出程序
     */
    private void exit() {
        // Brings the home screen forward in a new task before the process is killed, so the user
        // lands on the launcher.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(home);

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 显示退出对话框
     */
    private void showExitDialog() {
        final SuperH5SDK sdk = SuperH5SDK.getInstance();
        // The SDK chooses the flow. onGamePopExitDialog asks the game to show its own confirm
        // dialog, while onGameExit means exit without asking. Both paths call sdk.exitGame()
        // before exit().
        sdk.showExitDialog(new SuperLogoutListener() {
            @Override
            public void onGamePopExitDialog() {
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                sdk.exitGame();
                                exit();
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
            }

            @Override
            public void onGameExit() {
                sdk.exitGame();
                exit();
            }
        });
    }

    /*
     * --------------------------------------------------
     * SDK生命周期实现
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then forwards the same event to the SDK
        // singleton.
        SuperH5SDK.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperH5SDK.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperH5SDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperH5SDK.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperH5SDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperH5SDK.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed to the SDK together with this activity.
        SuperH5SDK.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the SDK with its request code, result code and data
        // unchanged.
        SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /*
     * Internal Methods
     * ====================================================================
     *
     */

    /**
     * 获取健康页面背景ID
     * @return 背景ID
     */
    private int getHealthBgResId() {
        // getIdentifier returns 0 when this package has no drawable named health_bg, and callers
        // treat 0 as no splash.
        return getResources().getIdentifier("health_bg", "drawable", getPackageName());
    }

    /**
     * 获取闪屏时间
     * @return 闪屏时间
     */
    private long getSplashDuration() {
        // Reads the HEALTH_SPLASH_DURATION meta-data as milliseconds. "1500" gives 1500 and "-5"
        // is clamped to 0. A value that parseLong rejects, such as null or text, throws and leaves
        // the 2000 default.
        final String durationStr = SuperSdkBase.getMetaData(this, "HEALTH_SPLASH_DURATION");
        long splashDuration = 2000;
        try {
            splashDuration = Long.parseLong(durationStr);
            if (splashDuration < 0) {
                splashDuration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return splashDuration;
    }

    /**
     * 获取应用缓存路径
     * @param context 上下文
     * @return 存储路径
     */
    public String getAppCacheDir(Context context) {
        String cachePath;
        // The external cache is used when storage is mounted or built in (non-removable). If
        // getExternalCacheDir still returns null, or external storage is unavailable, the internal
        // cache dir is used instead.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (null != file) {
                cachePath = file.getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 读取配置文件内容
     * @param context 上下文
     * @return 配置文件内容列表
     */
    private List<String> readConfigLines(Context context) {
        final String filePath = "superh5/configs.txt";
        final List<String> configLines = new ArrayList<String>();
        try {
            // Reads assets/superh5/configs.txt using the platform default charset.
            final InputStream in = context.getResources().getAssets().open(filePath);
            final InputStreamReader inputReader = new InputStreamReader(in);
            final BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                // Reading stops at the first line whose trimmed text CommonUtils.isEmpty reports
                // as empty, and later lines are ignored. For example, lines a, b, an empty line
                // and c give [a, b]. Kept lines are stored untrimmed.
                if (CommonUtils.isEmpty(line.trim())) {
                    break;
                }
                configLines.add(line);
            }
            bufReader.close();
        } catch (Exception e) {
            // Any read error discards the lines gathered so far and returns null instead of a
            // list.
            return null;
        }
        return configLines;
    }

    /**
     * Lets the anonymous listeners get the activity without writing EwanGameActivity.this.
     */
    private Activity getActivity() {
        return this;
    }

}
