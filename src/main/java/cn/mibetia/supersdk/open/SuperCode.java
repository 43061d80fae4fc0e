/*
 * Defines the integer result codes passed through the SDK's callbacks: -1 for exceptions, 100 to
 * 125 for platform outcomes and 500 to 502 for update checks. It also keeps a table from code to
 * Chinese description, filled once when the class loads. Only codes 100 through 115 are registered
 * in that table, so getReason returns null for EXCEPTION, for 116 to 125 and for the update codes.
 */
package cn.mibetia.supersdk.open;

import android.util.SparseArray;


/**
 * 统一返回码
 */
public class SuperCode {

    public static final int EXCEPTION = -1; // 异常

    // 平台处理返回码
    public static final int INIT_OK = 100;// 平台初始化成功
    public static final int OAUTH_ERR = 101;// 授权失败
    public static final int SERVER_ERR = 102;// 服务器繁忙
    public static final int NETWORK_ERR = 103;// 网络异常
    public static final int NOT_INIT_ERR = 104;// 平台还未初始化
    public static final int LOGIN_CANCEL = 105;// 用户取消登录
    public static final int PLATFORM_BACK = 106;// 退出平台界面
    public static final int LOGOUT_OK = 107;// 退出登录成功
    public static final int PAY_OK = 108;// 支付成功
    public static final int PAY_ERR = 109;// 支付失败
    public static final int UNLOGIN = 110;// 账号未登录
    public static final int PLATFORM_NON_EXIST = 111;// 该平台暂时没有平台中心
    public static final int PAY_ORDER_OK = 112;// 生成订单成功
    public static final int PAY_ORDER_ERR = 113;// 生成订单失败
    public static final int INIT_FAIL = 114;//平台初始化失败
    public static final int LOGIN_FAIL = 115;//登陆失败
    public static final int LOGIN_SUCCESS = 116;//登陆成功
    public static final int SWITCH_ACCOUNT = 117;//切换账号
    public static final int PAY_CANCEL = 118;//支付取消
    public static final int SHARE_SUCCESS = 119;//分享成功
    public static final int SHARE_FAIL = 120;//分享失败
    public static final int SHARE_CANCEL = 121;//分享取消
    public static final int NEARBYUSER_SCREEN_BACK = 122;//附近的人主界面返回
    public static final int LOGOUT_BY_THIRD_EXIT_DIALOG = 123;//点击第三方游戏退出弹框的'是'选项被调用的登出接口

    /**
     * These two codes have no inline description and no entry in reasonMessages.
     */
    public static final int ROLENAME_HAS_BINDED = 124;
    public static final int ROLENAME_UNBIND = 125;

	// 更新返回码
	public static final int UPDATE_NONE = 500;// 无更新
	public static final int UPDATE_MANDATORY = 501;// 强制更新
	public static final int UPDATE_CHOOSE = 502;// 需要更新

	/**
	 * Keyed by result code and filled only by the static block below; nothing in this class
	 * changes it afterwards.
	 */
	private static SparseArray<String> reasonMessages = new SparseArray<String>();
	static{
		reasonMessages.put(INIT_OK, "平台初始化成功");
		reasonMessages.put(OAUTH_ERR, "授权失败");
		reasonMessages.put(SERVER_ERR, "服务器繁忙");
		reasonMessages.put(NETWORK_ERR, "网络异常");
		reasonMessages.put(NOT_INIT_ERR, "平台还未初始化");
		reasonMessages.put(LOGIN_CANCEL, "用户取消登录");
		reasonMessages.put(PLATFORM_BACK, "退出平台界面");
		reasonMessages.put(LOGOUT_OK, "退出登录成功");
		reasonMessages.put(PAY_OK, "支付成功");
		reasonMessages.put(PAY_ERR, "支付失败");
		reasonMessages.put(UNLOGIN, "账号未登录");
		reasonMessages.put(PLATFORM_NON_EXIST, "该平台暂时没有平台中心");
		reasonMessages.put(PAY_ORDER_OK, "生成订单成功");
		reasonMessages.put(PAY_ORDER_ERR, "生成订单失败");
		reasonMessages.put(INIT_FAIL, "平台初始化失败");
		reasonMessages.put(LOGIN_FAIL, "登陆失败");
	}

	/**
	 * 获取结果描述信息
	 */
	public static String getReason(int retCode) {
		// SparseArray.get returns null for a key that was never put. For example, getReason(103)
		// gives "网络异常", but getReason(116) gives null even though LOGIN_SUCCESS is defined.
		return reasonMessages.get(retCode);
	}
}
