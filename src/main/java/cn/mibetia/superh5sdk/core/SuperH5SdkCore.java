/*
 * Bridges a web page and the SuperPlatform SDK through a process-wide singleton. A call from
 * JavaScript arrives at handleJsCall with a key and an encrypted parameter. The parameter is
 * decrypted with a cipher key taken from the MD5 of that call key, then dispatched on the UI
 * thread to a handler chosen by name. Handlers call SuperPlatform and send results back through
 * invokeJsCallback, which encrypts the data the same way and has the host's WebView callback load
 * a javascript: URL. Replies reach the page only after initSDK has stored that callback, and every
 * lifecycle forward refreshes the shared activity the handlers use.
 */
package cn.mibetia.superh5sdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.mibetia.superh5sdk.jsbridge.JS2AndroidClient;
import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.superh5sdk.utils.CryptoUtils;
import cn.mibetia.superh5sdk.utils.DeviceUtils;
import cn.mibetia.superh5sdk.utils.LocationUtils;
import cn.mibetia.superh5sdk.utils.LogUtils;
import cn.mibetia.superh5sdk.utils.Md5Utils;
import cn.mibetia.superh5sdk.utils.NetworkUtils;
import cn.mibetia.superh5sdk.utils.ParamUtils;
import cn.mibetia.superh5sdk.utils.StorageUtils;
import cn.mibetia.superh5sdk.utils.StringUtils;
import cn.mibetia.superh5sdk.utils.ToastUtils;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperH5SdkCore {
    private static final String TAG = LogUtils.makeLogTag("SuperH5SDKCore");
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SuperH5SdkCore instance = null;
    /**
     * The last Activity passed to any lifecycle method. handleJsCall, the handlers and
     * invokeJsCallback all dereference it, so onCreate has to run before any JavaScript call.
     */
    private Activity activity;
    private SuperH5WebViewCallback webViewCallback;


    public static SuperH5SdkCore getInstance() {
        if (instance == null) {
            instance = new SuperH5SdkCore();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * If decryption fails the parameter becomes "". Handlers that parse JSON then hit a
     * JSONException and catch it, so the call does nothing and sends no reply.
     */
    public void handleJsCall(final String key, final String encryptedParam) {
        LogUtils.debug(TAG, "js2Android called with: key = [" + key + "], param = [" + encryptedParam + "]");
        final String jsCallParam = decryptParam(key, encryptedParam);
        LogUtils.debug(TAG, "[JS2Android]: key = [" + key + "], param = [" + jsCallParam + "]");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchJsCall(key, jsCallParam);
            }
        });
    }

    /**
     * Keys not listed are ignored, and no reply is sent for them.
     */
    private void dispatchJsCall(String key, String param) {
        switch (key) {
            case "Login":
                login();
                break;
            case "Pay":
                pay(param);
                break;
            case "SaveUGameData":
                saveUGameData(param);
                break;
            case "ShowUcIcon":
                showUcIcon();
                break;
            case "HasSwitchAccount":
                hasSwitchAccount();
                break;
            case "EnterUserCenter":
                enterUserCenter();
                break;
            case "SwitchAccount":
                switchAccount();
                break;
            case "Exit":
                handleExit(param);
                break;
            case "GetTpUid":
                getTpUid();
                break;
            case "Toast":
                showToast(param);
                break;
            case "GetSysInfo":
                getSysInfo();
                break;
            case "GetLocation":
                getLocation();
                break;
        }
    }

    /**
     * The reply goes to a page function with the same name as the key, e.g. Login('Login',
     * cipher).
     */
    private void replyToJs(String key, String callParam) {
        invokeJsCallback(key, key, callParam);
    }

    private synchronized void invokeJsCallback(String callbackFunction, final String key, String data) {
        LogUtils.debug(TAG, "Thread: " + Thread.currentThread());
        LogUtils.debug(TAG, "android2JS() called with: key = [" + key + "], result = [" + data + "]");
        if (webViewCallback == null) {
            Log.e(TAG, "SuperH5WebViewCallback is NULL");
            return;
        }
        // The data is encrypted with the MD5 of key, not of callbackFunction. For example,
        // callback AND2Web with key SwitchAccount gives
        // javascript:AND2Web('SwitchAccount','<cipher of data keyed by SwitchAccount>').
        final String script = String.format("javascript:%s('%s','%s')", callbackFunction, key, encryptParam(key, data));
        LogUtils.debug(TAG, "[Android2JS]: " + script);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewCallback.onLoadUrl(script);
            }
        });
    }

    /**
     * The WebView callback is stored before platform init, so replies sent during or after init
     * can reach the page. On success the listener, which may be null, receives an InitInfo whose
     * URL comes from SuperSdkUtil.getAppParam.
     */
    public void initSDK(final Activity activity, InitInfo initInfo, final InitListener listener, SuperH5WebViewCallback webViewCallback) {
        Log.e(TAG, "SuperH5 version = 140");
        this.webViewCallback = webViewCallback;
        SuperPlatform.getInstance().init(activity, initInfo, new SuperInitListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    cn.mibetia.superh5sdk.open.InitInfo initInfo = new cn.mibetia.superh5sdk.open.InitInfo();
                    initInfo.setUrl(SuperSdkUtil.getAppParam(activity));
                    listener.onSuccess(initInfo);
                }
            }

            @Override
            public void onFail(String msg) {
                if (listener != null) {
                    listener.onFail(msg);
                }
            }
        });
    }

    public void login() {
        SuperPlatform.getInstance().login(activity, new SuperLoginListener() {
            @Override
            public void onLoginSuccess(SuperLogin entity) {
                // Login replies use status 1 with login JSON, 0 with the failure message, or 2 for
                // cancel. Account-switch events go to the page's AND2Web function instead.
                replyToJs("Login", buildResultJson(1, buildLoginJson(entity)));
            }

            @Override
            public void onLoginFail(String msg) {
                replyToJs("Login", buildResultJson(0, msg));
            }

            @Override
            public void onLoginCancel() {
                replyToJs("Login", buildResultJson(2, ""));
            }

            @Override
            public void onSwitchAccountSuccess(SuperLogin entity) {
                invokeJsCallback("AND2Web", "SwitchAccountSuccess", buildResultJson(1, buildLoginJson(entity)));
            }

            @Override
            public void onNoticeGameToSwitchAccount() {
                invokeJsCallback("AND2Web", "SwitchAccount", buildResultJson(1, ""));
            }
        });
    }

    /**
     * The JSON takes the form {"status": n, "msg": text}. Handlers use 1 for success, 0 for
     * failure and 2 for cancel.
     */
    private String buildResultJson(int status, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A failure to read any getter is only printed, so the JSON may lack later fields.
     */
    private String buildLoginJson(SuperLogin superLogin) {
        JSONObject json = new JSONObject();
        try {
            json.put("OpenId", superLogin.getOpenid());
            json.put("AreaId", superLogin.getAreaId());
            json.put("Sign", superLogin.getSign());
            json.put("Token", superLogin.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * Expects JSON with Bill, ProductName, ProductNum, ServerId and CustomInfo. Bad JSON or a
     * setup exception replies status 0 with "Error occurred"; the platform's callbacks reply 1, 2
     * or 0.
     */
    public void pay(String param) {
        try {
            JSONObject json = new JSONObject(param);
            PayInfo request = new PayInfo();
            request.setPrice(ParamUtils.getDouble(json, "Bill"));
            request.setProductName(ParamUtils.getString(json, "ProductName"));
            request.setProductNumber(ParamUtils.getInt(json, "ProductNum"));
            request.setServerId(ParamUtils.getString(json, "ServerId"));
            request.setCutsomInfo(ParamUtils.getString(json, "CustomInfo"));
            SuperPlatform.getInstance().pay(activity, request, new SuperPayListener() {
                @Override
                public void onComplete() {
                    replyToJs("Pay", buildResultJson(1, ""));
                }

                @Override
                public void onCancel() {
                    replyToJs("Pay", buildResultJson(2, ""));
                }

                @Override
                public void onFail(String msg) {
                    replyToJs("Pay", buildResultJson(0, msg));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            replyToJs("Pay", buildResultJson(0, "Error occurred"));
        }
    }

    private void enterUserCenter() {
        SuperPlatform.getInstance().enterPlatform(activity);
    }

    /**
     * Reports Type 1 when the platform has a user center and 0 when it does not.
     */
    private void showUcIcon() {
        JSONObject json = new JSONObject();
        try {
            json.put("Type", SuperPlatform.getInstance().isHasPlatform() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        replyToJs("ShowUcIcon", json.toString());
    }

    private void saveUGameData(String param) {
        try {
            JSONObject json = new JSONObject(param);
            CollectInfo data = new CollectInfo();
            // Maps the page's type to the platform's type: 0→2, 1→1, 2→3, 3→4. Any other value
            // passes through unchanged, e.g. 5 stays 5.
            int dataType = ParamUtils.getInt(json, "Datatype");
            if (dataType == 0) {
                dataType = 2;
            } else if (dataType == 1) {
                dataType = 1;
            } else if (dataType == 2) {
                dataType = 3;
            } else if (dataType == 3) {
                dataType = 4;
            }
            data.setDataType(dataType);
            data.setRoleid(ParamUtils.getString(json, "RoleID"));
            data.setRolename(ParamUtils.getString(json, "RoleName"));
            data.setRoleLevel(ParamUtils.getInt(json, "RoleLevel"));
            data.setServerid(ParamUtils.getString(json, "ServerID"));
            data.setServername(ParamUtils.getString(json, "ServerName"));
            data.setExtend(ParamUtils.getString(json, "Extend"));
            // ExtraMap arrives as a string field, which ParamUtils.getMap turns into a map.
            data.setExtraParams(ParamUtils.getMap(ParamUtils.getString(json, "ExtraMap")));
            // Sends no reply to the page; parse or platform errors are only printed.
            SuperPlatform.getInstance().collectData(activity, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hasSwitchAccount() {
        JSONObject json = new JSONObject();
        try {
            json.put("Type", SuperPlatform.getInstance().isHasSwitchAccount() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        replyToJs("HasSwitchAccount", json.toString());
    }

    private void switchAccount() {
        SuperPlatform.getInstance().switchAccount(activity);
    }

    /**
     * ShowTips 1 goes through the platform logout flow with an optional message. Any other value
     * exits at once, and bad JSON does nothing.
     */
    private void handleExit(String param) {
        try {
            JSONObject json = new JSONObject(param);
            boolean showDialog = ParamUtils.getInt(json, "ShowTips") == 1;
            if (showDialog) {
                showLogoutDialog(ParamUtils.getString(json, "Text"));
            } else {
                exitGame();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The platform picks the path: onGamePopExitDialog shows the game's own confirm dialog on the
     * UI thread, and onGameExit quits directly. Empty text falls back to the default question.
     */
    private void showLogoutDialog(final String text) {
        SuperPlatform.getInstance().logout(activity, new SuperLogoutListener() {
            @Override
            public void onGamePopExitDialog() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(activity).setTitle("退出游戏")
                                .setMessage(StringUtils.isEmpty(text) ? "您确定要退出游戏么?" : text)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        exitGame();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            }

            @Override
            public void onGameExit() {
                exitGame();
            }
        });
    }

    public void showExitDialog(SuperLogoutListener logoutListener) {
        SuperPlatform.getInstance().logout(activity, logoutListener);
    }

    /**
     * Tells the platform to exit and then ends the process, so nothing after this call runs.
     */
    public void exitGame() {
        SuperPlatform.getInstance().exit(activity);
        killApp();
    }

    private void getTpUid() {
        // Replies with the plain uid text rather than JSON.
        replyToJs("GetTpUid", "" + SuperPlatform.getInstance().getTpUid());
    }

    private void showToast(String param) {
        try {
            JSONObject json = new JSONObject(param);
            String text = ParamUtils.getString(json, "Text");
            // Delay 1 shows a long toast; any other value shows a short one.
            boolean showLongTime = ParamUtils.getInt(json, "Delay") == 1;
            ToastUtils.showToast(activity, text, showLongTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A JSONException stops filling the fields, but the partial JSON is still sent.
     */
    private void getSysInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("DeviceModel", DeviceUtils.getModel());
            json.put("DeviceId", DeviceUtils.getDeviceId(activity));
            json.put("NetworkType", NetworkUtils.getNetworkType(activity));
            json.put("MacAddress", DeviceUtils.getMacAddress(activity));
            json.put("AppVersionCode", DeviceUtils.getAppVersionCode(activity));
            json.put("AppVersionName", DeviceUtils.getAppVersionName(activity));
            json.put("OSVersionCode", DeviceUtils.getOsVersionCode());
            json.put("OSVersionName", DeviceUtils.getOsVersionName());
            json.put("Resolution", DeviceUtils.getResolution(activity));
            json.put("Language", DeviceUtils.getLanguage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        replyToJs("GetSysInfo", json.toString());
    }

    private void getLocation() {
        JSONObject json = new JSONObject();
        try {
            // Sends longitude and latitude from the last known location as a JSON reply.
            LocationUtils.LocationInfo location = LocationUtils.getLastLocation(activity);
            json.put("Longitude", location.longitude);
            json.put("Latitude", location.latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        replyToJs("GetLocation", json.toString());
    }

    /**
     * Sets the shared activity and decides debug logging before forwarding to the platform, so
     * this is the first call the host makes.
     */
    public void onCreate(Context context) {
        activity = (Activity) context;
        setupDebugger(context);
        SuperPlatform.getInstance().onCreate(activity);
    }

    private void setupDebugger(Context context) {
        LogUtils.setDebugger(isDebugBuild(context));
    }

    public void onResume(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onResume(activity);
    }

    public void onStart(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onStart(activity);
    }

    public void onRestart(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onRestart(activity);
    }

    public void onPause(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onPause(activity);
    }

    public void onStop(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onStop(activity);
    }

    public void onDestroy(Context context) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Context context, Intent intent) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onNewIntent(activity, intent);
    }

    /**
     * Updates the activity, but the platform's onActivityResult receives only the result values.
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        activity = (Activity) context;
        SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a new bridge object on each call.
     */
    public Object getJS2AndroidClient() {
        return new JS2AndroidClient();
    }

    /**
     * Starts the home screen, then kills this process; System.exit follows in case the process is
     * still running.
     */
    private void killApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * On failure the page receives an empty string in place of the ciphertext.
     */
    private String encryptParam(String key, String param) {
        try {
            return CryptoUtils.encrypt(param, md5Key(key));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns "" on failure, which handleJsCall passes on as the parameter.
     */
    private String decryptParam(String key, String param) {
        try {
            return CryptoUtils.decrypt(param, md5Key(key));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // the cipher key is the middle 16 characters of the key's MD5
    private String md5Key(String key) {
        return Md5Utils.md5(key).substring(8, 24);
    }

    /**
     * Debug logging is on only when a log directory exists under storage and the MD5 of the first
     * listed file's name, without its last four characters, equals a fixed digest. Every other
     * case, including an exception, gives false.
     */
    private boolean isDebugBuild(Context context) {
        File logDirectory = new File(StorageUtils.getStorageDirectory(context), "/examplesdkv200/Log/");
        if (logDirectory.exists() && logDirectory.isDirectory()) {
            final File[] files = logDirectory.listFiles();
            if (files != null && files.length > 0) {
                try {
                    String md5Logfile = Md5Utils.md5(files[0].getName().substring(0, files[0].getName().length() - 4));
                    if (md5Logfile.equals("490fadf94938a334b6823235fefb5d6c")) {
                        return true;
                    }
                } catch (Exception ignored) {

                }
            }
            return false;
        } else {
            return false;
        }
    }
}
