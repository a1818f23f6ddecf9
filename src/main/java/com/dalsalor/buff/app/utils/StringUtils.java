/*
 * Converts loosely formatted strings to booleans and numbers without throwing. Null, blank, the
 * literal "null", or text that fails the checks becomes false, 0 or 0.0f. The int and float
 * parsers test isEmptyString, then a regex, then call the library parser, and parseScaledFloat
 * rounds the float result.
 */
package com.dalsalor.buff.app.utils;

import java.math.BigDecimal;

/**
 * 对字符串的常用操作集中在这里
 */

public class StringUtils {
    /**是否是有效的字符串*/
    public static boolean isValidString(String str){
        // Trimming first means " null " and "   " both count as invalid.
        return !(str == null || "".equals(str.trim()) ||"null".equals(str.trim()));
    }
    /**是否是空的字符串*/
    public static boolean isEmptyString(String str){
        return !isValidString(str);
    }
    /**只有"true"/"false"才解析，其余返回false*/
    public static boolean parseBooleanSafe(String stringContainingBoolean){
        if(stringContainingBoolean==null || "".equals(stringContainingBoolean.trim())){
            return false;
        }else{
            // The match is case-sensitive, so "TRUE" returns false.
            if ("true".equals(stringContainingBoolean.trim()) || "false".equals(stringContainingBoolean.trim())){
                return Boolean.parseBoolean(stringContainingBoolean.trim());
            }else{
                return false;
            }
        }
    }

    /*一个Integer的最大位数是10，如果有11位数，那么肯定越界*/
    private static final int MAX_INTEGER_LENGTH =  11;

    /**整形是int则直接转换，如果不是那么置0*/
    public static int parseIntSafe(String str){
        if(isEmptyString(str)){
            return 0;
        }else{
            // The length includes the minus sign, so "-1234567890" has 11 characters and returns 0
            // even though it fits in an int.
            if(str.trim().length()>=MAX_INTEGER_LENGTH){
                return 0;
            }
            // The regex rejects leading zeros and a plus sign, so "007" and "+5" return 0, and "0"
            // also gives 0.
            if(str.trim().matches("-?[1-9]\\d*")){
                try {
                    // Ten-digit values above Integer.MAX_VALUE, such as "9999999999", pass the
                    // regex, throw here and end as 0.
                    return Integer.parseInt(str.trim());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }else{
                return 0;
            }
        }
    }

    /**浮点形，满足正则的就转换，否则就0.0f*/
    public static float parseFloatSafe(String str){
        if(isEmptyString(str)){
            return 0.0f;
        }else{
            // Input outside this pattern gives 0.0f; for example, "+5" returns 0.0f.
            if(str.trim().matches("-?([1-9]\\d*(\\.\\d*)?|0\\.\\d*[1-9]\\d*)")){
                try {
                    return Float.parseFloat(str.trim());
                } catch (NumberFormatException e) {
                    return 0.0f;
                }
            }else{
                return 0.0f;
            }
        }
    }

    /**转换为浮点数并四舍五入保留指定位数*/
    public static float parseScaledFloat(String str, int scale) {
        // The float is widened exactly into BigDecimal before HALF_UP rounding. For example,
        // "1.25" is exact in binary, so scale 1 gives 1.3.
        return new BigDecimal(parseFloatSafe(str)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
