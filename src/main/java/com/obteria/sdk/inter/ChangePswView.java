/*
 * A single callback signalling that a password change or reset succeeded.
 */
package com.obteria.sdk.inter;

/**
 * 找回密码
 *
 */
public interface ChangePswView {

    public void changePswSuccess();

}
