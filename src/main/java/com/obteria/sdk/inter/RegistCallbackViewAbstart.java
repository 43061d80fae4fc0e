/*
 * No-op adapter for RegistCallbackView: every method has an empty body, so a subclass overrides
 * only the callbacks it needs. It also adds a fastRegistCallback overload that takes parsed
 * FastRegistData.
 */
package com.obteria.sdk.inter;

import com.obteria.sdk.bean.FastRegistBean;

public class RegistCallbackViewAbstart implements RegistCallbackView {

    @Override
    public void registCallback(String result) {
    }

    @Override
    public void registFail() {
    }

    public void fastRegistCallback(FastRegistBean.FastRegistData data) {
    }

    @Override
    public void fastRegistCallback(String result) {
    }
}
