/*
 * Reply to an order request: the base status fields plus order number and the pay url, parameter,
 * method and callback. Response is not Serializable, so Java serialization saves only the fields
 * declared here. On deserialization, status, error and errorMsg are rebuilt through Response's
 * no-argument constructor and come back as 0, 0 and null.
 */
package cn.mibetia.supersdk.openinternal;


import java.io.Serializable;

/**
 * 内部通讯接口，生成订单返回值
 *
 */
public class ResponseOrder extends Response implements Serializable {

	/**
	 * Fixed version id, so serialized copies stay readable as long as the declared fields are
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String url;// 支付地址
	private String parameter;
	private String method;
	private String callback;
	private String ordernum;

	public String getCallback() {
		return callback;
	}

	public String getMethod() {
		return method;
	}

	public String getOrdernum() {
		return ordernum;
	}

	public String getParameter() {
		return parameter;
	}

	public String getUrl() {
		return url;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Includes the inherited status, error and errorMsg through their getters.
		return "ResponseOrder [status=" + getStatus() + ", error=" + getError() + ", errorMsg=" + getErrorMsg()
				+ ", url=" + url + ", parameter=" + parameter + ", method=" + method + ", callback=" + callback
				+ ", ordernum=" + ordernum + "]";
	}

}
