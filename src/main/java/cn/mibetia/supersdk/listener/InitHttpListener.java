package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 初始化请求
 */
public class InitHttpListener implements IHttpListener {

    Context context;

    private Callback callback;

    public InitHttpListener(Context context, Callback listener) {
        this.context = context;
        this.callback = listener;
    }

    public static void handleInit(final ResponseInit ri) {
        JniLib1526443865.cV(new Object[]{ri, Integer.valueOf(12)});
    }

    private void handleEvent() {
        JniLib1526443865.cV(new Object[]{this, Integer.valueOf(13)});
    }

    private void handleFlag(boolean payFlag) {
        JniLib1526443865.cV(new Object[]{this, Boolean.valueOf(payFlag), Integer.valueOf(14)});
    }

    private int handleCode(int code) {
        return JniLib1526443865.cI(new Object[]{this, Integer.valueOf(code), Integer.valueOf(15)});
    }

    @Override
    public void onComplete(final String s, Object o) {
        JniLib1526443865.cV(new Object[]{this, s, o, Integer.valueOf(10)});
    }

    @Override
    public void onException(final int what, final Exception e) {
        JniLib1526443865.cV(new Object[]{this, Integer.valueOf(what), e, Integer.valueOf(11)});
    }
}
