/*
 * Draws a download button as a rounded box with centred text, fed through the IProgress setters,
 * which store a value and ask for a redraw. onMeasure sizes a wrap_content button from the current
 * text. onDraw paints a track with a clipped progress fill for the downloading and paused states,
 * a solid fill for every other state, then the text. Colours, radius, text size and boldness come
 * from overridable getters, and the text paint is refreshed from them before each measure and each
 * draw.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.common.utils.DownloadStatus;

/**
 * 下载按钮：画出圆角底色、下载进度和按钮文字。
 * <p>
 * The state set by {@link #setState(int)} picks the look: 1 (下载中) and 7 (暂停) draw a light
 * track with the progress filled from the left; every other state fills the whole button. The
 * colours come from the protected getters, so a subclass can restyle the button.
 */
public class DownloadProgressButton extends View implements IProgress {

    /** 下载中 */
    protected static final int STATE_DOWNLOADING = 1;
    /** 暂停 */
    protected static final int STATE_PAUSE = 7;
    /** 已预约 */
    protected static final int STATE_ORDERED = 10;

    protected static final int COLOR_APP = 0xFFFFD43B;
    protected static final int COLOR_APP_LIGHT = 0xFFFFF4CC;
    protected static final int COLOR_TEXT = 0xFF141C20;
    protected static final int COLOR_TEXT_GRAY = 0xFF8A8A8F;
    protected static final int COLOR_GRAY_FILL = 0xFFF2F2F2;

    /**
     * Paints, rect and path are created once and reused, so onDraw allocates nothing per frame.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();

    /**
     * Until setState is called, the fill is whatever getFillColor returns for
     * DownloadStatus.NORMAL.
     */
    private int state = DownloadStatus.NORMAL;
    private float progress = 0;
    private CharSequence currentText = "";

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /**
     * For example, 150 is stored as 100 and -5 as 0; the size does not depend on progress, so only
     * a redraw is asked for.
     */
    @Override
    public void setProgress(float progress) {
        // Kept within 0..100 so a bad offset never draws past the button.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    public void setCurrentText(CharSequence text) {
        // A null text becomes empty so measureText and drawText, which read length(), still work;
        // the content description mirrors what is shown.
        this.currentText = text == null ? "" : text;
        setContentDescription(currentText);
        // Only a wrap_content width follows the text; progress texts change often, so other
        // buttons just redraw.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            requestLayout();
        }
        invalidate();
    }

    @Override
    public void setState(int state) {
        // No layout is requested: measuring depends on text size and content, not on state, and
        // applyTextPaint picks up the new text colour at the next draw.
        this.state = state;
        invalidate();
    }

    /**
     * 按钮整体的底色（非进度状态）。
     */
    protected int getFillColor(int state) {
        switch (state) {
            case STATE_ORDERED:
                return COLOR_GRAY_FILL;
            case DownloadStatus.INSTANLLED:  // 打开
            case DownloadStatus.WAITING:  // 等待
            case DownloadStatus.READY_DOWN: // 准备中
                return COLOR_APP_LIGHT;
            default:
                return COLOR_APP;
        }
    }

    protected int getTextColor(int state) {
        return state == STATE_ORDERED ? COLOR_TEXT_GRAY : COLOR_TEXT;
    }

    /**
     * 进度条已完成部分的颜色。
     */
    protected int getProgressColor() {
        return COLOR_APP;
    }

    /**
     * 进度条未完成部分（底轨）的颜色。
     */
    protected int getProgressTrackColor() {
        return COLOR_APP_LIGHT;
    }

    /**
     * 圆角半径（px），默认是高度的一半，即两端全圆。
     */
    protected float getCornerRadius(int height) {
        // A subclass may return more than half the height; onDraw caps the radius at h / 2.
        return height / 2f;
    }

    /**
     * 文字大小（px），默认 13sp。
     */
    protected float getTextSizePx() {
        return sp(13);
    }

    protected boolean isTextBold() {
        return false;
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Called from both onMeasure and onDraw, because setState only invalidates and the getters may
     * answer differently for the new state.
     */
    private void applyTextPaint() {
        textPaint.setTextSize(getTextSizePx());
        textPaint.setTypeface(isTextBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setColor(getTextColor(state));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        applyTextPaint();
        // wrap_content: the text with 12dp on each side and 6dp above and below, at least
        // 56dp x 28dp.
        int textWidth = (int) Math.ceil(textPaint.measureText(currentText, 0, currentText.length()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        // Example at density 2 with no padding: 60 px of text gives max(112, 60 + 48) = 112 px
        // wide, while 100 px of text gives 148 px.
        int wantW = Math.max((int) dp(56), textWidth + (int) dp(24)) + getPaddingLeft() + getPaddingRight();
        int wantH = Math.max((int) dp(28), textHeight + (int) dp(12)) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps an EXACTLY size as given and caps the wanted size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing stays inside the padding; when padding leaves no room, nothing is drawn at all.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        float radius = Math.min(getCornerRadius(h), h / 2f);

        if (state == STATE_DOWNLOADING || state == STATE_PAUSE) {
            fillPaint.setColor(getProgressTrackColor());
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
            // At zero progress only the track shows, so the clip and second fill are skipped.
            if (progress > 0) {
                // The done part is cut to the button's rounded outline.
                clipPath.reset();
                clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
                // save and restore bound the clip to the progress fill, so the text drawn
                // afterwards is not clipped.
                canvas.save();
                canvas.clipPath(clipPath);
                fillPaint.setColor(getProgressColor());
                // The done part spans w * progress / 100 from the left edge: with w = 200 and
                // progress 25, it ends 50 px in.
                canvas.drawRect(bounds.left, bounds.top, bounds.left + w * progress / 100f,
                        bounds.bottom, fillPaint);
                canvas.restore();
            }
        } else {
            fillPaint.setColor(getFillColor(state));
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        }

        applyTextPaint();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline down by half of (ascent + descent) centres the glyphs vertically:
        // with ascent -20 and descent 5, the baseline sits 7.5 px below centre.
        float baseline = bounds.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(currentText, 0, currentText.length(), bounds.centerX(), baseline, textPaint);
    }
}
