/*
 * Holder for three strings, value, iv and sign, which are set once through the constructor and
 * then only read.
 */
package com.obteria.sdk.bean;

public class EncryptObj {
    private String iv;
    private String value;
    private String sign;

    /**
     * Arguments arrive as value, iv, sign, which is not the field order, so callers must pass
     * value first.
     */
    public EncryptObj(String value, String iv, String sign) {
        this.iv = iv;
        this.value = value;
        this.sign = sign;
    }

    public String getValue() {
        return value;
    }

    public String getIv() {
        return iv;
    }

    public String getSign() {
        return sign;
    }


}
