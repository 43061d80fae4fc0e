/*
 * Adds one on/off flag to the Response base type. It is false until setEnabled(true) is called.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;


public class SwitchResponse extends Response {

	private boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
