/*
 * Maps the numeric pay-type ids to enum constants, falling back to unknown.
 */
package cn.mibetia.supersdk.model;

/**
 * 支付方式, 对应初始化下发的iTypeID
 */
public enum PayType {
    unknown(0), weixin_nowpay_wap(1), weixin_wft_wap(2), alipay_wap(3), union_wap(4);

    private final int id;

    PayType(int id) {
        this.id = id;
    }

    /**
     * Linear scan over values(); for example, fromId(3) gives alipay_wap and fromId(9) gives
     * unknown.
     */
    public static PayType fromId(int id) {
        for (PayType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return unknown;
    }
}
