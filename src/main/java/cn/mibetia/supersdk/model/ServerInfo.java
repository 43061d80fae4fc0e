/*
 * Names one server by address, port and name. Equality and hashing cover all three fields, so the
 * class can act as a map key or set element.
 */
package cn.mibetia.supersdk.model;


public class ServerInfo {

	private String address;
	private int port;
	private String name;

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public int getPort() {
		return port;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ServerInfo)) {
			return false;
		}
		ServerInfo other = (ServerInfo) o;
		// Objects.equals counts two null addresses or two null names as equal, so unset fields
		// still compare.
		return port == other.port && java.util.Objects.equals(address, other.address) && java.util.Objects.equals(name, other.name);
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(address, port, name);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public String toString() {
		// Prints, for example, "Main(host:80)". Unset string fields show as null.
		return name + "(" + address + ":" + port + ")";
	}

}
