package com.dalsalor.buff.app.utils;

public class CharSequenceUtils {

    /**
     * 判断字符串是否不为空，不为空的标准是该字符串不空，并且长度大于 0
     *
     * @param string 要判断的字符串
     * @return 字符串是否不为空
     */
    public static boolean isNotEmpty(CharSequence string){
        return string != null && string.length() > 0;
    }
}
