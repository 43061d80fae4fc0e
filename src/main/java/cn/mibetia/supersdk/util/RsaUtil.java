package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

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
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;
    public static final String CHARSET_UTF8 = "UTF-8";



    /**
     * 公钥加密
     */
    public static String encryptByPublicKey(String publicKeyStr,
                                          String plainText) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{publicKeyStr, plainText, 525});
    }

    /**
     * 私钥解密
     */
    public static String decryptByPrivateKey(String privateKeyStr,
                                           String cipherText) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{privateKeyStr, cipherText, 526});
    }

    /**
     * 私钥加密
     */
    public static String encryptByPrivateKey(String privateKeyStr,
                                           String plainText) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{privateKeyStr, plainText, 527});
    }

    /**
     * 公钥解密
     */
    public static String decryptByPublicKey(String publicKeyStr,
                                          String cipherText) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{publicKeyStr, cipherText, 528});
    }

    /**
     * 签名
     */
    public static String signMap(Map<String, Object> paramMap) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{paramMap, 529});
    }

    /**
     * 验签
     */
    public static boolean verifySign(byte[] sourceData, String signValue,
                                          String publicKey) throws Exception {
        return JniLib1526443865.cZ(new Object[]{sourceData, signValue, publicKey, 530});
    }

    /**
     * 密钥解码
     */
    public static byte[] decodeKey(String keyValue) throws Exception {
        return (byte[]) JniLib1526443865.cL(new Object[]{keyValue, 531});
    }

    /**
     * 获取拼接好的待签名报文
     */
    public static String buildSortedParams(Map<String, Object> paramMap) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{paramMap, 532});
    }

    /**
     * 签名
     */
    public static String signBytes(byte[] data, String privateKey)
            throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{data, privateKey, 533});
    }

    /**
     * 随机生成密钥对
     */
    public static Map<String, Object> generateKeyPair() throws Exception {
        return (Map<String, Object>) JniLib1526443865.cL(new Object[]{534});
    }

    /**
     * 字节转字符串
     */
    public static String bytesToBase64(byte[] data) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{data, 535});
    }
}
