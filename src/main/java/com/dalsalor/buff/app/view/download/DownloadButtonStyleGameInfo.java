/*
 * Supplies the fixed look of the large download button. The ordered state is shown in grey, while
 * every other state and the progress bar use the app yellow on a lighter yellow track.
 */
package com.dalsalor.buff.app.view.download;

import android.content.Context;
import android.util.TypedValue;

import com.dalsalor.common.utils.DownloadStatus;

/**
 * 游戏详情页底部的大下载按钮：黄色两端全圆，16sp 粗体黑字。
 */
public class DownloadButtonStyleGameInfo implements DownloadProgressButton.OnCustomStyle {

    private static final int COLOR_APP = 0xFFFFD43B;
    private static final int COLOR_APP_LIGHT = 0xFFFFF4CC;
    private static final int COLOR_TEXT = 0xFF141C20;
    private static final int COLOR_TEXT_GRAY = 0xFF8A8A8F;
    private static final int COLOR_GRAY_FILL = 0xFFF2F2F2;

    /**
     * 16sp converted once to pixels with the display metrics of the given context.
     */
    private final float textSize;

    public DownloadButtonStyleGameInfo(Context context) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public int getFillColor(int state) {
        // 10 已预约 is shown greyed out; every other state uses the app yellow.
        return state == DownloadStatus.ORDERED ? COLOR_GRAY_FILL : COLOR_APP;
    }

    @Override
    public int getTextColor(int state) {
        // The ordered state gets grey text on the grey fill; every other state gets dark text on
        // yellow.
        return state == DownloadStatus.ORDERED ? COLOR_TEXT_GRAY : COLOR_TEXT;
    }

    @Override
    public int getProgressColor() {
        return COLOR_APP;
    }

    @Override
    public int getProgressTrackColor() {
        return COLOR_APP_LIGHT;
    }

    @Override
    public float getCornerRadius(int height) {
        // Half the height makes both ends full semicircles; for example, a 48px-tall button gets a
        // 24px radius.
        return height / 2f;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public boolean isTextBold() {
        return true;
    }
}
