/*
 * Styles a download button by list rank. The position given to the constructor fixes one colour,
 * used for the fill, the progress and, at low opacity, the track. The ordered state always falls
 * back to grey.
 */
package com.dalsalor.buff.app.view.download;

import android.content.Context;
import android.util.TypedValue;

import com.dalsalor.common.utils.DownloadStatus;

/**
 * 热门榜前三名的下载按钮：按名次着色（第一名红，第二名橙，第三名金黄），白色文字。
 * Other positions fall back to the app yellow with dark text.
 */
public class DownloadButtonStyleHot implements DownloadProgressButton.OnCustomStyle {

    private static final int[] RANK_COLORS = {0xFFFF5A36, 0xFFFF8A3D, 0xFFFFB21F};
    private static final int COLOR_APP = 0xFFFFD43B;
    private static final int COLOR_TEXT = 0xFF141C20;
    private static final int COLOR_TEXT_GRAY = 0xFF8A8A8F;
    private static final int COLOR_GRAY_FILL = 0xFFF2F2F2;

    private final int color;
    private final int textColor;
    private final float textSize;

    /**
     * @param position 列表中的位置，0 为第一名
     */
    public DownloadButtonStyleHot(Context context, int position) {
        // Only positions 0 to 2 get a rank colour and white text. Any other position, including a
        // negative one, gets the app yellow and dark text.
        if (position >= 0 && position < RANK_COLORS.length) {
            color = RANK_COLORS[position];
            textColor = 0xFFFFFFFF;
        } else {
            color = COLOR_APP;
            textColor = COLOR_TEXT;
        }
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public int getFillColor(int state) {
        return state == DownloadStatus.ORDERED ? COLOR_GRAY_FILL : color;
    }

    @Override
    public int getTextColor(int state) {
        // Ordered is checked first, so it is grey whatever the rank.
        if (state == DownloadStatus.ORDERED) {
            return COLOR_TEXT_GRAY;
        }
        // On the light track of 下载中/暂停 white text would vanish, so it turns dark there.
        if (state == DownloadStatus.DOWNLOADING || state == DownloadStatus.PAUSE) {
            return COLOR_TEXT;
        }
        return textColor;
    }

    @Override
    public int getProgressColor() {
        return color;
    }

    @Override
    public int getProgressTrackColor() {
        // The rank colour at 20% opacity.
        return (color & 0x00FFFFFF) | 0x33000000;
    }

    @Override
    public float getCornerRadius(int height) {
        // Half the height, so both ends are full semicircles.
        return height / 2f;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public boolean isTextBold() {
        return false;
    }
}
