/*
 * Lets a replaceable OnCustomStyle decide the colours, corner radius and text of the shared
 * download button. Each overridden getter hands its call to the style when one is set and to the
 * base class otherwise. The style field is the only state, so clearing it restores the default
 * look.
 */
package com.dalsalor.buff.app.view.download;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 游戏下载按钮：在通用下载按钮上加一个可替换的样式（{@link OnCustomStyle}），
 * 用于游戏详情页底部按钮和热门榜前三名等特殊位置。没有样式时按默认颜色绘制。
 */
public class DownloadProgressButton extends com.dalsalor.common.widget.DownloadProgressButton {

    /**
     * Null means every getter returns the base class value.
     */
    private OnCustomStyle customStyle;

    public DownloadProgressButton(Context context) {
        super(context);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置按钮样式；传 null 恢复默认样式（列表项被复用时需要）。
     */
    public void setOnCustomStyle(OnCustomStyle customStyle) {
        this.customStyle = customStyle;
        // A new style can change the text size and so the measured size, hence a new layout as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected int getFillColor(int state) {
        // Every getter below uses the same null check, so a set style must answer all seven
        // values; there is no per-value fallback to the base.
        return customStyle != null ? customStyle.getFillColor(state) : super.getFillColor(state);
    }

    @Override
    protected int getTextColor(int state) {
        return customStyle != null ? customStyle.getTextColor(state) : super.getTextColor(state);
    }

    @Override
    protected int getProgressColor() {
        return customStyle != null ? customStyle.getProgressColor() : super.getProgressColor();
    }

    @Override
    protected int getProgressTrackColor() {
        return customStyle != null ? customStyle.getProgressTrackColor() : super.getProgressTrackColor();
    }

    @Override
    protected float getCornerRadius(int height) {
        return customStyle != null ? customStyle.getCornerRadius(height) : super.getCornerRadius(height);
    }

    @Override
    protected float getTextSizePx() {
        // The style's size is already in pixels, matching getTextSizePx, so no conversion happens
        // here.
        return customStyle != null ? customStyle.getTextSize() : super.getTextSizePx();
    }

    @Override
    protected boolean isTextBold() {
        return customStyle != null ? customStyle.isTextBold() : super.isTextBold();
    }

    /**
     * 下载按钮的样式：各状态的颜色、圆角和文字。State numbers are those of
     * {@link com.dalsalor.common.widget.IProgress}.
     */
    public interface OnCustomStyle {

        /** 非进度状态下按钮的底色 */
        int getFillColor(int state);

        int getTextColor(int state);

        /** 下载中/暂停时已完成部分的颜色 */
        int getProgressColor();

        /** 下载中/暂停时底轨的颜色 */
        int getProgressTrackColor();

        /** 圆角半径（px），height 为按钮内容高度 */
        float getCornerRadius(int height);

        /** 文字大小（px） */
        float getTextSize();

        boolean isTextBold();
    }
}
