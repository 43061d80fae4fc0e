package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

public class CallbackHttpListener implements IHttpListener {

	private Callback callback;

	public CallbackHttpListener(Callback listener) {
		this.callback = listener;
	}

	@Override
	public void onComplete(final String s, Object o) {
		JniLib1526443865.cV(new Object[]{this, s, o, Integer.valueOf(22)});
	}

	@Override
	public void onException(final int what, final Exception e) {
		JniLib1526443865.cV(new Object[]{this, Integer.valueOf(what), e, Integer.valueOf(23)});
	}
}
