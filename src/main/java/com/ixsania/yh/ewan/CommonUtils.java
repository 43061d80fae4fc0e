/*
 * Static helpers for random strings and numbers, null-tolerant string checks and number parsing,
 * size formatting, masking, and copying text to the Android clipboard. One shared static Random
 * feeds randomString, while the other random helpers draw from Math.random. Both copy methods end
 * in copyToClipboardWithLabel, which fetches the clipboard service from the given Context.
 */
package com.ixsania.yh.ewan;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;

public final class CommonUtils {
	
	private static Random random = new Random();
	
	/**
	 * Digits appear twice among the 72 characters, so each drawn character is a digit with
	 * probability 20/72.
	 */
	private static char alphabet[] = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	
	public static String randomString(int length) {
		// Zero or negative lengths give null, not an empty string.
		if (length < 1) {
			return null;
		}

		char[] randBuffer = new char[length];

		for (int i = 0; i < randBuffer.length; i++) {
			randBuffer[i] = alphabet[random.nextInt(alphabet.length)];
		}

		return new String(randBuffer);
	}

	/**
	 * 判断字符串是否为空或""
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0 || "".equals(value);
	}
	
	/**
	 * 判断字符串是否为空或仅含空白字符
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 以安全的方式获取字符串的长度
	 */
	public static int safeLength(CharSequence s) {
		return s == null ? 0 : s.length();
	}
	
	/**
	 * 格式化文件大小为指定单位<br/>
	 * 目前支持 K/M
	 * 
	 * @param size long 文件大小（字节）
	 * @return String 
	 */
	public static String formatSize(long size) {
		if (size < 1024 * 1024) {
			// Rounds to one decimal: 1536 bytes gives 1536/1024*10 = 15, then 15/10 = 1.5K;
			// negative sizes also land here.
			return String.valueOf(Math.round(size / 1024f * 10) / 10f) + "K";
		} else {
			// For example 3,670,016 bytes is 3.5 MiB and gives 3.5M.
			return String.valueOf(Math.round(size / 1024f / 1024f * 10) / 10f) + "M";
		}
	}
	
	/**
	 * 以安全的方式解析String为long
	 * 
	 * @return 失败返回缺省值为0
	 */
	public static long parseLong(String s) {
		long l = 0;
		try {
			// A null argument also raises NumberFormatException here, so null yields 0 as well.
			l = Long.parseLong(s);
		} catch (NumberFormatException e) {
		}
		return l;
	}

	/**
	 * 以安全的方式解析String为int
	 * 
	 * @return 失败返回缺省值为0
	 */
	public static int parseInt(String s) {
		int i = 0;
		try {
			i = Integer.parseInt(s);
		} catch (NumberFormatException e) {
		}
		return i;
	}
	
	/**
	 * 从第start个字符（从1开始计数）起屏蔽len个字符
	 */
	public static String maskString(String src, int start, int len) {
		char srcArr[] = src.toCharArray();
		for (int i = 0; i < len; i++) {
			// The start is 1-based: maskString("13812345678", 4, 4) gives "138****5678"; a range
			// past the end throws ArrayIndexOutOfBoundsException.
			srcArr[start + i - 1] = '*';
		}
		return String.valueOf(srcArr);
	}

	/**
	 * 随机返回单个数字或字母
	 */
	public static String randomDigitOrLetter() {
		boolean digit = (int) Math.round(Math.random() * 1) != 0;
		if (digit) {
			return String.valueOf(Math.round(Math.random() * 9));
		} else {
			// 97 is 'a', so results range over lowercase a to z.
			return String.valueOf((char) (97 + Math.round(Math.random() * 25)));
		}
	}

	/**
	 * 随机返回指定位数[1-19]的数字
	 */
	public static String randomNumeric(int len) {
		if (len < 1 || len > 19) {
			throw new IllegalArgumentException("Length: 0 ~ 19");
		}
		// The result lies in [10^(len-1), 10^len), so it has exactly len digits; for len 3 this
		// gives 100 to 999.
		long result = (long) (Math.random() * 9 * Math.pow(10, len - 1))
				+ (long) (Math.pow(10, len - 1));
		return String.valueOf(result < 0 ? Math.abs(result) : result);
	}

	/**
	 * 把字符串拷贝到剪贴板
	 * 
	 * @param context
	 *            Context
	 * @param content
	 *            String
	 */
	public static void copyToClipboard(Context context, String content) {
		copyToClipboardWithLabel(context, null, content);
	}

	/**
	 * 把字符串拷贝到剪贴板，并指定剪贴内容的标签
	 */
	@SuppressLint("NewApi")
	public static void copyToClipboardWithLabel(Context context, String label, String content) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// A null content becomes an empty clip, while the label may stay null.
		ClipData clipData = ClipData.newPlainText(label, content == null ? "" : content);
		clipboardManager.setPrimaryClip(clipData);
	}

	/**
	 * 如果传入字符串为null，则返回空字符串""，否则返回原始字符串
	 */
	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}
}
