package cn.mibetia.supersdk.open;

/**
 * 角色绑定参数
 */
public class SuperRoleBindInfo {
}
