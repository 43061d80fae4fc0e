package cn.mibetia.supersdk.tencent;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.platform.TxPayResultRetryCallback;
import cn.mibetia.supersdk.platform.SuperService;

/**
 * 腾讯系列功能辅助类
 *
 */
public class TencentService {

    /**
     * 查询腾讯平台余额
     *
     * @param context  上下文
     * @param userName 用户名
     * @param openId   账户身份标识
     * @param openKey  账户密钥
     * @param serverId 服务器Id
     * @param roleId   角色Id
     * @param loginPf  登录平台
     * @param pay 支付类型
     * @param callback 回调类
     */
    public static void queryTxBalance(Context context, String userName, String openId, String openKey, String loginPf,
                                      String serverId, String roleId, int pay, Callback callback) {
        // Arguments are forwarded in the order received, with loginPf before serverId.
        SuperService.queryTxBalance(context, userName, openId, openKey, loginPf, serverId, roleId, pay, callback);
    }

    /**
     * 提交支付结果到游戏服务器进行处理
     *
     * @param context  上下文
     * @param userName 用户名
     * @param openId   账户身份标识
     * @param openKey  账户密钥
     * @param loginPf  登录平台
     * @param serverId 服务器Id
     * @param roleId   角色Id
     * @param billNo   订单号
     * @param callback 回调类
     */
    public static void submitTxPayResult(Context context, float consumeMsNum, String userName, String openId,
                                         String openKey, String loginPf, String serverId, String roleId, int pay, String billNo, int num, String wareName,
                                         int serviceCode, Callback callback) {
        // The caller's callback is wrapped in a TxPayResultRetryCallback together with every
        // request argument. The wrapper therefore holds the full request as well as the caller's
        // callback, and the caller's callback is not passed directly.
        SuperService.submitTxPayResult(context, consumeMsNum, userName, openId, openKey, loginPf, serverId, roleId,
                pay, billNo, num, wareName, serviceCode,
                new TxPayResultRetryCallback(callback, context, consumeMsNum, userName, openId, openKey, loginPf,
                        serverId, roleId, pay, billNo, num, wareName, serviceCode));
    }
}
