/*
 * Lets a verification-code requester set the get-code button's enabled state and its text.
 */
package com.obteria.sdk.inter;

public interface UpdateCodeView {
    public void updateCode(boolean isClick, String btnText);
}
