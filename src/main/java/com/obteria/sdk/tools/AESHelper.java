/*
 * Seals a string so it can be checked and reopened later. encrypt produces a self-describing
 * Base64 token, and decrypt verifies that token's MAC before reversing the cipher. Both directions
 * use one static key for both the cipher and the HMAC. hmac is the shared helper that produces the
 * lowercase hex tag.
 */
package com.obteria.sdk.tools;

import android.content.Context;
import android.util.Base64;

import com.obteria.sdk.bean.EncryptObj;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加解密：AES-128-CBC(PKCS5Padding)，随机16字节iv；
 * value = base64(密文)，iv = base64(iv)，sign = hex(HmacSHA256(iv + value))；
 * 结果为 base64({"iv":..,"value":..,"sign":..})
 */
public class AESHelper {
    /**
     * The length of its UTF-8 bytes sets the AES key size (16 bytes gives AES-128). The same bytes
     * also key the HMAC.
     */
    private static final String AES_KEY = "Wah3033GwdInt261";

    public static String encrypt(String value, Context context) throws Exception {
        byte[] iv = new byte[16];
        // A fresh random IV on every call means the same input encrypts to a different token each
        // time, so equal plaintexts cannot be spotted by comparing tokens.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv));
        String encValue = Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
        String encIv = Base64.encodeToString(iv, Base64.NO_WRAP);
        // The MAC covers the Base64 IV text followed by the Base64 ciphertext, in that order.
        // decrypt recomputes it over the same concatenation, so changing the order on one side
        // breaks every check.
        EncryptObj encryptObj = new EncryptObj(encValue, encIv, hmac(encIv + encValue));
        return Base64.encodeToString(GsonUtil.GsonString(encryptObj).getBytes("UTF-8"), Base64.NO_WRAP);
    }

    public static String decrypt(Context context, String payload) throws Exception {
        String json = new String(Base64.decode(payload, Base64.NO_WRAP), "UTF-8");
        EncryptObj encryptObj = GsonUtil.GsonToBean(json, EncryptObj.class);
        // The tag is checked before any decryption, so a token whose parts were altered throws
        // here instead of reaching the cipher. MessageDigest.isEqual compares the two hex strings'
        // bytes as a whole.
        if (!MessageDigest.isEqual(hmac(encryptObj.getIv() + encryptObj.getValue()).getBytes("UTF-8"),
                encryptObj.getSign().getBytes("UTF-8"))) {
            throw new Exception("密文签名错误");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(Base64.decode(encryptObj.getIv(), Base64.NO_WRAP)));
        // A wrong key or damaged ciphertext surfaces here as an exception from doFinal, typically
        // a padding error.
        return new String(cipher.doFinal(Base64.decode(encryptObj.getValue(), Base64.NO_WRAP)), "UTF-8");
    }

    private static String hmac(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "HmacSHA256"));
        byte[] bytes = mac.doFinal(data.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns the signed byte into 0..255, so each byte becomes exactly two hex
            // digits (for example -1 gives "ff"). A 32-byte HmacSHA256 result therefore yields 64
            // characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
