/*
 * AES string helpers: encrypt turns UTF-8 text into NO_WRAP Base64 ciphertext and decrypt reverses
 * it, both after checkArgs rejects null or empty input. The key string's UTF-8 bytes are used
 * directly as the AES key, so they must form a valid AES key length (16, 24 or 32 bytes) or
 * Cipher.init throws.
 */
package cn.mibetia.supersdk.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具
 */
public class CryptoUtil {

    public static byte[] decodeToBytes(String args) {
        return Base64.decode(args, Base64.NO_WRAP);
    }

    public static String bytesToString(byte[] args) {
        return Base64.encodeToString(args, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException for a null array or for any null or empty element.
     */
    public static void checkArgs(String[] args) throws Exception {
        if (args == null) {
            throw new IllegalArgumentException("参数不能为空");
        }
        for (String arg : args) {
            if (StringUtil.isEmpty(arg)) {
                throw new IllegalArgumentException("参数不能为空");
            }
        }
    }

    /**
     * 加密
     */
    public static String encrypt(String args, String key) throws Exception {
        checkArgs(new String[]{args, key});
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return bytesToString(cipher.doFinal(args.getBytes("UTF-8")));
    }

    /**
     * 解密
     */
    public static String decrypt(String args, String key) throws Exception {
        checkArgs(new String[]{args, key});
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return new String(cipher.doFinal(decodeToBytes(args)), "UTF-8");
    }
}
