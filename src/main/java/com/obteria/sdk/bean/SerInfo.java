/*
 * Mutable holder for the current game role and server, with plain getters and setters and no
 * checks. Strings start as null and roleLevel as 0 until set, so readers should not assume any
 * field is filled.
 */
package com.obteria.sdk.bean;

/**
 * 角色和区服信息
 */
public class SerInfo {
    private String roleId;
    private String gameRole;
    /**
     * Unlike the string ids, roleLevel is an int, so it compares numerically.
     */
    private int roleLevel;
    private String serverId;
    private String serverName;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getGameRole() {
        return gameRole;
    }

    public void setGameRole(String gameRole) {
        this.gameRole = gameRole;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
