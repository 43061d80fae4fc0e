package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies live in native code; the last argument of each call selects the method.
 */
public class ServerInfo {

	private String address;
	private int port;
	private String name;

	public void setAddress(String address) {
		JniLib1526443865.cV(new Object[]{this, address, 1012});
	}

	public String getAddress() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1013});
	}

	public int getPort() {
		return JniLib1526443865.cI(new Object[]{this, 1014});
	}

	@Override
	public boolean equals(Object o) {
		return JniLib1526443865.cZ(new Object[]{this, o, 1015});
	}

	public String getName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1016});
	}

	@Override
	public int hashCode() {
		return JniLib1526443865.cI(new Object[]{this, 1017});
	}

	public void setName(String name) {
		JniLib1526443865.cV(new Object[]{this, name, 1018});
	}

	public void setPort(int port) {
		JniLib1526443865.cV(new Object[]{this, port, 1019});
	}

	@Override
	public String toString() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1020});
	}

}
