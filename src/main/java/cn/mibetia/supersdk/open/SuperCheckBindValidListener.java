package cn.mibetia.supersdk.open;

/**
 * 角色绑定有效性回调
 */
public interface SuperCheckBindValidListener {
    /** 绑定有效 */
    void bindValid();

    /** 绑定无效 */
    void bindInvalid();

    /** 查询失败 */
    void checkFailed(String msg);
}
