/*
 * Handles the exit request by reading the reply as ResponseInit. Status SUCCESS calls onSuccess
 * with the parsed object. Any other status passes the server's error code and message to onFail,
 * and an unparseable body reports SERVER_ERR. Transport exceptions are logged and mapped to a
 * reason text through SuperCode.getReason.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;

public class ExitHttpListener implements IHttpListener {

    private Context context;
    private Callback callback;

    public ExitHttpListener(Context context, Callback listener) {
        this.context = context;
        this.callback = listener;
    }

    @Override
    public void onComplete(final String s, Object o) {
        ResponseInit r = Response.fromJson(s, ResponseInit.class);
        if (r == null) {
            callback.onFail(SuperCode.SERVER_ERR, SuperCode.getReason(SuperCode.SERVER_ERR));
        } else if (r.getStatus() == AppConfig.SUCCESS) {
            callback.onSuccess(r);
        } else {
            callback.onFail(r.getError(), r.getErrorMsg());
        }
    }

    @Override
    public void onException(final int what, final Exception e) {
        LogUtil.e("ExitHttpListener", String.valueOf(e));
        callback.onFail(what, SuperCode.getReason(what));
    }
}
