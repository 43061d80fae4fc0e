package cn.mibetia.supersdk.tencent;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

public class TxBalanceListener implements IHttpListener {

    private Callback callback;

    private Context context;

    public TxBalanceListener(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(String ret, Object obj) {
        JniLib1526443865.cV(new Object[]{this, ret, obj, 1318});
    }

    @Override
    public void onException(int code, Exception exception) {
        JniLib1526443865.cV(new Object[]{this, code, exception, 1319});
    }

}
