package cn.mibetia.supersdk.openinternal;

import com.bangcle.andJni.JniLib1526443865;

import java.io.Serializable;

/**
 * 内部通讯接口，生成订单返回值
 *
 */
public class ResponseOrder extends Response implements Serializable {

	private static final long serialVersionUID = 1L;

	private String url;// 支付地址
	private String parameter;
	private String method;
	private String callback;
	private String ordernum;

	public String getCallback() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1288});
	}

	public String getMethod() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1289});
	}

	public String getOrdernum() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1290});
	}

	public String getParameter() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1291});
	}

	public String getUrl() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1292});
	}

	public void setCallback(String callback) {
		JniLib1526443865.cV(new Object[]{this, callback, 1293});
	}

	public void setMethod(String method) {
		JniLib1526443865.cV(new Object[]{this, method, 1294});
	}

	public void setOrdernum(String ordernum) {
		JniLib1526443865.cV(new Object[]{this, ordernum, 1295});
	}

	public void setParameter(String parameter) {
		JniLib1526443865.cV(new Object[]{this, parameter, 1296});
	}

	public void setUrl(String url) {
		JniLib1526443865.cV(new Object[]{this, url, 1297});
	}

	@Override
	public String toString() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1298});
	}

}
