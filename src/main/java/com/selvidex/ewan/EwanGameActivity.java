/*
 * Hosts an HTML5 game in a WebView and ties it to SuperH5SDK. onCreate reads
 * assets/superh5/configs.txt into an InitParams, then sets up the optional health splash and the
 * WebView, and then starts the SDK. Once the splash time has passed, the SDK is initialized, and
 * its reply decides which URL the WebView loads; if init fails, a dialog offers retry or quit.
 * Activity lifecycle calls and results are forwarded to the SDK singleton. Back hands exit
 * handling to the SDK, which either asks for a local confirm dialog or exits directly.
 */
package com.selvidex.ewan;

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
import com.example.config.CommonUtils;
import com.example.config.FileUtils;
import com.example.config.InitParams;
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

public class EwanGameActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "SuperH5";

    private WebView webView;
    /**
     * Full-screen splash shown over the game when a health_bg drawable exists; it is hidden just
     * before the game starts.
     */
    private View healthView;
    /**
     * Settings read from assets at creation; initSdkAndLoad may overwrite its game URL with the
     * one the SDK returns.
     */
    private InitParams config;
    /**
     * Current loading dialog, or null; it is only read and written inside runOnUiThread bodies, so
     * showing and hiding never interleave.
     */
    private GameLoading loadingDialog;
    /**
     * Last URL that onReceivedError reloaded, so that a URL failing repeatedly in a row is retried
     * only once.
     */
    private String lastFailedUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ewan_game);
        Log.d(TAG, "GameVer: " + BuildInfo.GAME_VERSION);

        // Order matters: initViews reads config for its cache settings, and setupSdk needs
        // healthView and webView to exist.
        initConfig();
        initViews();
        setupSdk();
    }

    private void initConfig() {
        config = new InitParams(readConfigs(this));
    }

    private void setupSdk() {
        SuperH5SDK.getInstance().onCreate(this);

        // With no health_bg drawable (id 0) the game starts at once; otherwise the splash stays
        // for getSplashDuration milliseconds, for example 2000 when the meta-data can't be parsed.
        if (getHealthBgResId() == 0) {
            healthView.setVisibility(View.GONE);
            startGame();
        } else {
            // The delayed runnable runs on the main looper, so hiding the splash and starting the
            // game both happen on the UI thread.
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    healthView.setVisibility(View.GONE);
                    startGame();
                }
            }, getSplashDuration());
        }
    }

    private void startGame() {
        initSdkAndLoad();
    }

    /**
     * Optional override URL read from superh5/url.txt in the app's external files dir; returns the
     * trimmed text, or null when the file is missing or has zero length.
     */
    private String readTestUrl() {
        File file = new File(getExternalFilesDir(null), "superh5/url.txt");
        if (file.exists() && file.length() > 0) {
            StringBuilder urlbuilder = FileUtils.readText(file, "UTF-8");
            return urlbuilder.toString().trim();
        }
        return null;
    }

    /**
     * Builds InitInfo from config, shows the loading dialog and starts SDK init; the Retry button
     * of the error dialog calls this again.
     */
    private void initSdkAndLoad() {
        InitInfo info = new InitInfo();
        info.setAppId(config.getAppId());
        info.setSignKey(config.getSignKey());
        info.setPacketid(config.getPacketId());

        showLoading(getString(R.string.app_init_loading));
        SuperH5SDK.getInstance().initSDK(this, info, new InitListener() {
            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) {
                hideLoading();
                if (initInfo != null && !CommonUtils.isEmpty(initInfo.getUrl())) {
                    config.setGameUrl(initInfo.getUrl());    // 使用SDK返回的地址
                }

                String testUrl = readTestUrl();
                if (!CommonUtils.isEmpty(testUrl)) {
                    Log.d(TAG, "测试地址: " + testUrl);
                    showLongToast(String.format("注意: 当前正在使用示例本地测试URL:%s,请联系技术确认", testUrl));
                    webView.loadUrl(testUrl);
                    return;
                }

                if (CommonUtils.isEmpty(config.getGameUrl())) {
                    showInitError("获取链接失败,请稍后重试");
                    return;
                }
                Log.d(TAG, config.getGameUrl());
                webView.loadUrl(config.getGameUrl());
            }

            @Override
            public void onFail(String reason) {
                hideLoading();
                showInitError(reason);
            }
        }, new SuperH5WebViewCallback() {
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
     * Modal, non-cancelable dialog where Retry reruns initSdkAndLoad and Quit calls exit; wrapped
     * in runOnUiThread so it can be called from any thread.
     */
    private void showInitError(final String reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(getActivity()).setTitle("提示").setCancelable(false)
                        .setMessage("初始化失败:" + reason)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                initSdkAndLoad();
                                dialog.dismiss();
                            }
                        }).setNeutralButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exit();
                    }
                }).create().show();
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    @SuppressWarnings("deprecation")
    private void initViews() {
        initHealthView();
        initWebView();
    }

    /**
     * Shows the health_bg drawable as the splash when it exists; getHealthBgResId returns 0 when
     * no drawable of that name is packaged.
     */
    private void initHealthView() {
        healthView = findViewById(R.id.ewan_game_health_view);
        int resId = getHealthBgResId();
        if (resId != 0) {
            healthView.setBackgroundResource(resId);
            healthView.setVisibility(View.VISIBLE);
        } else {
            healthView.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.ewan_game_webview);
        // When the clear-cache flag is set, cached content, including disk files, is wiped before
        // anything loads.
        if (config.isClearCache()) {
            webView.clearCache(true);
            Log.w(TAG, "clear caches...");
        }

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(R.drawable.game_bg);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);//设置可以使用localStorage
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setSavePassword(false);

        // Cache mode and the app cache both follow isEnableCache: LOAD_DEFAULT when on,
        // LOAD_NO_CACHE when off.
        webView.getSettings().setCacheMode(config.isEnableCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);

        // 设置Application Caches 缓存目录
        if (config.getMaxCacheSize() > 0) {
            // The max size is in megabytes: 50 gives 50 * 1024 * 1024 = 52,428,800 bytes, and the
            // long literals keep the product from overflowing int. A value of 0 or less leaves the
            // engine default.
            webView.getSettings().setAppCacheMaxSize(config.getMaxCacheSize() * 1024L * 1024L);
        }
        // Uses the external cache dir when it is usable, else the internal cache dir; see
        // getAppCachePath.
        String appCachePath = getAppCachePath(this);
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAppCacheEnabled(config.isEnableCache());

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Redirects stay in this view, failed loads are retried once, certificate errors cancel
        // the load, and JS dialogs are auto-confirmed.
        webView.setWebViewClient(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());


        // 设置 WebView 属性，能够执行 Javascript 脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Geolocation data goes to the app-private "database" directory, which getDir creates if
        // it is absent.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(dir);
        webView.getSettings().setGeolocationEnabled(true);


        // Exposes the SDK's bridge object to page scripts under the name H5SdkListener; this runs
        // before setupSdk calls SuperH5SDK onCreate.
        webView.addJavascriptInterface(SuperH5SDK.getInstance().getJS2AndroidClient(), "H5SdkListener");
        enableDebugIfNeeded();
    }

    /**
     * Remote WebView debugging needs API 19 or higher and is switched on only when
     * superh5/debugkey.bin exists at the external storage root.
     */
    private void enableDebugIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (hasDebugKey()) {
                WebView.setWebContentsDebuggingEnabled(true);
                Log.e(TAG, "WebView调试模式");
            }
        }
    }

    private boolean hasDebugKey() {
        File file = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
        return file.exists();
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.w(TAG, String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s", errorCode, description, failingUrl));
                // Errors that carry no URL are only logged.
                if (CommonUtils.isEmpty(failingUrl)) {
                    return;
                }
                // 同一链接只重试一次
                if (!failingUrl.equals(lastFailedUrl)) {
                    Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
                    lastFailedUrl = failingUrl;
                    webView.loadUrl(failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.w(TAG, "onReceivedSslError: " + error);
                // 证书校验失败时拒绝加载
                handler.cancel();
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            // Each JS alert, confirm and prompt is logged and confirmed at once without showing
            // any UI. Returning true tells the engine the dialog was handled, so the page sees it
            // as accepted.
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


    @Override
    public void onClick(View v) {

    }

    /**
     * 显示提示框
     *
     * @param msg 显示的提示内容，为空时，不需要显示文字提示语
     */
    private void showLoading(final String msg) {
        // Any previous dialog is hidden first. Both steps go through runOnUiThread, so they run in
        // call order: at once when on the UI thread, or queued in order from any other thread.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A finishing activity gets no new dialog; the check is repeated just before show.
                if (isFinishing()) {
                    return;
                }
                loadingDialog = new GameLoading.Builder(EwanGameActivity.this).setMessage(msg).build();
                if (!isFinishing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * 隐藏提示框
     */
    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing while the activity is finishing, so loadingDialog stays set in that
                // case.
                if (isFinishing()) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    private void showLongToast(final String text) {
        showToastSafely(text, true);
    }

    private void showToast(String text, boolean delay) {
        showToastSafely(text, delay);
    }

    /**
     * On the main thread the toast is shown directly; from any other thread it is posted with
     * runOnUiThread, because Toast needs a looper thread. When delay is true it uses LENGTH_LONG,
     * otherwise LENGTH_SHORT.
     */
    private void showToastSafely(final String text, final boolean delay) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(this, text, delay ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), text, delay ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Null views are ignored; the visibility change runs directly on the main thread and is posted
     * from any other thread.
     */
    private void showView(final View v) {
        if (v == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            v.setVisibility(View.VISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * When gone is true, GONE frees the view's layout space; when false, INVISIBLE keeps that
     * space.
     */
    private void hideView(final View v, final boolean gone) {
        if (v == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            v.setVisibility(gone ? View.GONE : View.INVISIBLE);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(gone ? View.GONE : View.INVISIBLE);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Sends the home-screen intent first, then kills this process, with System.exit(0) as a second
     * stop. Called by the init-error Quit button and by both SDK exit paths.
     */
    private void exit() {
        Intent exitintent = new Intent(Intent.ACTION_MAIN);
        exitintent.addCategory(Intent.CATEGORY_HOME);
        exitintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        exitintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(exitintent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 显示游戏弹框提示
     **/
    private void showExitDialog() {
        // The SDK decides the path: onGamePopExitDialog asks the app to show its own confirm
        // dialog, and onGameExit exits at once. Both paths call exitGame before exit.
        SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {
            @Override
            public void onGamePopExitDialog() {
                // Non-cancelable, so only Confirm (which exits) or Cancel (which dismisses) can
                // close it.
                new AlertDialog.Builder(getActivity()).setTitle("提示").setCancelable(false)
                        .setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SuperH5SDK.getInstance().exitGame();
                                exit();
                            }
                        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void onGameExit() {
                SuperH5SDK.getInstance().exitGame();
                exit();
            }
        });
    }

    /**
     * Lets anonymous inner classes refer to this activity as an Activity.
     */
    private Activity getActivity() {
        return this;
    }

    @Override
    protected void onStart() {
        // Each lifecycle callback calls super and then forwards the same event to the SDK
        // singleton.
        super.onStart();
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
        SuperH5SDK.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are forwarded to the SDK.
        SuperH5SDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Looks up a drawable named health_bg by name at runtime, where 0 means none is packaged; used
     * both to set up the splash and to decide whether to wait.
     */
    private int getHealthBgResId() {
        return getResources().getIdentifier("health_bg", "drawable", getPackageName());
    }

    private long getSplashDuration() {
        // Reads the HEALTH_SPLASH_DURATION meta-data as milliseconds: "1500" gives 1500, "-5" is
        // clamped to 0, and a value that fails to parse, such as "abc", gives 2000.
        String val = SuperSdkBase.getMetaData(this, "HEALTH_SPLASH_DURATION");
        long interval = 0;
        try {
            interval = Long.parseLong(val);
            if (interval < 0) {
                interval = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            interval = 2000;
        }
        return interval;
    }

    public String getAppCachePath(Context context) {
        // 设置Application Caches 缓存目录
        String cpath = null;
        // The external cache dir is used when storage is mounted or not removable. If
        // getExternalCacheDir still returns null, it falls back to the internal cache dir, as it
        // also does when storage is removable and unmounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                cpath = file.getPath();
            } else {
                cpath = context.getCacheDir().getPath();
            }
        } else {
            cpath = context.getCacheDir().getPath();
        }
        return cpath;
    }

    /**
     * Reads assets/superh5/configs.txt line by line, stopping at the first blank or
     * whitespace-only line, and keeps lines untrimmed; for example, "a", "b", "", "c" gives [a,
     * b]. Any exception, such as a missing asset, returns null rather than an empty list.
     */
    private List<String> readConfigs(Context ctx) {
        List<String> configs = new ArrayList<String>();
        String line = null;
        try {
            InputStreamReader ims = new InputStreamReader(ctx.getResources().getAssets().open("superh5/configs.txt"));
            BufferedReader reader = new BufferedReader(ims);
            while ((line = reader.readLine()) != null) {
                if (CommonUtils.isEmpty(line.trim())) {
                    break;
                }
                configs.add(line);
            }
            reader.close();
        } catch (Exception e) {
            return null;
        }
        return configs;
    }
}
