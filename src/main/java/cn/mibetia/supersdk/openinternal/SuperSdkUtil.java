package cn.mibetia.supersdk.openinternal;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 平台内部使用接口
 */
public class SuperSdkUtil {

	private static int thirdPartnerUid;

    public static String getAppParam(Context context) {
		return (String) JniLib1526443865.cL(new Object[]{context, 1299});
	}

    public static Context getApplicationContext() {
		return (Context) JniLib1526443865.cL(new Object[]{1300});
	}

    public static String getHandledChannelPayExtra() {
		return (String) JniLib1526443865.cL(new Object[]{1301});
	}

    public static ResponseInit getInit(Context context) {
		return (ResponseInit) JniLib1526443865.cL(new Object[]{context, 1302});
	}

	public static SuperLogin getLogin(Context context) {
		return (SuperLogin) JniLib1526443865.cL(new Object[]{context, 1303});
	}

	public static String getSuperSdkMinVersion() {
		return (String) JniLib1526443865.cL(new Object[]{1304});
	}

	public static int getSuperSdkVersionCode() {
		return JniLib1526443865.cI(new Object[]{1305});
	}

	public static void hideFloat(Activity activity) {
		JniLib1526443865.cV(new Object[]{activity, 1306});
	}

	public static void hideLoading() {
		JniLib1526443865.cV(new Object[]{1307});
	}

	public static void setLogin(Context context, SuperLogin superLogin) {
		JniLib1526443865.cV(new Object[]{context, superLogin, 1308});
	}

	public static void setThirdPartnerUid(int uid) {
		thirdPartnerUid = uid;
	}

	public static int getThirdPartnerUid() {
		return thirdPartnerUid;
	}

	public static void showFloat(Activity activity) {
		JniLib1526443865.cV(new Object[]{activity, 1310});
	}

	public static void showLoading(Context context) {
		JniLib1526443865.cV(new Object[]{context, 1311});
	}

	public static void unionLogin(Context context, SuperLogin superLogin,
								  SuperUnionLoginListener superUnionLoginListener) {
		JniLib1526443865.cV(new Object[]{context, superLogin, superUnionLoginListener, 1312});
	}

}
