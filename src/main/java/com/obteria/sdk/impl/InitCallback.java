/*
 * Turns the SDK initialization response into a result for the game's init listener. A network
 * failure or empty body reports 0 with a fixed message, and any errno other than 1 reports 0 with
 * the server message and also shows it as a toast. On errno 1, an app update found by
 * Helper.checkUpdate, or a qualifying SDK update entry, is handed to Helper.update. Only when
 * neither applies is the SDK marked initialized, given its InitData and told 1.
 */
package com.obteria.sdk.impl;

import android.content.Context;
import android.text.TextUtils;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.InitBean;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.ToutiaoUtil;

/**
 * sdk初始化结果回调
 *
 */
public class InitCallback implements HttpUtils.HttpSingleListener {
    private Context mContext;

    public InitCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onFailed(int type) {
        Wan3456.getInstance(mContext).getInitCallBackListener().callback(0, "网络不可用");
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.i(35, "InitTask back>>>>>" + response);
        if (TextUtils.isEmpty(response)) {
            Wan3456.getInstance(mContext).getInitCallBackListener().callback(0, "初始化数据错误");
        } else {

            InitBean initBean = GsonUtil.GsonToBean(response, InitBean.class);
            switch (initBean.getErrno()) {
                case 1:
                    InitBean.InitData initData = initBean.getData();
                    if (Helper.checkUpdate(mContext, initData.getUpdate(), initData.getUpdate_version())) {
                        Helper.update(mContext, initData);
                    } else {
                        InitBean.SdkUpdate sdkUpdata = initData.getSdkUpdate();
                        // The conditions are checked in order: the entry exists, its type is
                        // non-zero, and its version text contains "4.3.6". Because of the null
                        // check first, getSdkType is never called on a missing entry, and a type
                        // of 0 skips the update.
                        if (sdkUpdata != null && sdkUpdata.getSdkType() != 0 && sdkUpdata.getSdkVersion().contains("4.3.6")) {//SDK需要更新
                            Helper.update(mContext, sdkUpdata);
                        } else {
                            // The initialized flag and InitData are stored before the callback, so
                            // game code reacting to result 1 already sees the SDK as ready.
                            Wan3456.getInstance(mContext).setHasInit(true);
                            Wan3456.getInstance(mContext).setInitData(initData);
                            Wan3456.getInstance(mContext).getInitCallBackListener().callback(1, "初始化成功");
                            ToutiaoUtil.getInstance().init(mContext);
                        }
                    }

                    break;
                default:
                    Wan3456.getInstance(mContext).getInitCallBackListener().callback(0, initBean.getMsg());
                    ToastTool.showToast(mContext, initBean.getMsg(), 3000);
            }

        }
    }


}
