package cn.mibetia.supersdk.openinternal;

import cn.mibetia.supersdk.open.CollectInfo;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 收集得到的信息
 *
 */
public class ResponseCollectInfo extends Response {

	private CollectInfo collectInfo;

	public CollectInfo getCollectInfo() {
		return (CollectInfo) JniLib1526443865.cL(new Object[]{this, 1209});
	}

	public void setCollectInfo(CollectInfo collectInfo) {
		JniLib1526443865.cV(new Object[]{this, collectInfo, 1210});
	}

}
