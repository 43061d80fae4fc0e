/*
 * Static helpers for strings, numbers and the clipboard: random text and digits, null-tolerant
 * emptiness and length checks, parsing that falls back to zero, size formatting and masking. The
 * methods keep no state apart from one shared Random, and each can be called on its own.
 * GameLoading and InitParams use isEmpty and parseLong from here.
 */
package com.example.config;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Random;

public final class CommonUtils {
	private static Random random = new Random();
	/**
	 * Digits appear twice in this set, so randomString draws each digit twice as often as each
	 * letter.
	 */
	private static char[] charSet = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	public static String randomString(int length) {
		// A length of zero or less yields null rather than an empty string.
		if (length < 1) {
			return null;
		}
		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			randBuffer[i] = charSet[random.nextInt(charSet.length)];
		}
		return new String(randBuffer);
	}

	public static boolean isEmpty(String str) {
		if (str == null || str.length() == 0 || "".equals(str)) {
			return true;
		}
		return false;
	}

	public static boolean isBlank(String str) {
		if (str == null || str.trim().length() == 0) {
			return true;
		}
		return false;
	}

	public static int safeLength(CharSequence charSequence) {
		return charSequence == null ? 0 : charSequence.length();
	}

	/**
	 * Sizes below 1 MiB are shown in K and larger ones in M, rounded to one decimal place: 1536
	 * gives 1536/1024 = 1.5, times 10 is 15, divided by 10 is "1.5K".
	 */
	public static String formatSize(long size) {
		if (size < 1024 * 1024) {
			return String.valueOf(Math.round(size / 1024f * 10) / 10f) + "K";
		} else {
			return String.valueOf(Math.round(size / 1024f / 1024f * 10) / 10f) + "M";
		}
	}

	public static long parseLong(String str) {
		long result = 0;
		// Non-numeric, out-of-range and null input all raise NumberFormatException here, so the
		// result stays 0.
		try {
			result = Long.parseLong(str);
		} catch (NumberFormatException nfe) {
		}
		return result;
	}

	public static int parseInt(String str) {
		int result = 0;
		try {
			result = Integer.parseInt(str);
		} catch (NumberFormatException nfe) {
		}

		return result;
	}

	// replaces count characters with '*', starting at the 1-based position start
	public static String maskString(String str, int start, int count) {
		// Requires a non-null str with start + count - 1 within its length; "abcdef" with start 2
		// and count 3 gives "a***ef".
		char[] chars = str.toCharArray();
		for (int i = 0; i < count; i++) {
			chars[start + i - 1] = '*';
		}
		return String.valueOf(chars);
	}

	// a random digit or lowercase letter
	public static String randomChar() {
		if ((int) Math.round(Math.random() * 1) != 0) {
			return String.valueOf(Math.round(Math.random() * 9));
		}
		return String.valueOf((char) (int) Math.round(Math.random() * 25 + 97));
	}

	// a random number with the given count of digits
	public static String randomNumber(int length) {
		if (length < 1 || length > 19) {
			throw new IllegalArgumentException("Length: 0 ~ 19");
		}
		// factor lies in [0, 9), so the sum runs from 10^(length-1) up to 10^length; length 3 with
		// factor 4.5 gives 450 + 100 = 550.
		double factor = Math.random() * 9;
		double exponent = length - 1;
		long number = (long) (factor * Math.pow(10, exponent)) + (long) Math.pow(10, exponent);
		return String.valueOf(number < 0 ? Math.abs(number) : number);
	}

	public static void copyText(Context context, String text) {
		copyTextWithLabel(context, null, text);
	}

	@SuppressLint("NewApi")
	public static void copyTextWithLabel(Context context, String label, String text) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

		// A null text is copied as an empty string, while the label may stay null.
		ClipData clipData = ClipData.newPlainText(label, text == null ? "" : text);
		clipboardManager.setPrimaryClip(clipData);
	}

	public static String nullToEmpty(String str) {
		return str == null ? "" : str;
	}

}
