/*
 * Caches the account list returned by the server. On errno 1 the list is joined with
 * Tool.List2String and stored through SharedPreferencesManage.setAccountList, which LoginCallback
 * later reads back and reorders. A failure only logs, and other errno values leave the stored list
 * untouched.
 */
package com.obteria.sdk.impl;

import android.content.Context;
import android.text.TextUtils;

import com.obteria.sdk.bean.AccountsBean;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.Tool;

import java.util.List;

public class GetAccountCallback implements HttpUtils.HttpSingleListener {
    public GetAccountCallback(Context context) {
    }

    @Override
    public void onFailed(int type) {
        LogUtils.d("获取账号列表失败-------->");
    }

    @Override
    public void onSuccess(String response) {
        LogUtils.d("获取账号列表-------->" + response);
        if (!TextUtils.isEmpty(response)) {
            AccountsBean accountsBean = GsonUtil.GsonToBean(response, AccountsBean.class);
            // Only errno 1 is handled, so an error response changes nothing.
            switch (accountsBean.getErrno()) {
                case 1:
                    List<String> accountList = accountsBean.getData().getAccounts_list();
                    String accounts = Tool.List2String(accountList);
                    SharedPreferencesManage.getInstance().setAccountList(accounts);
                    break;
            }

        }
    }
}
