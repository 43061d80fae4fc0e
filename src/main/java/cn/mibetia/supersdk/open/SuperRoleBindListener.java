package cn.mibetia.supersdk.open;

/**
 * 角色绑定回调
 */
public interface SuperRoleBindListener {
    /** 角色已绑定手机（或本次绑定成功） */
    void bindSuccess();

    /** 绑定失败 */
    void bindFail(String msg);

    /** 查询绑定状态失败，绑定取消 */
    void bindCancel();
}
