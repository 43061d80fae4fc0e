/*
 * Handles the quick-registration response for RegistPresent. Both outcomes first cancel the
 * presenter's progress dialog. A failure calls registFail, while a non-empty response is parsed:
 * errno 1 hands its data to fastRegistCallback and reports an account registration through
 * ToutiaoUtil, and any other errno shows the server message as a toast.
 */
package com.obteria.sdk.impl;

import android.text.TextUtils;

import com.obteria.sdk.bean.FastRegistBean;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.ToutiaoUtil;
import com.obteria.sdk.tools.Utils;

public class FastRegistCallback implements HttpUtils.HttpSingleListener {

    private RegistPresent registPresent;

    public FastRegistCallback(RegistPresent registPresent) {
        this.registPresent = registPresent;
    }

    @Override
    public void onFailed(int type) {
        registPresent.dialog.cancel();
        registPresent.registCallbackView.registFail();
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.d("快速注册--->" + response);
        registPresent.dialog.cancel();
        // An empty response closes the progress dialog but calls neither registFail nor
        // fastRegistCallback.
        if (!TextUtils.isEmpty(response)) {
            FastRegistBean fastRegistBean = GsonUtil.GsonToBean(response, FastRegistBean.class);
            switch (fastRegistBean.getErrno()) {
                case 1:
                    registPresent.registCallbackView.fastRegistCallback(fastRegistBean.getData());
                    // The registration is reported only after the view has received the data.
                    ToutiaoUtil.getInstance().setRegister("account",true);
                    break;
                default:
                    ToastTool.showToast(Utils.getApp(), fastRegistBean.getMsg(), 2000);
            }
        }
    }
}
