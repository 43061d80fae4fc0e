package cn.mibetia.supersdk.tencent;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 查询腾讯平台余额响应
 */
public class ResponseTxBalance extends Response {

    private String balance;

    /**
     * 获取平台余额
     */
    public String getBalance() {
        return (String) JniLib1526443865.cL(new Object[]{this, 1313});
    }

    /**
     * 设置平台余额
     * 
     * @param balance
     *            平台余额
     */
    public void setBalance(String balance) {
        JniLib1526443865.cV(new Object[]{this, balance, 1314});
    }

    @Override
    public String toString() {
        return (String) JniLib1526443865.cL(new Object[]{this, 1315});
    }
}
