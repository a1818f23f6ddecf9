/*
 * Converts between dp and px using the display density of the given context, and reads the screen
 * and status bar sizes from its resources; each call reads the current metrics.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp/px 换算与屏幕尺寸
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, int dp) {
        return dpToPxInt(context, dp);
    }

    /**
     * dp 转 px（不取整）
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dpToPxInt(Context context, float dp) {
        float px = dpToPx(context, dp);
        // Rounds half away from zero; for example, 1.5 dp at density 3 is 4.5 px, which gives 5,
        // and -4.5 px gives -5.
        return (int) (px + (px >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度（dp），四舍五入
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 is 392.7 dp, and adding 0.5 gives 393.
        return (int) (dm.widthPixels / dm.density + 0.5f);
    }

    /**
     * 状态栏高度（px），取系统的 status_bar_height，取不到为 0
     */
    public static int getStatusBarHeight(Context context) {
        // The dimen is looked up by name in the framework package; an id of 0 means it was not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
