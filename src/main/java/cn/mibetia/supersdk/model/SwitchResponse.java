package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies live in native code; the last argument of each call selects the method.
 */
public class SwitchResponse extends Response {

	private boolean enabled;

	public boolean isEnabled() {
		return JniLib1526443865.cZ(new Object[]{this, 1066});
	}

	public void setEnabled(boolean enabled) {
		JniLib1526443865.cV(new Object[]{this, enabled, 1067});
	}
}
