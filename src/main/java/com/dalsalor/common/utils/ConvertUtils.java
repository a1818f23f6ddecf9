/*
 * Formats numbers for display as short decimal text.
 */
package com.dalsalor.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值转文字
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * 保留至多两位小数（四舍五入），去掉末尾的 0：8.50 得 "8.5"，7.0 得 "7"。
     * float 传入时的二进制误差（如 8.8000002）也由此抹去。
     */
    public static String FloatToString(double value) {
        // NaN and infinities have no BigDecimal form, so they return Java's own text, such as
        // "NaN".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as 0.004 or -0.004, returns "0" directly.
        if (decimal.signum() == 0) {
            return "0";
        }
        return decimal.toPlainString();
    }
}
