/*
 * Mutable holder for one role's data: ids, name, level, server, free-form extend text and an
 * optional string map. It is filled through setters and read back through getters. Nothing is
 * validated, so unset strings stay null and unset numbers stay 0.
 */
package cn.mibetia.supersdk.open;

import java.util.Map;

/**
 * 角色数据采集参数
 */
public class CollectInfo {
    private int dataType;
    private String roleid;
    private String rolename;
    private int roleLevel;
    private String serverid;
    private String servername;
    private String extend;
    /**
     * The setter stores the caller's map reference as given, so later changes the caller makes to
     * that map show through getExtraParams.
     */
    private Map<String, String> extraParams;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }
}
