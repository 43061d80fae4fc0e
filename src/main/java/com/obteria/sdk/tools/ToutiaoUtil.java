/*
 * Singleton wrapper around the AppLog reporting SDK. init reads the reporting settings from the
 * SDK init data and starts AppLog only when those settings exist, are switched on and carry an app
 * id. The register and purchase methods forward events to GameReportHelper only after a successful
 * init. Calls made earlier, or with reporting off, do nothing.
 */
package com.obteria.sdk.tools;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.InitBean;

/**
 * 头条(巨量引擎)数据上报，参数来自初始化的 toutiaoParam，isShow 为 true 时才上报
 */
public class ToutiaoUtil {
    private static ToutiaoUtil instance;
    /**
     * Set by init and checked by each report method; it starts false.
     */
    private boolean isInit = false;

    public static synchronized ToutiaoUtil getInstance() {
        if (instance == null) {
            instance = new ToutiaoUtil();
        }
        return instance;
    }

    public void init(Context context) {
        InitBean.InitData initData = Wan3456.getInstance(context).getInitData();
        InitBean.ToutiaoParam param = initData == null ? null : initData.getToutiaoParam();
        // Missing init data, missing settings, the switch turned off or an empty app id all leave
        // reporting off.
        if (param == null || !param.isShow() || TextUtils.isEmpty(param.getAid())) {
            isInit = false;
            return;
        }
        InitConfig config = new InitConfig(param.getAid(), param.getChannel());
        config.setAppName(param.getAppName());
        // AppLog receives the application context, so the SDK does not hold on to the caller's
        // activity.
        AppLog.init(context.getApplicationContext(), config);
        isInit = true;
    }

    /**
     * 注册事件
     */
    public void setRegister(String method, boolean isSuccess) {
        if (isInit) {
            GameReportHelper.onEventRegister(method, isSuccess);
        }
    }

    /**
     * 付费事件
     */
    public void setPurchase(String type, String name, String id, int num, String channel, String currency,
                            boolean isSuccess, int amount) {
        if (isInit) {
            GameReportHelper.onEventPurchase(type, name, id, num, channel, currency, isSuccess, amount);
        }
    }
}
