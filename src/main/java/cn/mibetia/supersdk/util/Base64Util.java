/*
 * Converts between bytes and Base64 text using a lookup table built in the static block. encode
 * turns each group of three bytes into four characters and pads the last group. decode skips every
 * character whose code is above 255 or whose table entry is negative, so stray characters such as
 * line breaks do not stop it. main round-trips each argument through both methods as UTF-8 for a
 * quick check.
 */
package cn.mibetia.supersdk.util;


/**
 * BASE64转换类
 */
public class Base64Util {

    private static char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    /**
     * Indexed by character code 0–255. Each entry holds a 6-bit value, or -1 for characters that
     * decode skips.
     */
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
        for (String arg : args) {
            String encoded = new String(encode(arg.getBytes("UTF-8")));
            System.out.println(arg + " -> " + encoded + " -> " + new String(decode(encoded.toCharArray()), "UTF-8"));
        }
    }

    public static byte[] decode(char[] data) {
        // 忽略非法字符与填充符
        int tempLen = data.length;
        for (char c : data) {
            // The c > 255 test runs first, so decodeTable is never indexed past its 256 entries.
            if (c > 255 || decodeTable[c] < 0) {
                --tempLen;
            }
        }
        // Every four valid characters give three bytes. A remainder of 3 adds two bytes and a
        // remainder of 2 adds one, e.g. 6 valid characters give 3 + 1 = 4 bytes. A remainder of 1
        // adds nothing, because 6 bits cannot fill a byte.
        int len = (tempLen / 4) * 3;
        if ((tempLen % 4) == 3) {
            len += 2;
        }
        if ((tempLen % 4) == 2) {
            len += 1;
        }
        byte[] out = new byte[len];
        int shift = 0;
        int accum = 0;
        int index = 0;
        for (char c : data) {
            int value = (c > 255) ? -1 : decodeTable[c];
            if (value >= 0) {
                // Bits gather six at a time, and a byte is emitted whenever at least 8 are
                // pending. Only the 8 bits just below the pending remainder are kept, so older
                // bits left higher in accum do not reach the output.
                accum <<= 6;
                shift += 6;
                accum |= value;
                if (shift >= 8) {
                    shift -= 8;
                    out[index++] = (byte) ((accum >> shift) & 0xff);
                }
            }
        }
        // Checks that the loop wrote exactly the number of bytes computed from the same count of
        // valid characters.
        if (index != out.length) {
            throw new IllegalArgumentException("Miscalculated data length (wrote " + index + " instead of " + out.length + ")");
        }
        return out;
    }

    public static char[] encode(byte[] data) {
        // Rounds up to whole four-character groups, e.g. 4 bytes give (6 / 3) * 4 = 8 characters.
        char[] out = new char[((data.length + 2) / 3) * 4];
        for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
            // trip marks a second byte in the group and quad a third. A final group of one byte
            // sets neither and gets two pad characters; a group of two sets only trip and gets
            // one.
            boolean quad = false;
            boolean trip = false;
            int val = (0xFF & (int) data[i]);
            val <<= 8;
            if ((i + 1) < data.length) {
                val |= (0xFF & (int) data[i + 1]);
                trip = true;
            }
            val <<= 8;
            if ((i + 2) < data.length) {
                val |= (0xFF & (int) data[i + 2]);
                quad = true;
            }
            // 下标 64 为填充符 '='
            out[index + 3] = ALPHABET[(quad ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 2] = ALPHABET[(trip ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 1] = ALPHABET[val & 0x3F];
            val >>= 6;
            out[index] = ALPHABET[val & 0x3F];
        }
        return out;
    }
}
