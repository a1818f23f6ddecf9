// Stand-in for AVLoadingIndicatorView's Indicator (com.wang.avi.Indicator): the drawable an
// AVLoadingIndicatorView animates. This one draws a turning arc.
package com.wang.avi;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Unlike the library's Indicator, which is abstract and is moved by the animators its subclasses
 * create, this stub draws a clock-timed 270-degree arc itself and runs no animation, so it moves
 * only when redrawn.
 */
public class Indicator extends Drawable {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Indicator() {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Animation progress in [0, 1), one turn a second. */
    protected float progress() {
        return (SystemClock.uptimeMillis() % 1000L) / 1000f;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 10f);
        paint.setStrokeWidth(stroke);
        float half = (size - stroke) / 2f;
        RectF oval = new RectF(bounds.centerX() - half, bounds.centerY() - half,
                bounds.centerX() + half, bounds.centerY() + half);
        canvas.drawArc(oval, progress() * 360f, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
