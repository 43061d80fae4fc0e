package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Map;

public class HttpTask {

    public void request(Context context, String url, Map<String, String> params, String method, byte[] body, IHttpListener listener, String extra, boolean flag) {
        JniLib1526443865.cV(new Object[]{this, context, url, params, method, body, listener, extra, Boolean.valueOf(flag), Integer.valueOf(388)});
    }

    public void requestWithTag(Context context, String url, Map<String, String> params, String method, byte[] body, String type, IHttpListener listener, Object tag, String extra, boolean flag) {
        JniLib1526443865.cV(new Object[]{this, context, url, params, method, body, type, listener, tag, extra, Boolean.valueOf(flag), Integer.valueOf(389)});
    }
}
