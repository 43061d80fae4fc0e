package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

public class CollectInfoListener implements IHttpListener {

	private static final String TAG = LogUtil.makeLogTag("CollectInfoListener");
	Context context;

	private Callback callback;

	public CollectInfoListener(Context context, Callback listener) {
		this.context = context;
		this.callback = listener;
	}

	@Override
	public void onComplete(final String s, Object o) {
		JniLib1526443865.cV(new Object[]{this, s, o, Integer.valueOf(2)});
	}

	@Override
	public void onException(final int what, final Exception e) {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(what), e, Integer.valueOf(3)});
	}
}
