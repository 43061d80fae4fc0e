package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 加解密工具
 */
public class CryptoUtil {

    public static byte[] decodeToBytes(String args) {
        return (byte[]) JniLib1526443865.cL(new Object[]{args, 477});
    }

    public static String bytesToString(byte[] args) {
        return (String) JniLib1526443865.cL(new Object[]{args, 478});
    }

    public static void checkArgs(String[] args) throws Exception {
        JniLib1526443865.cV(new Object[]{args, 479});
    }

    /**
     * 加密
     */
    public static String encrypt(String args, String key) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{args, key, 480});
    }

    /**
     * 解密
     */
    public static String decrypt(String args, String key) throws Exception {
        return (String) JniLib1526443865.cL(new Object[]{args, key, 481});
    }
}
