package cn.mibetia.supersdk.open;

/**
 * 角色绑定有效性回调
 */
public interface SuperCheckBindValidListener {
}
