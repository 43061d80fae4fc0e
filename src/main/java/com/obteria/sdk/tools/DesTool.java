/*
 * Computes the request signature as the lowercase hex MD5 of the body with a fixed key appended.
 * getSign builds the input string and md5 does the hashing.
 */
package com.obteria.sdk.tools;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：sign = md5(请求体 + 签名密钥)，32位小写十六进制，放在请求地址的 sign 参数上
 */
public class DesTool {
    private static final String SIGN_KEY = "Wat2264AjmPxjdRtq920";

    public static String getSign(Context context, String body) {
        return md5(body + SIGN_KEY);
    }

    private static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the default charset, which is UTF-8 on Android, so non-ASCII bodies
            // hash as UTF-8.
            byte[] bytes = md.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required digest on every Java platform, so this checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
