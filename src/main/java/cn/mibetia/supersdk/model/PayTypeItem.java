/*
 * Describes one payment type by id, partner id, name and rate. An item can be filled by Gson
 * through the SerializedName keys, by setters, or by parsing the semicolon-and-comma text that
 * toString writes. Two items are equal when typeId and partnerId match, whatever their name or
 * rate.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.util.StringUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Parsed from "key,value" pairs separated by ';'.
 */
public class PayTypeItem {

	@SerializedName("iTypeID")
	private int typeId;
	/**
	 * This field has no SerializedName, so Gson reads it under the field name partnerId, which is
	 * also the key the text parser expects.
	 */
	private int partnerId;
	@SerializedName("strTypeName")
	private String typeName;
	@SerializedName("fRate")
	private float rate;

	/**
	 * For "iTypeID,3;fRate,0.5;x,1" this gives typeId 3, rate 0.5, partnerId 0 and typeName null.
	 * Unknown keys are ignored, and a pair that does not split into exactly two parts is skipped.
	 * A repeated key keeps its last value, and a non-numeric number throws NumberFormatException.
	 */
	public PayTypeItem(String type) {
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

	public PayTypeItem() {
		super();
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getPartnerId() {
		return partnerId;
	}

	public String getTypeName() {
		return typeName;
	}

	public float getRate() {
		return rate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PayTypeItem)) {
			return false;
		}
		PayTypeItem other = (PayTypeItem) o;
		return typeId == other.typeId && partnerId == other.partnerId;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal items always get the same hash.
		return 31 * typeId + partnerId;
	}

	@Override
	public String toString() {
		// 与构造函数 PayTypeItem(String) 解析的格式一致
		return "iTypeID," + typeId + ";strTypeName," + typeName + ";fRate," + rate + ";partnerId," + partnerId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setPartnerId(int partnerId) {
		this.partnerId = partnerId;
	}

}
