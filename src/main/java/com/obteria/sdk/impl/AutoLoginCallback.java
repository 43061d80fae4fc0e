/*
 * Adds an automatic-login step on top of LoginCallback's normal handling. After the parent has
 * processed the response, any errno other than 1, including a response that parses to null and is
 * treated as 0, sends the login dialog back to its manual login view through initLoginView.
 */
package com.obteria.sdk.impl;

import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.present.BasePresent;
import com.obteria.sdk.tools.GsonUtil;

public class AutoLoginCallback extends LoginCallback {

    public AutoLoginCallback(BasePresent basePresent) {
        super(basePresent);
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        UserBean userBean = GsonUtil.GsonToBean(response, UserBean.class);
        switch (userBean == null ? 0 : userBean.getErrno()) {
            case 1:
                break;
            default:
                mBasePresent.mLoginDialog.initLoginView();
        }
    }
}
