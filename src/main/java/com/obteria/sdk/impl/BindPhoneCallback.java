/*
 * Forwards the raw bind-phone response to BindPhoneView.bindPhoneCallback without parsing it.
 * onFailed is empty, so the view hears nothing when the request fails.
 */
package com.obteria.sdk.impl;

import com.obteria.sdk.inter.BindPhoneView;
import com.obteria.sdk.tools.HttpUtils;

public class BindPhoneCallback  implements HttpUtils.HttpSingleListener{
    private BindPhoneView bindPhoneListener;
    public BindPhoneCallback(BindPhoneView bindPhoneListener){
        this.bindPhoneListener = bindPhoneListener;
    }
    @Override
    public void onFailed(int type) {

    }

    @Override
    public void onSuccess(String response) {
        bindPhoneListener.bindPhoneCallback(response);
    }
}
