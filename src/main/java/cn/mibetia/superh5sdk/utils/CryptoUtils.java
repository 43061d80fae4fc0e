/*
 * Encrypts and decrypts bridge parameters with AES and PKCS5 padding, using the UTF-8 bytes of the
 * key string as the key. encrypt and decrypt are inverses: text goes to UTF-8, then cipher, then
 * Base64 without line breaks, and back the same way.
 */
package cn.mibetia.superh5sdk.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * JS通信参数加解密：AES/ECB/PKCS5Padding，16位key，密文为不换行的Base64
 */
public class CryptoUtils {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String CHARSET = "UTF-8";

    /**
     * 加密
     *
     * @param data 明文
     * @param key  16位key
     * @return Base64密文
     */
    public static String encrypt(String data, String key) throws Exception {
        // A new Cipher is made on every call, because a Cipher instance holds state and is not
        // thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // AES takes only 16, 24 or 32 key bytes; a key with non-ASCII characters has more UTF-8
        // bytes than characters and makes init throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM));
        // Padding rounds up to whole 16-byte blocks: 5 bytes of text give 16 bytes (24 Base64
        // chars), and 16 bytes of text give 32 bytes (44 chars).
        byte[] encrypted = cipher.doFinal(data.getBytes(CHARSET));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param data Base64密文
     * @param key  16位key
     * @return 明文
     */
    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM));
        // A wrong key or damaged text usually throws BadPaddingException here; bad Base64 throws
        // IllegalArgumentException.
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decrypted, CHARSET);
    }
}
