package com.dalsalor.common.utils;

/**
 * 字符串判空
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * 为 null、长度为 0，或是 null 拼出的文字 "null" 时为空。
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0 || "null".contentEquals(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
