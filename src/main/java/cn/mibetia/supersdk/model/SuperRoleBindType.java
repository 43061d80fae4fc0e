package cn.mibetia.supersdk.model;

/**
 * 角色绑定类型
 */
public enum SuperRoleBindType {
    BIND(1),        // 绑定手机
    UNBIND(2),      // 解除绑定
    CHANGE(3);      // 更换手机

    private final int type;

    SuperRoleBindType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
