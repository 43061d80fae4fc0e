/*
 * Login result: a SuperLogin carrying openid, area, sign and token, or a failure message.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.open.SuperLogin;

/**
 * 统一登录回调
 */
public interface SuperUnionLoginListener {
    void onSuccess(SuperLogin login);

    void onFail(String msg);
}
