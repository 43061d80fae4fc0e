package cn.mibetia.supersdk.openinternal;

import com.bangcle.andJni.JniLib1526443865;

public class LogUtil {
	private static final String tagPrefix = "SuperSDK_";
	private static final int maxTagLength = 23;
	private final static int prefixLength = tagPrefix.length();
	/**
	 * 输出到文件中
	 */
	public static boolean debugToFile = false;

	private static boolean localDebugFlag = false;
	private static boolean debuggerFlag = false;

	/**
	 * 通过类名来创建调试用的TAG
	 * @param className 类名
	 * @return String
	 */
	public static String makeLogTag(String className) {
		return (String) JniLib1526443865.cL(new Object[]{className, 1205});
	}

	public static void d(String tag, String msg){
		JniLib1526443865.cV(new Object[]{tag, msg, 1202});
	}

	public static void e(String tag, String msg){
		JniLib1526443865.cV(new Object[]{tag, msg, 1203});
	}

	public static void i(String tag, String msg){
		JniLib1526443865.cV(new Object[]{tag, msg, 1204});
	}


	public static void w(String tag, String msg){
		JniLib1526443865.cV(new Object[]{tag, msg, 1208});
	}

	public static void setDebugger(boolean flag){
		JniLib1526443865.cV(new Object[]{flag, 1206});
	}

	public static void setLocalDebuggerFlag(boolean flag){
		JniLib1526443865.cV(new Object[]{flag, 1207});
	}


}
