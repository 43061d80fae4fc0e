package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.listener.SuperValidateCodeListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class JClosure13 implements Callback { 
    final SuperPfiProxy proxy;
    final SuperValidateCodeListener listener;
    final Context context;

    JClosure13(SuperPfiProxy proxy, SuperValidateCodeListener superValidateCodeListener,
            Context quotedContext) { 
        this.proxy = proxy;
        this.listener = superValidateCodeListener;
        this.context = quotedContext;
    }

    @Override
    public void onFail(int errorCode, final String errorMsg) { 
        JniLib1526443865.cV(new Object[]{this, errorCode, errorMsg, 194});
    }

    @Override
    public void onSuccess(Response response) { 
        JniLib1526443865.cV(new Object[]{this, response, 195});
    }
}
