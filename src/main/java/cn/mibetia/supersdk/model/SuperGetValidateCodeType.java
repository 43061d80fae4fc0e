package cn.mibetia.supersdk.model;

/**
 * 验证码类型
 */
public enum SuperGetValidateCodeType {
    BIND,        // 绑定手机
    UNBIND,      // 解除绑定
    CHANGE       // 更换手机
}
