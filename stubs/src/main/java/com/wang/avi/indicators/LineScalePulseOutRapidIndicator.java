// Stand-in for AVLoadingIndicatorView's LineScalePulseOutRapidIndicator
// (com.wang.avi.indicators.LineScalePulseOutRapidIndicator), the style the app loads by name:
// five vertical bars that grow and shrink in turn.
package com.wang.avi.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.wang.avi.Indicator;

public class LineScalePulseOutRapidIndicator extends Indicator {

    private static final int LINES = 5;

    public LineScalePulseOutRapidIndicator() {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float slot = bounds.width() / (float) (LINES * 2 - 1);
        float progress = progress();
        for (int i = 0; i < LINES; i++) {
            // The middle bar leads and the outer ones follow.
            float phase = progress - Math.abs(i - LINES / 2) * 0.15f;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase));
            float height = bounds.height() * scale;
            float left = bounds.left + i * 2 * slot;
            float top = bounds.centerY() - height / 2f;
            canvas.drawRoundRect(new RectF(left, top, left + slot, top + height), slot / 2f, slot / 2f, paint);
        }
    }
}
