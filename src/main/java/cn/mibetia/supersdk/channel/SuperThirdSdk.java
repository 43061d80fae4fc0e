/*
 * Adapts the channel SDK to the SdkOfThirdPartner contract for init, login, account switching,
 * payment, exit dialog, user center, role reporting and lifecycle. Calls that touch the channel's
 * UI are posted to the Activity's UI thread. After a channel login, the result goes through
 * SuperSdkUtil.unionLogin, and only the signed SuperLogin reaches the game. State is shared
 * between calls: login stores the listener that later callbacks report to, collectData stores the
 * role that pay reads, and switchAccount sets the Flag singleton so that the next successful union
 * login is reported as an account switch.
 */
package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.openinternal.SuperUnionLoginListener;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.bean.SerInfo;
import com.obteria.sdk.inter.ChooseSerCallBackListener;
import com.obteria.sdk.inter.ExitCallBackListener;
import com.obteria.sdk.inter.InitCallBackListener;
import com.obteria.sdk.inter.PayCallBackListener;
import com.obteria.sdk.inter.UserCallBackListener;
import com.obteria.sdk.tools.ToastTool;

/**
 * 渠道适配：Wan3456 SDK
 */
public class SuperThirdSdk extends SdkOfThirdPartner {
    private static final String TAG = "SuperThirdSdk";
    /**
     * 渠道号
     */
    private static final int THIRD_PARTNER_ID = 3456;
    private static final String CHANNEL_SDK_VERSION_CODE = "436";
    private static final String CHANNEL_SDK_VERSION_NAME = "4.3.6";

    /**
     * Wan3456 回调码
     */
    private static final int INIT_SUCCESS = 1;
    private static final int PAY_SUCCESS = 14;
    private static final int PAY_FAIL = 15;
    private static final int EXIT_GAME = 10;
    private static final int SER_INFO_SUCCESS = 19;

    /**
     * Set by login; WanUserListener reports every later result through it, including switches and
     * logouts, so login must run first.
     */
    private SuperLoginListener loginListener;
    /**
     * 最近一次上报的角色，支付时带上角色名
     */
    private CollectInfo roleInfo;

