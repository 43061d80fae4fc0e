/*
 * Implements HttpSingleListener with empty handlers, so both the result and any failure of the
 * request are discarded.
 */
package com.obteria.sdk.impl;

import com.obteria.sdk.tools.HttpUtils;

/**
 * 手机验证码接口
 *
 */
public class PhoneChangePswCodeImpl implements HttpUtils.HttpSingleListener {


    @Override
    public void onFailed(int type) {

    }

    @Override
    public void onSuccess(String response) {

    }

}
