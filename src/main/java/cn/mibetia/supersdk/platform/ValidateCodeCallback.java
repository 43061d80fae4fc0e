/*
 * Receives the result of the validate-code request that SuperPfiProxy.sendValidateCode sends. It
 * posts the result through a Handler on the main Looper, so the game's listener is called on the
 * main thread. Failure passes on only the message; success passes on the order id.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import android.os.Handler;
import android.os.Looper;

import cn.mibetia.supersdk.model.OrderResponse;

class ValidateCodeCallback implements Callback { 
    final SuperPfiProxy proxy;
    final SuperValidateCodeListener listener;
    final Context context;

    ValidateCodeCallback(SuperPfiProxy proxy, SuperValidateCodeListener superValidateCodeListener,
            Context quotedContext) { 
        this.proxy = proxy;
        this.listener = superValidateCodeListener;
        this.context = quotedContext;
    }

    @Override
    public void onFail(int errorCode, final String errorMsg) { 
        new Handler(Looper.getMainLooper()).post(new ValidateCodeFailNotifier(this, errorMsg));
    }

    @Override
    public void onSuccess(Response response) { 
        // The cast requires the response for this request to be an OrderResponse, and it runs on
        // the calling thread before posting.
        new Handler(Looper.getMainLooper()).post(new ValidateCodeSuccessNotifier(this, (OrderResponse) response));
    }
}
