/*
 * Handles an order callback request by parsing the body as OrderResponse. A SUCCESS status goes to
 * onSuccess, other statuses go to onFail with their error code and message, and an unparseable
 * body gives SERVER_ERR. Unlike most sibling listeners it keeps no Context.
 */
package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.model.OrderResponse;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;

public class CallbackHttpListener implements IHttpListener {

	private Callback callback;

	public CallbackHttpListener(Callback listener) {
		this.callback = listener;
	}

	@Override
	public void onComplete(final String s, Object o) {
		OrderResponse r = Response.fromJson(s, OrderResponse.class);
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
		LogUtil.e("CallbackHttpListener", String.valueOf(e));
		callback.onFail(what, SuperCode.getReason(what));
	}
}
