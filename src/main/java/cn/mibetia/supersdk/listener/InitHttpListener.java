/*
 * Handles the SDK init reply. On success it applies the global switches from the reply, logs
 * whether payment goes through the SDK or the channel, and records the first activation time, all
 * before onSuccess is called. On failure the server's code is passed on, but a code equal to
 * SUCCESS is swapped for INIT_FAIL. A null parse result gives SERVER_ERR.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;
import cn.mibetia.supersdk.util.PreferenceHelper;

/**
 * 初始化请求
 */
public class InitHttpListener implements IHttpListener {

    Context context;

    private Callback callback;

    public InitHttpListener(Context context, Callback listener) {
        this.context = context;
        this.callback = listener;
    }

    /**
     * Changes ri in place. Values outside the range 0 to 2 are left as they are, so a reply with
     * updateflag 3 reaches the callback unchanged.
     */
    public static void handleInit(final ResponseInit ri) {
        // 应用初始化应答中的全局开关；updateflag 由协议值 0/1/2 换成 SuperCode 的 500/501/502
        LogUtil.setDebugger(ri.isLogFlag());
        if (ri.getUpdateflag() >= 0 && ri.getUpdateflag() <= 2) {
            ri.setUpdateflag(SuperCode.UPDATE_NONE + ri.getUpdateflag());
        }
        // The initialized flag is set only after logging and updateflag have been applied.
        AppConfig.setSdkInitialized(true);
    }

    private void handleEvent() {
        // 首次初始化成功时记下激活时间
        PreferenceHelper helper = PreferenceHelper.getInstance(context);
        // An existing activation time is never overwritten, so it keeps the time of the first
        // successful init.
        if (!helper.contains(PreferenceHelper.KEY_ACTIVATION)) {
            helper.putLong(PreferenceHelper.KEY_ACTIVATION, System.currentTimeMillis());
        }
    }

    private void handleFlag(boolean payFlag) {
        LogUtil.i(LogUtil.makeLogTag("InitHttpListener"), payFlag ? "pay with the SuperSDK pay centre" : "pay with the channel");
    }

    private int handleCode(int code) {
        // 失败时不能把 0（成功）交给回调
        return code == AppConfig.SUCCESS ? SuperCode.INIT_FAIL : code;
    }

    @Override
    public void onComplete(final String s, Object o) {
        ResponseInit ri = Response.fromJson(s, ResponseInit.class);
        if (ri == null) {
            callback.onFail(SuperCode.SERVER_ERR, SuperCode.getReason(SuperCode.SERVER_ERR));
        } else if (ri.getStatus() == AppConfig.SUCCESS) {
            // These steps run before onSuccess, so the callback already sees the converted
            // updateflag and the SDK marked as initialized.
            handleInit(ri);
            handleFlag(ri.isPayFlag());
            handleEvent();
            callback.onSuccess(ri);
        } else {
            callback.onFail(handleCode(ri.getError()), ri.getErrorMsg());
        }
    }

    @Override
    public void onException(final int what, final Exception e) {
        LogUtil.e(LogUtil.makeLogTag("InitHttpListener"), String.valueOf(e));
        callback.onFail(what, SuperCode.getReason(what));
    }
}
