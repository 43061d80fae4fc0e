package cn.mibetia.supersdk.open;

/**
 * 角色绑定回调
 */
public interface SuperRoleBindListener {
    void bindCancel();
}
