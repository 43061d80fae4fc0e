package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class JClosure10 implements Callback { 
    final SuperPfiProxy proxy;
    final CollectInfo info;

    final Activity activity;

    JClosure10(SuperPfiProxy proxy, CollectInfo info, Activity quotedActivity) { 
        this.proxy = proxy;
        this.info = info;
        this.activity = quotedActivity;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) { 
        JniLib1526443865.cV(new Object[]{this, errorCode, errorMsg, 189});
    }

    @Override
    public void onSuccess(Response response) { 
        JniLib1526443865.cV(new Object[]{this, response, 190});
    }
}
