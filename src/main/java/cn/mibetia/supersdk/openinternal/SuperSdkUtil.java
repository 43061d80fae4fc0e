/*
 * Static facade for internal callers. Cached init and login data come from the CacheData
 * singleton, while floating view, loading, login and pending order calls go to the SuperPfiProxy
 * singleton. Version values come from AppConfig and BuildConfig. The only state it keeps itself is
 * thirdPartnerUid.
 */
package cn.mibetia.supersdk.openinternal;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;

import cn.mibetia.supersdk.core.BuildConfig;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.platform.SuperPfiProxy;
import cn.mibetia.supersdk.util.AppConfig;

/**
 * 平台内部使用接口
 */
public class SuperSdkUtil {

	/**
	 * Process-wide value, 0 until setThirdPartnerUid is called.
	 */
	private static int thirdPartnerUid;

    public static String getAppParam(Context context) {
		// Chains on getInit's result, so this throws NullPointerException if CacheData returns
		// null.
		return CacheData.getInstance().getInit(context).getAppParam();
	}

    public static Context getApplicationContext() {
		return SuperPfiProxy.getApplicationContext();
	}

    public static String getHandledChannelPayExtra() {
		// Returns the proxy's pending order id as is.
		return SuperPfiProxy.getInstance().getPendingOrderId();
	}

    public static ResponseInit getInit(Context context) {
		return CacheData.getInstance().getInit(context);
	}

	public static SuperLogin getLogin(Context context) {
		return CacheData.getInstance().getLogin(context);
	}

	public static String getSuperSdkMinVersion() {
		return AppConfig.SDK_VERSION;
	}

	public static int getSuperSdkVersionCode() {
		return BuildConfig.VERSION_CODE_SDK;
	}

	public static void hideFloat(Activity activity) {
		SuperPfiProxy.getInstance().hideFloat(activity);
	}

	public static void hideLoading() {
		SuperPfiProxy.getInstance().hideLoading();
	}

	public static void setLogin(Context context, SuperLogin superLogin) {
		SuperPfiProxy.getInstance().setLogin(context, superLogin);
	}

	public static void setThirdPartnerUid(int uid) {
		thirdPartnerUid = uid;
	}

	public static int getThirdPartnerUid() {
		return thirdPartnerUid;
	}

	public static void showFloat(Activity activity) {
		SuperPfiProxy.getInstance().showFloat(activity);
	}

	public static void showLoading(Context context) {
		SuperPfiProxy.getInstance().showLoading(context);
	}

	public static void unionLogin(Context context, SuperLogin superLogin,
								  SuperUnionLoginListener superUnionLoginListener) {
		// The listener is passed straight to the proxy, which decides when and how it is called.
		SuperPfiProxy.getInstance().unionLogin(context, superLogin, superUnionLoginListener);
	}

}
