package com.dalsalor.common.utils;

import android.content.Context;

/**
 * 页面尺寸表：dimens[n] 是 n dp 在当前屏幕上的像素数（四舍五入）。
 */
public class ActivityUtil {

    /** dimens 覆盖 0 到 MAX_DP dp */
    private static final int MAX_DP = 100;

    public final int[] dimens = new int[MAX_DP + 1];

    public ActivityUtil(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        for (int dp = 0; dp <= MAX_DP; dp++) {
            dimens[dp] = (int) (dp * density + 0.5f);
        }
    }
}