    @Override
    public void init(final Activity activity, InitInfo info, final SuperInitListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Wan3456.getInstance(activity).init(activity, new InitCallBackListener() {
                    @Override
                    public void callback(int resultCode, String msg) {
                        LogUtil.i(TAG, "init " + resultCode + " " + msg);
                        if (resultCode == INIT_SUCCESS) {
                            // The init state is recorded before the listener is told, so code run
                            // from onSuccess already sees it.
                            setInitSuccess(true);
                            listener.onSuccess();
                        } else {
                            setInitSuccess(false);
                            listener.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void login(final Activity activity, SuperLoginListener listener) {
        // Stored before the channel login starts, because its callback reads this field.
        loginListener = listener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Wan3456.getInstance(activity).login(activity, new WanUserListener(activity));
            }
        });
    }

    @Override
    public void switchAccount(final Activity activity) {
        // Set before the switch starts, so that the next union login success calls
        // onSwitchAccountSuccess instead of onLoginSuccess.
        Flag.getInstance().setFlag(true);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Wan3456.getInstance(activity).switchAccount(activity);
            }
        });
    }

    /**
     * Wan3456 登录结果：成功后到超级SDK统一登录
     */
    private class WanUserListener implements UserCallBackListener {
        private final Activity activity;

        WanUserListener(Activity activity) {
            this.activity = activity;
        }

        /**
         * 实际参数依次为 userid、tstamp、sign、identify_status
         */
        @Override
        public void onLoginSuccess(int userId, int tstamp, String sign, int identifyStatus) {
            // The channel uid is recorded before union login, and onLogout resets it to 0.
            SuperSdkUtil.setThirdPartnerUid(userId);
            SuperLogin login = new SuperLogin();
            // The numeric uid becomes the openid as decimal text, for example 10086 becomes
            // "10086".
            login.setOpenid(String.valueOf(userId));
            login.setToken(Wan3456.getInstance(activity).getUserData().getToken());
            login.setSign(sign);
            SuperSdkUtil.unionLogin(activity, login, new SuperUnionLoginListener() {
                @Override
                public void onSuccess(SuperLogin signed) {
                    // The switch mark is read and cleared in one step, so a later plain login is
                    // reported as a login again.
                    if (Flag.getInstance().getFlag()) {
                        Flag.getInstance().setFlag(false);
                        loginListener.onSwitchAccountSuccess(signed);
                    } else {
                        loginListener.onLoginSuccess(signed);
                    }
                }

                @Override
                public void onFail(String msg) {
                    // Every failure path clears the switch mark, so a failed switch does not turn
                    // the next login into a switch.
                    Flag.getInstance().setFlag(false);
                    loginListener.onLoginFail(msg);
                }
            });
        }

        @Override
        public void onLoginFailed(String msg) {
            Flag.getInstance().setFlag(false);
            loginListener.onLoginFail(msg);
        }

        /**
         * Wan3456 界面内注销或登录失效，通知游戏切换账号
         */
        @Override
        public void onLogout() {
            // The uid is cleared before the game is asked to switch, so no stale channel user
            // stays recorded.
            SuperSdkUtil.setThirdPartnerUid(0);
            loginListener.onNoticeGameToSwitchAccount();
        }

        @Override
        public void onCertification(int certification) {
            LogUtil.i(TAG, "certification " + certification);
        }
    }

    @Override
    public void pay(final Activity activity, PayInfo payInfo, final SuperPayListener listener) {
        final PaymentInfo paymentInfo = new PaymentInfo();
        // The price is truncated to whole units: 6.5 becomes 6.
        paymentInfo.setAmount((int) payInfo.getPrice());
        paymentInfo.setCount(payInfo.getProductNumber());
        paymentInfo.setItemName(payInfo.getProductName());
        // Ratio is items per unit of price: price 6 with 60 items gives 10; a price of 0 or below
        // gives 0 and no division takes place.
        paymentInfo.setRatio(payInfo.getPrice() > 0 ? (int) (payInfo.getProductNumber() / payInfo.getPrice()) : 0);
        paymentInfo.setServerId(payInfo.getServerId());
        paymentInfo.setGameRole(roleInfo == null ? "" : roleInfo.getRolename());
        paymentInfo.setExtraInfo(SuperSdkUtil.getHandledChannelPayExtra());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Wan3456.getInstance(activity).pay(activity, paymentInfo, new PayCallBackListener() {
                    @Override
                    public void callback(int resultCode, OrderInfo orderInfo) {
                        LogUtil.i(TAG, "pay " + resultCode);
                        if (resultCode == PAY_SUCCESS) {
                            listener.onComplete();
                        } else if (resultCode == PAY_FAIL) {
                            listener.onFail("支付失败");
                        } else {
                            listener.onCancel();
                        }
                    }
                });
            }
        });
    }

    /**
     * 显示 Wan3456 退出框；“退出”回调 onGameExit，“继续游戏”不回调
     */
    @Override
    public void logout(final Activity activity, final SuperLogoutListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the Activity is already finishing, the game is asked to show its own exit
                // dialog and the channel dialog is not opened.
                if (activity.isFinishing()) {
                    listener.onGamePopExitDialog();
                    return;
                }
                Wan3456.getInstance(activity).exit(activity, new ExitCallBackListener() {
                    @Override
                    public void callback(int code, String msg) {
                        // Codes other than EXIT_GAME are ignored, so the game hears nothing and
                        // keeps running.
                        if (code == EXIT_GAME) {
                            listener.onGameExit();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void exit(Activity activity) {
        // The same two steps are repeated in onDestroy: pause the channel SDK, then remove its
        // floating view.
        Wan3456.getInstance(activity).onPause();
        Wan3456.getInstance(activity).closeFloatView();
    }

    @Override
    public void enterPlatform(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Without channel user data the user center is not opened; a toast shows for 2500
                // ms instead.
                if (Wan3456.getInstance(activity).getUserData() == null) {
                    ToastTool.showToast(activity, "请先登录帐号！", 2500);
                    return;
                }
                InfoActivity.show(activity, 0);
            }
        });
    }

    @Override
    public void collectData(final Activity activity, CollectInfo info) {
        // Saved before the request is made, so a later pay can read the role name even if the
        // report fails.
        roleInfo = info;
        final SerInfo serInfo = new SerInfo();
        serInfo.setRoleId(info.getRoleid());
        serInfo.setGameRole(info.getRolename());
        serInfo.setRoleLevel(info.getRoleLevel());
        serInfo.setServerId(info.getServerid());
        serInfo.setServerName(info.getServername());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Wan3456.getInstance(activity).passSerInfo(activity, serInfo, new ChooseSerCallBackListener() {
                    @Override
                    public void callback(int code) {
                        // The result is only logged; 19 counts as success and any other code as
                        // failure.
                        LogUtil.i(TAG, "collectData " + (code == SER_INFO_SUCCESS ? "success" : "fail"));
                    }
                });
            }
        });
    }

    @Override
    public boolean isHasPlatform() {
        return true;
    }

    @Override
    public boolean isHasShareBoard() {
        return false;
    }

    @Override
    public boolean isHasSwitchAccount() {
        return true;
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return false;
    }

    @Override
    public void onResume(Context ctx) {
        Wan3456.getInstance(ctx).onResume();
    }

    @Override
    public void onPause(Context ctx) {
        Wan3456.getInstance(ctx).onPause();
    }

    @Override
    public void onDestroy(Context ctx) {
        // Same steps as exit: pause the channel SDK, then close its floating view.
        Wan3456.getInstance(ctx).onPause();
        Wan3456.getInstance(ctx).closeFloatView();
    }

    @Override
    public int getThirdPartnerId() {
        return THIRD_PARTNER_ID;
    }

    @Override
    public String getChannelSdkVersionCode() {
        return CHANNEL_SDK_VERSION_CODE;
    }

    @Override
    public String getChannelSdkVersionName() {
        return CHANNEL_SDK_VERSION_NAME;
    }
}
