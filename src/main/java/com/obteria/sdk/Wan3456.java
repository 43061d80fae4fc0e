/*
 * Singleton entry point of the game SDK. It holds the application context, the current game
 * Activity, the init and user data, and the listeners the game passes in. init saves the listener
 * and screen orientation, then starts the init and account-list requests through SdkInitPresent.
 * login refuses to show its dialog until setHasInit(true) has been called, and pay and passSerInfo
 * refuse while userData is null; these setters are public for other SDK code to call. Presenters
 * and dialogs read the stored listeners back through the getters. The class also manages a
 * draggable floating icon on the game Activity, plus an accelerometer listener that shows the icon
 * again after a shake.
 */
package com.obteria.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obteria.sdk.bean.InitBean;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.bean.SerInfo;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.dialog.GameExitDialog;
import com.obteria.sdk.inter.ChooseSerCallBackListener;
import com.obteria.sdk.inter.ExitCallBackListener;
import com.obteria.sdk.inter.InitCallBackListener;
import com.obteria.sdk.inter.PayCallBackListener;
import com.obteria.sdk.inter.UserCallBackListener;
import com.obteria.sdk.present.PayPresent;
import com.obteria.sdk.present.SdkInitPresent;
import com.obteria.sdk.present.SendRoleInfoPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Utils;
import com.obteria.sdk.view.FloatDialog;
import com.obteria.sdk.view.LoginDialog;

/**
 * Wan3456 SDK 入口
 */
public class Wan3456 {
    private static Wan3456 instance;

    /**
     * Application context, so the singleton does not keep an Activity alive through it; sensors
     * and preferences use this one.
     */
    private final Context mContext;
    /**
     * 游戏界面，初始化和登录时传入，悬浮窗显示在它上面
     */
    private Activity mActivity;
    /**
     * The preferences file named by SharedPreferencesManage.FILE_NAME, opened once in the
     * constructor.
     */
    private final SharedPreferences sharedPreferences;

    /**
     * Changed only through setHasInit; login checks it before showing the dialog.
     */
    private boolean hasInit = false;
    private InitBean.InitData initData;
    /**
     * Null means no user is logged in: pay and passSerInfo check it, and switchAccount clears it.
     */
    private UserBean.UserData userData;

    private InitCallBackListener initCallBackListener;
    private UserCallBackListener userCallBackListener;
    private PayCallBackListener payCallBackListener;
    private ExitCallBackListener exitCallBackListener;

    /**
     * The icon currently added to the Activity, or null; while it is non-null, showFloatView will
     * not add a second one.
     */
    private View floatView;
    private boolean isShake = false;
    /**
     * Tracks whether shakeListener is registered, so registerShake and unregisterShake never
     * repeat their work.
     */
    private boolean isShakeRegistered = false;

