/*
 * Common response fields errno and msg, shared by the response beans that extend it.
 */
package com.obteria.sdk.bean;

public class BaseBean {
    private int errno;
    private String msg;

    public int getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }
}
