/*
 * Holds the answer to a platform balance query: the balance string sits beside the status, error
 * code and message inherited from Response, and TxBalanceListener asks Response.fromJson to build
 * this type.
 */
package cn.mibetia.supersdk.tencent;

import cn.mibetia.supersdk.openinternal.Response;

/**
 * 查询腾讯平台余额响应
 */
public class ResponseTxBalance extends Response {

    private String balance;

    /**
     * 获取平台余额
     */
    public String getBalance() {
        return balance;
    }

    /**
     * 设置平台余额
     * 
     * @param balance
     *            平台余额
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    public String toString() {
        return "ResponseTxBalance [balance=" + balance + ", status=" + getStatus() + ", error=" + getError()
                + ", errorMsg=" + getErrorMsg() + "]";
    }
}
