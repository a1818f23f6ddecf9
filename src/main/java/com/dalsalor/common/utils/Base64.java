/*
 * Wraps Android's Base64 encoder to produce one line, returning null for null input instead of
 * throwing.
 */
package com.dalsalor.common.utils;

/**
 * Base64 编码（标准字母表，带补位，不换行）
 */
public class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
