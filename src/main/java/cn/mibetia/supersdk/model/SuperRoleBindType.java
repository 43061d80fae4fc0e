package cn.mibetia.supersdk.model;

/**
 * 角色绑定类型
 */
public enum SuperRoleBindType {
}
