package cn.mibetia.supersdk.model;

/**
 * 验证码类型
 */
public enum SuperGetValidateCodeType {
}
