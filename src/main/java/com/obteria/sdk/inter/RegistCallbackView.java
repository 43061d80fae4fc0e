/*
 * Registration callbacks: raw result strings for normal and fast registration, plus a failure
 * notice.
 */
package com.obteria.sdk.inter;

public interface RegistCallbackView {
    public void registCallback(String result);

    public void registFail();

    public void fastRegistCallback(String result);
}
