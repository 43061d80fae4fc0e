package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies live in native code; the last argument of each call selects the method.
 */
public class OrderResponse extends Response {

	private String orderId;

	public void setOrderId(String orderId) {
		JniLib1526443865.cV(new Object[]{this, orderId, 1064});
	}

	public String getOrderId() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1065});
	}
}
