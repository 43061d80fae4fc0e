package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies other than the constructors live in native code; the last
 * argument of each call selects the method.
 */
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
		JniLib1526443865.cV(new Object[]{this, phoneNum, 1068});
	}

	public void setDataType(SuperRoleBindType dataType) {
		JniLib1526443865.cV(new Object[]{this, dataType, 1069});
	}

	public String getPhoneNum() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1070});
	}

	public String getOpenId() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1071});
	}

	public String getCode() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1072});
	}

	public String getOldPhoneNum() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1073});
	}

	public SuperRoleBindType getDataType() {
		return (SuperRoleBindType) JniLib1526443865.cL(new Object[]{this, 1074});
	}

	public String getCustomInfo() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1075});
	}

	public String getRoleLevel() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1076});
	}

	public String getRolename() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1077});
	}

	public String getServerid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1078});
	}

	public void setRolename(String rolename) {
		JniLib1526443865.cV(new Object[]{this, rolename, 1079});
	}

	public void setServerid(String serverid) {
		JniLib1526443865.cV(new Object[]{this, serverid, 1080});
	}

}
