/*
 * Callbacks for a bind-phone screen: a raw bind result string, or an unbind notice.
 */
package com.obteria.sdk.inter;

public interface BindPhoneView {
    public void bindPhoneCallback(String result);

    public void unBindPhoneCallback();
}
