package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

/**
 * BASE64转换类
 */
public class Base64Util {

    private static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] decodeTable = new byte[256];

    static {
        int i;
        for (i = 0; i < decodeTable.length; i++)
            decodeTable[i] = -1;

        for (i = 65; i <= 90; i++)
            decodeTable[i] = ((byte) (0 + (i - 65)));

        for (i = 97; i <= 122; i++)
            decodeTable[i] = ((byte) (26 + (i - 97)));

        for (i = 48; i <= 57; i++)
            decodeTable[i] = ((byte) (52 + (i - 48)));

        decodeTable[43] = 62;
        decodeTable[47] = 63;
    }

    public static void main(String[] args) throws Exception {
        JniLib1526443865.cV(new Object[]{args, 586});
    }

    public static byte[] decode(char[] data) {
        return (byte[]) JniLib1526443865.cL(new Object[]{data, 587});
    }

    public static char[] encode(byte[] data) {
        return (char[]) JniLib1526443865.cL(new Object[]{data, 588});
    }
}
