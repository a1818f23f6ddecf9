/*
 * Computes the MD5 digest of a string and renders it as lowercase hexadecimal, two characters per
 * byte, so the 16-byte digest always becomes a 32-character string.
 */
package com.dalsalor.buff.app.utils;

import java.security.MessageDigest;

/**
 * <p>MD5加密工具
 *
 */
public class Md5Util {


    /**
     * 十六进制下数字到字符的映射数组
     */
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * MD5加密
     *
     * @param origin，参数内容
     * @param charsetName，编码方式
     * @return 加密后内容
     */
    public static String md5Hex(String origin, String charsetName) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to getBytes() with the platform default
            // encoding, so the same text can hash differently on devices with different defaults.
            if (charsetName == null || "".equals(charsetName))
                resultString = Md5Util.bytesToHex(md.digest(resultString
                        .getBytes()));
            else
                resultString = Md5Util.bytesToHex(md.digest(resultString
                        .getBytes(charsetName)));
        } catch (Exception exception) {
            // Any failure, including a null origin or an unsupported charset name, returns null
            // instead of throwing.
            resultString = null;
        }
        return resultString;
    }

    public static String bytesToHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(byteToHex(b[i]));

        return resultSb.toString();
    }

    public static String byteToHex(byte b) {
        // Java bytes are signed, so negatives are shifted into 0..255 first: byte -1 becomes 255,
        // giving d1 = 15 and d2 = 15, which maps to "ff".
        int n = b;
        if (n < 0)
            n += 256;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }


}
