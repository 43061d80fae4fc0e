/*
 * RSA and digest helpers that exchange keys, ciphertext and signatures as Base64 strings. Public
 * keys are read as X.509 and private keys as PKCS#8 after decodeKey, and encryption and decryption
 * go through doFinalInBlocks so input longer than one RSA block can be handled. signMap builds a
 * sorted key=value string and returns its MD5 hex digest, while signBytes and verifySign use
 * MD5withRSA with a key pair.
 */
package cn.mibetia.supersdk.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;

import java.util.Map;

/**
 * RSA加密与解密工具
 */
public class RsaUtil {
    public static final String ALGORITHM_RSA = "RSA";
    public static final String CIPHER_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String SIGN_ALGORITHM = "MD5withRSA";
    public static final String PUBLIC_KEY_TYPE = "RSAPublicKey";
    public static final String PRIVATE_KEY_TYPE = "RSAPrivateKey";
    private static final int KEY_SIZE = 1024;
    /**
     * With the 1024-bit keys of generateKeyPair, PKCS#1 padding takes 11 bytes, so a 128-byte
     * block carries at most 117 bytes of plaintext.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    /**
     * Each ciphertext block of a 1024-bit key is 128 bytes; keys of another size need different
     * block constants.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;
    public static final String CHARSET_UTF8 = "UTF-8";



    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(String publicKeyStr,
                                          String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance(ALGORITHM_RSA).generatePublic(new X509EncodedKeySpec(decodeKey(publicKeyStr))));
        // Example: 300 UTF-8 bytes become blocks of 117, 117 and 66, each encrypting to 128 bytes,
        // giving 384 bytes before Base64.
        return bytesToBase64(doFinalInBlocks(cipher, plainText.getBytes(CHARSET_UTF8), MAX_ENCRYPT_BLOCK));
    }

    /**
     * 私钥解密
     */
    public static String decryptByPrivateKey(String privateKeyStr,
                                           String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance(ALGORITHM_RSA).generatePrivate(new PKCS8EncodedKeySpec(decodeKey(privateKeyStr))));
        // decodeKey is reused to Base64-decode the ciphertext; its length must be a multiple of
        // 128 bytes so each block is a whole ciphertext.
        return new String(doFinalInBlocks(cipher, decodeKey(cipherText), MAX_DECRYPT_BLOCK), CHARSET_UTF8);
    }

    /**
     * 私钥加密
     */
    public static String encryptByPrivateKey(String privateKeyStr,
                                           String plainText) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance(ALGORITHM_RSA).generatePrivate(new PKCS8EncodedKeySpec(decodeKey(privateKeyStr))));
        // Output can be read back with decryptByPublicKey using the matching public key.
        return bytesToBase64(doFinalInBlocks(cipher, plainText.getBytes(CHARSET_UTF8), MAX_ENCRYPT_BLOCK));
    }

    /**
     * 公钥解密
     */
    public static String decryptByPublicKey(String publicKeyStr,
                                          String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance(ALGORITHM_RSA).generatePublic(new X509EncodedKeySpec(decodeKey(publicKeyStr))));
        return new String(doFinalInBlocks(cipher, decodeKey(cipherText), MAX_DECRYPT_BLOCK), CHARSET_UTF8);
    }

    /**
     * 签名
     */
    public static String signMap(Map<String, Object> paramMap) throws Exception {
        // 按键排序拼接后取MD5(小写十六进制)
        byte[] digest = MessageDigest.getInstance("MD5").digest(buildSortedParams(paramMap).getBytes(CHARSET_UTF8));
        // Each byte is masked to 0..255 and printed as two lowercase hex digits, giving 32
        // characters for the 16-byte MD5 digest; no RSA key is involved.
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 验签
     */
    public static boolean verifySign(byte[] sourceData, String signValue,
                                          String publicKey) throws Exception {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initVerify(KeyFactory.getInstance(ALGORITHM_RSA).generatePublic(new X509EncodedKeySpec(decodeKey(publicKey))));
        signature.update(sourceData);
        // The signature arrives Base64-encoded and is decoded before verify; a mismatch returns
        // false, while malformed keys or signatures can throw.
        return signature.verify(decodeKey(signValue));
    }

    /**
     * 密钥解码
     */
    public static byte[] decodeKey(String keyValue) throws Exception {
        // Used for keys, ciphertext and signatures alike.
        return Base64.decode(keyValue, Base64.DEFAULT);
    }

    /**
     * 获取拼接好的待签名报文
     */
    public static String buildSortedParams(Map<String, Object> paramMap) throws Exception {
        // key1=value1&key2=value2..., 跳过sign和空值
        List<String> keys = new ArrayList<String>(paramMap.keySet());
        // Keys are sorted in natural String order, so the result does not depend on the map's
        // iteration order. Example: {b=2, sign=x, a=1, c=""} gives a=1&b=2.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            Object value = paramMap.get(key);
            if ("sign".equals(key) || value == null || String.valueOf(value).length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(value);
        }
        return sb.toString();
    }

    /**
     * 签名
     */
    public static String signBytes(byte[] data, String privateKey)
            throws Exception {
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initSign(KeyFactory.getInstance(ALGORITHM_RSA).generatePrivate(new PKCS8EncodedKeySpec(decodeKey(privateKey))));
        signature.update(data);
        return bytesToBase64(signature.sign());
    }

    /**
     * 随机生成密钥对
     */
    public static Map<String, Object> generateKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM_RSA);
        generator.initialize(KEY_SIZE);
        KeyPair keyPair = generator.generateKeyPair();
        // Values are PublicKey and PrivateKey objects, not Base64 strings; getEncoded followed by
        // bytesToBase64 gives text the string methods accept.
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        keyMap.put(PUBLIC_KEY_TYPE, keyPair.getPublic());
        keyMap.put(PRIVATE_KEY_TYPE, keyPair.getPrivate());
        return keyMap;
    }

    /**
     * 字节转字符串
     */
    public static String bytesToBase64(byte[] data) throws Exception {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 分段加解密
     */
    private static byte[] doFinalInBlocks(Cipher cipher, byte[] data, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            // Every block is a separate doFinal call, so each is padded or unpadded on its own;
            // empty data gives an empty array.
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
