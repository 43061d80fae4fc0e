package cn.mibetia.supersdk.model;

/**
 * 验证码类型
 */
public enum SuperGetValidateCodeType {
    BIND(1),        // 绑定手机
    UNBIND(2),      // 解除绑定
    CHANGE(3);      // 更换手机

    private final int type;

    SuperGetValidateCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
