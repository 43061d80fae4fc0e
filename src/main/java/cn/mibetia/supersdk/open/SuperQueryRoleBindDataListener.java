/*
 * Outcome of a role-bind query: bound, not bound, or failed with a message.
 */
package cn.mibetia.supersdk.open;

/**
 * 角色绑定查询回调
 */
public interface SuperQueryRoleBindDataListener {
    void roleBinded();

    void roleUnbind();

    void queryFailed(String msg);
}
