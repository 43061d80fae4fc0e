package cn.mibetia.supersdk.model;

/**
 * 角色绑定类型
 */
public enum SuperRoleBindType {
    BIND,        // 绑定手机
    UNBIND,      // 解除绑定
    CHANGE       // 更换手机
}
