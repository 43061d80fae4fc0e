/*
 * Forwards the raw pay-request response to PayListener.paySuccess unparsed. onFailed is empty, so
 * the listener hears only about responses, never failures.
 */
package com.obteria.sdk.impl;

import com.obteria.sdk.present.PayListener;
import com.obteria.sdk.tools.HttpUtils;

public class PayCallback implements HttpUtils.HttpSingleListener{
    private PayListener payListener;
    public PayCallback(PayListener payListener){
        this.payListener = payListener;
    }
    @Override
    public void onFailed(int type) {

    }

    @Override
    public void onSuccess(String response) {
        payListener.paySuccess(response);
    }
}
