/*
 * Wraps android.util.Log and can also copy each message to FileLogUtil. Debug, info and warn print
 * only when either the debugger flag or the local debug flag is on. Error always goes to Log, and
 * also to the file when debugToFile is set. All flags are plain static fields shared by every
 * caller.
 */
package cn.mibetia.supersdk.openinternal;

import android.util.Log;

import cn.mibetia.supersdk.util.FileLogUtil;

public class LogUtil {
	private static final String tagPrefix = "SuperSDK_";
	/**
	 * Android's log tag length limit; makeLogTag keeps prefix plus class name under it.
	 */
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
		// The prefix is 9 characters, so the limit for the name is 14. A 14-character name is kept
		// whole, giving a 23-character tag. A 15-character name is cut to its first 13 characters,
		// giving 22.
		if (className.length() > maxTagLength - prefixLength) {
			return tagPrefix + className.substring(0, maxTagLength - prefixLength - 1);
		}
		return tagPrefix + className;
	}

	public static void d(String tag, String msg){
		if (isDebug()) {
			// String.valueOf turns a null msg into "null" for Log; FileLogUtil still receives the
			// raw msg.
			Log.d(tag, String.valueOf(msg));
			if (debugToFile) {
				FileLogUtil.debug(tag, msg);
			}
		}
	}

	public static void e(String tag, String msg){
		// Unlike d, i and w, errors ignore isDebug and are always written.
		Log.e(tag, String.valueOf(msg));
		if (debugToFile) {
			FileLogUtil.error(tag, msg);
		}
	}

	public static void i(String tag, String msg){
		if (isDebug()) {
			Log.i(tag, String.valueOf(msg));
			if (debugToFile) {
				FileLogUtil.info(tag, msg);
			}
		}
	}


	public static void w(String tag, String msg){
		if (isDebug()) {
			Log.w(tag, String.valueOf(msg));
			if (debugToFile) {
				FileLogUtil.warn(tag, msg);
			}
		}
	}

	public static void setDebugger(boolean flag){
		debuggerFlag = flag;
	}

	public static void setLocalDebuggerFlag(boolean flag){
		localDebugFlag = flag;
	}

	private static boolean isDebug() {
		// Either flag alone is enough to turn on debug, info and warn output.
		return debuggerFlag || localDebugFlag;
	}


}
