/*
 * Handles the SMS verification-code response for a BasePhoneSMSPresent. Every outcome first closes
 * the presenter's progress dialog. An empty body shows a network-error toast; otherwise the body
 * is parsed, errno 1 passes its data to getPhoneSMSSuccess, and any other errno shows the server
 * message.
 */
package com.obteria.sdk.impl;

import android.content.Context;
import android.text.TextUtils;

import com.obteria.sdk.bean.PhoneSMSBean;
import com.obteria.sdk.present.BasePhoneSMSPresent;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;

/**
 * 获取手机验证码回调
 *
 */
public class PhoneSmsCallback implements HttpUtils.HttpSingleListener {
    private BasePhoneSMSPresent mBasePresent;
    private Context mContext;

    public PhoneSmsCallback(Context context, BasePhoneSMSPresent basePresent) {
        this.mContext = context;
        mBasePresent = basePresent;
    }

    @Override
    public void onFailed(int type) {
        mBasePresent.closeDialog();
    }

    @Override
    public void onSuccess(String response) {
        // The dialog is closed before the body is checked, so it is dismissed even when the
        // response is empty or an error.
        mBasePresent.closeDialog();
        LogUtils.i(35, "获取短信码------" + response);
        if (TextUtils.isEmpty(response)) {
            ToastTool.showToast(mContext, "网络异常,请稍后再试！", 2500);
        } else {
            PhoneSMSBean phoneSMSBean = GsonUtil.GsonToBean(response, PhoneSMSBean.class);
            // Only errno 1 reaches the presenter; on any other value the presenter is not notified
            // beyond having its dialog closed.
            switch (phoneSMSBean.getErrno()) {
                case 1:
                    mBasePresent.getPhoneSMSSuccess(phoneSMSBean.getData());
                    break;
                default:
                    ToastTool.showToast(mContext, phoneSMSBean.getMsg(), 2500);
                    break;
            }
        }
    }
}
