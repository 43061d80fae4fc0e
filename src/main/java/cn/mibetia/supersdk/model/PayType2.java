package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.util.StringUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Parsed from "key,value" pairs separated by ';'. Method bodies other than the
 * constructors live in native code; the last argument of each call selects the method.
 */
public class PayType2 {

	private int typeId;
	private int partnerId;
	private String typeName;
	private float rate;

	public PayType2(String type) {
		super();
		if (!StringUtil.isEmpty(type)) {
			String[] keyvalues = type.split(";");
			for (String keyvalue : keyvalues) {
				String[] kv = keyvalue.split(",");
				if (kv.length == 2) {
					if ("iTypeID".equals(kv[0])) {
						typeId = Integer.parseInt(kv[1]);
					} else if ("strTypeName".equals(kv[0])) {
						typeName = kv[1];
					} else if ("fRate".equals(kv[0])) {
						rate = Float.parseFloat(kv[1]);
					} else if ("partnerId".equals(kv[0])) {
						partnerId = Integer.parseInt(kv[1]);
					}
				}
			}
		}
	}

	public PayType2() {
		super();
	}

	public void setTypeName(String typeName) {
		JniLib1526443865.cV(new Object[]{this, typeName, 1021});
	}

	public void setRate(float rate) {
		JniLib1526443865.cV(new Object[]{this, rate, 1022});
	}

	public int getTypeId() {
		return JniLib1526443865.cI(new Object[]{this, 1023});
	}

	public int getPartnerId() {
		return JniLib1526443865.cI(new Object[]{this, 1024});
	}

	public String getTypeName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1025});
	}

	public float getRate() {
		return JniLib1526443865.cF(new Object[]{this, 1026});
	}

	@Override
	public boolean equals(Object o) {
		return JniLib1526443865.cZ(new Object[]{this, o, 1027});
	}

	@Override
	public int hashCode() {
		return JniLib1526443865.cI(new Object[]{this, 1028});
	}

	@Override
	public String toString() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1029});
	}

	public void setTypeId(int typeId) {
		JniLib1526443865.cV(new Object[]{this, typeId, 1030});
	}

	public void setPartnerId(int partnerId) {
		JniLib1526443865.cV(new Object[]{this, partnerId, 1031});
	}

}
