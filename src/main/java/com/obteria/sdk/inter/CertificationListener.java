/*
 * A single callback, fired once real-name certification succeeds so that login can go on.
 */
package com.obteria.sdk.inter;

public interface CertificationListener {
    /**
     * 认证成功进入游戏
     */
    public void certificationSuccess();

}
