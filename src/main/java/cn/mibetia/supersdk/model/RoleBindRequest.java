/*
 * Bundles the data for a role bind call: a SuperRoleBindType value, new and old phone numbers, an
 * open id, a code, and the role's server id, name, level and custom info. It is filled either all
 * at once by the nine-argument constructor or field by field after the no-argument constructor.
 * oldPhoneNum, openId, code, customInfo and roleLevel have no setters, so only the full
 * constructor sets them.
 */
package cn.mibetia.supersdk.model;


public class RoleBindRequest {

	private SuperRoleBindType dataType;

	private String phoneNum;
	private String oldPhoneNum;
	private String openId;
	private String code;

	private String serverId;
	private String customInfo;
	private String roleName;
	private String roleLevel;

	/**
	 * The parameter order differs from the field order: serverid comes second and code eighth.
	 * Callers must pass arguments in this list's order, not in the field layout.
	 */
	public RoleBindRequest(SuperRoleBindType dataType, String serverid, String phonenum, String oldponenum, String openid, String rolename, String rolelevel, String code, String custominfo) {
		super();
		this.dataType = dataType;
		this.serverId = serverid;
		this.roleName = rolename;
		this.phoneNum = phonenum;
		this.openId = openid;
		this.roleLevel = rolelevel;
		this.code = code;
		this.oldPhoneNum = oldponenum;
		this.customInfo = custominfo;
	}

	public RoleBindRequest() {
		super();
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setDataType(SuperRoleBindType dataType) {
		this.dataType = dataType;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getOpenId() {
		return openId;
	}

	public String getCode() {
		return code;
	}

	public String getOldPhoneNum() {
		return oldPhoneNum;
	}

	public SuperRoleBindType getDataType() {
		return dataType;
	}

	public String getCustomInfo() {
		return customInfo;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public String getRolename() {
		return roleName;
	}

	public String getServerid() {
		return serverId;
	}

	public void setRolename(String rolename) {
		this.roleName = rolename;
	}

	public void setServerid(String serverid) {
		this.serverId = serverid;
	}

}
