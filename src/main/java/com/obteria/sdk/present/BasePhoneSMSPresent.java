/*
 * Extends BasePresent with an empty hook that subclasses override to receive SMS data.
 */
package com.obteria.sdk.present;

import com.obteria.sdk.bean.PhoneSMSBean;

public abstract class BasePhoneSMSPresent extends BasePresent{
	public void getPhoneSMSSuccess(PhoneSMSBean.PhoneSMSData phoneSMSData){}
}
