/*
 * Receives the result of the collect-data request that SuperPfiProxy.doCollectData sends through
 * SuperService. On either outcome it clears the proxy's isCollecting flag through access$3100,
 * then logs the error code and message or the data type.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.openinternal.LogUtil;

class CollectDataCallback implements Callback { 
    final SuperPfiProxy proxy;
    final CollectInfo info;

    final Activity activity;

    CollectDataCallback(SuperPfiProxy proxy, CollectInfo info, Activity quotedActivity) { 
        this.proxy = proxy;
        this.info = info;
        this.activity = quotedActivity;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) { 
        // Failure clears the flag too, so a failed request does not leave isCollecting set.
        SuperPfiProxy.access$3100(proxy, false);
        LogUtil.e(SuperPfiProxy.TAG, "collectData failed, code = " + errorCode + ", msg = " + errorMsg);
    }

    @Override
    public void onSuccess(Response response) { 
        SuperPfiProxy.access$3100(proxy, false);
        LogUtil.i(SuperPfiProxy.TAG, "collectData success, dataType = " + info.getDataType());
    }
}
