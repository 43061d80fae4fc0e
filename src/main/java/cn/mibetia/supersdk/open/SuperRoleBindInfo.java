/*
 * Parameters for binding a game role to a phone number: server, role id, name, level, phone, the
 * SMS code and a custom string. All values are kept as strings with no validation, and each setter
 * simply overwrites its field.
 */
package cn.mibetia.supersdk.open;

/**
 * 角色绑定参数
 */
public class SuperRoleBindInfo {
    private String serverId;
    private String roleId;
    private String roleName;
    /**
     * Level is a String rather than a number, so callers pass it already formatted.
     */
    private String roleLevel;
    private String phoneNum;
    private String code;        // 短信验证码
    private String customInfo;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }
}
