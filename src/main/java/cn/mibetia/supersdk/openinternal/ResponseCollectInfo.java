/*
 * Adds one CollectInfo object to the base reply fields; Gson fills it from the JSON key
 * collectInfo.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.open.CollectInfo;


/**
 * 收集得到的信息
 *
 */
public class ResponseCollectInfo extends Response {

	private CollectInfo collectInfo;

	public CollectInfo getCollectInfo() {
		return collectInfo;
	}

	public void setCollectInfo(CollectInfo collectInfo) {
		this.collectInfo = collectInfo;
	}

}
