/*
 * Checks whether a number's shortest decimal form has at most two digits after the point; NaN and
 * infinities give false.
 */
package com.dalsalor.buff.app.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * 判断数字乘以 1000 后能否被 10 整除
     *
     * @param number 要判断的数字
     * @return 乘以 1000 后是否能被 10 整除
     */
    public static boolean hasAtMostTwoDecimals(double number){
        // 按十进制表示判断，最多只有两位小数
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return false;
        }
        // valueOf goes through Double.toString, so 1.10 becomes 1.1 (scale 1) and 100.0 strips to
        // 1E+2 (scale -2); both pass, while 0.125 (scale 3) fails.
        return BigDecimal.valueOf(number).stripTrailingZeros().scale() <= 2;
    }

    public static boolean hasAtMostTwoDecimals(float number){
        if (Float.isNaN(number) || Float.isInfinite(number)) {
            return false;
        }
        return new BigDecimal(Float.toString(number)).stripTrailingZeros().scale() <= 2;
    }

}
