package com.dalsalor.buff.app.utils;

public class NumberUtils {

    /**
     * 判断数字乘以 1000 后能否被 10 整除
     *
     * @param number 要判断的数字
     * @return 乘以 1000 后是否能被 10 整除
     */
    public static boolean hasAtMostThreeDecimals(double number){
        // 乘以 1000 后对 10 取余为 0，即最多只有两位小数
        return number * 1000 % 10 == 0;
    }

    public static boolean hasAtMostThreeDecimals(float number){
        return number * 1000 % 10 == 0;
    }

}