    /**
     * Utils.init runs exactly once, with the application context, when the singleton is first
     * created.
     */
    private Wan3456(Context context) {
        mContext = context.getApplicationContext();
        Utils.init(mContext);
        sharedPreferences = mContext.getSharedPreferences(SharedPreferencesManage.FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context is used; later calls ignore the argument and return the same
     * instance.
     */
    public static synchronized Wan3456 getInstance(Context context) {
        if (instance == null) {
            instance = new Wan3456(context);
        }
        return instance;
    }

    /**
     * 初始化，结果通过 callback(1 成功 / 0 失败, msg) 返回
     */
    public void init(Activity activity, InitCallBackListener listener) {
        mActivity = activity;
        initCallBackListener = listener;
        // Stores 4 for landscape and 5 for anything else; PayActivity reads 5 as portrait.
        SharedPreferencesManage.getInstance().setScreenOrientation(
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 5);
        SdkInitPresent sdkInitPresent = new SdkInitPresent(activity);
        // The init request and the account-list request are started one after the other; this
        // method does not wait for either result.
        sdkInitPresent.doInit();
        sdkInitPresent.doGetAccountList();
    }

    /**
     * 显示登录框，结果通过 UserCallBackListener 返回
     */
    public void login(Activity activity, UserCallBackListener listener) {
        mActivity = activity;
        userCallBackListener = listener;
        // The listener is stored before this check, so getUserCallBackListener returns it even
        // when login fails here.
        if (!hasInit) {
            listener.onLoginFailed("初始化未完成");
            return;
        }
        new LoginDialog(activity).showLogin();
    }

    /**
     * 切换账号：清除当前登录，重新显示登录框
     */
    public void switchAccount(Activity activity) {
        // Removes the icon and clears the saved token before showing login again. The listener
        // passed on is the one stored by the most recent login call.
        closeFloatView();
        userData = null;
        SharedPreferencesManage.getInstance().setToken("");
        login(activity, userCallBackListener);
    }

    /**
     * 支付，结果 callback(14 成功 / 15 失败, orderInfo)
     */
    public void pay(Activity activity, PaymentInfo paymentInfo, PayCallBackListener listener) {
        payCallBackListener = listener;
        // Stops early with result 15 and a 2.5-second toast when no user is logged in; the
        // listener is stored first, so it is still reachable afterwards.
        if (userData == null) {
            ToastTool.showToast(activity, "请先登录帐号！", 2500);
            listener.callback(15, null);
            return;
        }
        // Copies the logged-in user's token into the payment info before passing it to PayPresent.
        paymentInfo.setToken(userData.getToken());
        new PayPresent().payCertification(activity, paymentInfo);
    }

    /**
     * 退出框，callback(10 退出 / 11 继续游戏, msg)
     */
    public void exit(Activity activity, ExitCallBackListener listener) {
        // Stored before the dialog is shown; this method never calls the listener itself.
        exitCallBackListener = listener;
        new GameExitDialog(activity).showDialog();
    }

    /**
     * 提交角色区服信息，callback(19 成功 / 20 失败)
     */
    public void passSerInfo(Context context, SerInfo serInfo, ChooseSerCallBackListener listener) {
        // Reports 20 immediately, without any request, when no user is logged in.
        if (userData == null) {
            listener.callback(20);
            return;
        }
        new SendRoleInfoPresent().passSerInfo(context, serInfo, listener);
    }

    public UserBean.UserData getUserData() {
        return userData;
    }

    public void setUserData(UserBean.UserData userData) {
        this.userData = userData;
    }

    public InitBean.InitData getInitData() {
        return initData;
    }

    /**
     * Also writes register_type to preferences with commit, which writes synchronously; initData
     * must not be null, or getRegister_type throws.
     */
    public void setInitData(InitBean.InitData initData) {
        this.initData = initData;
        sharedPreferences.edit().putInt("register_type", initData.getRegister_type()).commit();
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    public InitCallBackListener getInitCallBackListener() {
        return initCallBackListener;
    }

    public UserCallBackListener getUserCallBackListener() {
        return userCallBackListener;
    }

    public PayCallBackListener getPayCallBackListener() {
        return payCallBackListener;
    }

    public ExitCallBackListener getExitCallBackListener() {
        return exitCallBackListener;
    }

    /**
     * 是否隐藏平台标识
     */
    public boolean getIsHide() {
        // False until initData is set; only a hide_ltd value of exactly 1 counts as hidden.
        return initData != null && initData.getHide_ltd() == 1;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * 在游戏界面上显示悬浮图标，点击打开悬浮菜单
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFloatView() {
        // Needs an Activity stored by init or login, and does nothing while an icon is already
        // shown.
        if (mActivity == null || floatView != null) {
            return;
        }
        floatView = LayoutInflater.from(mActivity).inflate(Helper.getLayoutId(mActivity, "wan3456_widget_float_view"), null);
        View notify = floatView.findViewById(Helper.getResId(mActivity, "wan3456_float_view_icon_notify"));
        SharedPreferencesManage spm = SharedPreferencesManage.getInstance();
        // The notify badge is visible when getLastGifs, getLastNews or getLastMessage returns 1;
        // any other values hide it.
        notify.setVisibility(spm.getLastGifs() == 1 || spm.getLastNews() == 1 || spm.getLastMessage() == 1
                ? View.VISIBLE : View.GONE);
        // Captured as a final local, so the listeners keep using the Activity that was current
        // when the icon was created, even if mActivity changes later.
        final Activity activity = mActivity;
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatDialog.getInstance(activity).showFloat();
            }
        });
        // Returning true consumes every touch, so onClick runs only through the performClick call
        // on an up without a drag.
        floatView.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // A drag starts once either axis moves past the touch slop; after that,
                        // moved keeps the icon following even if the finger comes back inside the
                        // slop. The position is the start position plus the raw delta: starting at
                        // 0,300 and dragging 40,-20 puts the icon at 40,280.
                        if (moved || Math.abs(dx) > ViewConfiguration.get(activity).getScaledTouchSlop()
                                || Math.abs(dy) > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                            moved = true;
                            v.setX(startX + dx);
                            v.setY(startY + dy);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!moved) {
                            v.performClick();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        // Anchored at the left edge, a quarter of the screen height down; on a 1920 px tall screen
        // that is 480 px.
        params.topMargin = ScreenUtils.getScreenHeight() / 4;
        ((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(floatView, params);
    }

    public void closeFloatView() {
        // Does nothing when no icon is shown. Resetting floatView to null lets a later
        // showFloatView add a new icon.
        if (floatView != null) {
            ViewGroup parent = (ViewGroup) floatView.getParent();
            if (parent != null) {
                parent.removeView(floatView);
            }
            floatView = null;
        }
    }

    /**
     * 摇一摇重新显示悬浮图标
     */
    public void setShake(boolean shake) {
        // isShake remembers the choice across onPause and onResume, while registration follows it
        // right away.
        isShake = shake;
        if (shake) {
            registerShake();
        } else {
            unregisterShake();
        }
    }

    /**
     * The host Activity has to forward its onResume and onPause here, so that shake detection
     * stops and restarts with it.
     */
    public void onResume() {
        if (isShake) {
            registerShake();
        }
    }

    public void onPause() {
        unregisterShake();
    }

    private final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Any axis above 17 m/s² in magnitude counts as a shake; gravity alone, about 9.8 on
            // one axis, does not.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                // Detection is switched off before the icon is shown, so one shake shows it only
                // once.
                setShake(false);
                showFloatView();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void registerShake() {
        if (isShakeRegistered) {
            return;
        }
        // Without an accelerometer nothing is registered and the flag stays false, so a later call
        // tries again.
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(shakeListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            isShakeRegistered = true;
        }
    }

    private void unregisterShake() {
        if (isShakeRegistered) {
            ((SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(shakeListener);
            isShakeRegistered = false;
        }
    }
}
