/*
 * Processes a login response for a BasePresent presenter and serves as the base of
 * AutoLoginCallback. It closes the progress dialog on every outcome. On errno 1 it records
 * registration statistics and the screenshot, saves the account name the server returned, and
 * routes the user data to either the bind check or the certification view depending on the
 * identify ask value. When the presenter holds both a username and a password, it stores them and
 * moves that account to the front of the saved account list.
 */
package com.obteria.sdk.impl;

import android.text.TextUtils;

import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.present.BasePresent;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;

import java.util.List;

/**
 * sdk登录结果回调
 *
 */
public class LoginCallback implements HttpUtils.HttpSingleListener {

    /**
     * Public so that subclasses such as AutoLoginCallback can reach mLoginDialog and the
     * presenter's other fields.
     */
    public BasePresent mBasePresent;

    public LoginCallback(BasePresent basePresent) {
        mBasePresent = basePresent;

    }

    @Override
    public void onFailed(int type) {
        mBasePresent.closeDialog();
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.d("登录------" + response);
        mBasePresent.closeDialog();
        if (TextUtils.isEmpty(response)) {
            ToastTool.showToast(mBasePresent.mContext, "网络异常,请稍后再试！", 2500);
        } else {

            UserBean userBean = GsonUtil.GsonToBean(response, UserBean.class);

            switch (userBean.getErrno()) {

                case 1:
                    mBasePresent.updataRegistNum();//统计注册信息
                    mBasePresent.saveRegistPic();//保存注册截屏
                    UserBean.UserData userData = userBean.getData();
                    // The server's account name is saved first, then the user data is overwritten
                    // with the presenter's mUserName before it reaches the dialog. If the
                    // presenter has both a name and a password, the saved name is overwritten
                    // again below, so the server's name stays stored only when one of them is
                    // empty.
                    SharedPreferencesManage.getInstance().setUserName(userData.getUserName());//保存实际登录的账号
                    userData.setUserName(mBasePresent.mUserName);

                    int identifyAsk = userData.getIdentifyAsk();//实名认证规则
                    // Value 1 goes to checkToBind; every other value goes to initCerView.
                    if (identifyAsk == 1) {//判断是否要绑定账号
                        mBasePresent.mLoginDialog.checkToBind(userData);
                    } else {
                        mBasePresent.mLoginDialog.initCerView(userData);
                    }
                    if (!TextUtils.isEmpty(mBasePresent.mUserName) && !TextUtils.isEmpty(mBasePresent.mPassword)) {
                        try {
                            SharedPreferencesManage.getInstance().setUserName(mBasePresent.mUserName);
                            SharedPreferencesManage.getInstance().setPassword(mBasePresent.mUserName, mBasePresent.mPassword);
                            // The account is removed before being inserted at index 0, so it
                            // appears once, at the front. For example, [b, a, c] with user a
                            // becomes [a, b, c], and with new user d becomes [d, b, a, c]. A null
                            // list is not saved.
                            List<String> accountList = Tool.String2List(SharedPreferencesManage.getInstance().getAccountList());
                            if (accountList != null) {
                                if (accountList.contains(mBasePresent.mUserName)) {
                                    accountList.remove(mBasePresent.mUserName);
                                }
                                accountList.add(0, mBasePresent.mUserName);
                                String accounts = Tool.List2String(accountList);
                                SharedPreferencesManage.getInstance().setAccountList(accounts);
                            }


                        } catch (Exception e) {
                            // Exceptions while saving credentials are only printed, and the dialog
                            // routing above has already run by this point.
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    ToastTool.showToast(mBasePresent.mContext, userBean.getMsg(), 2500);
                    break;
            }
        }
    }
}
