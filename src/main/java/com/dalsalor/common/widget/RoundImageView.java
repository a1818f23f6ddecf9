/*
 * Draws the image clipped to a rounded rectangle or a circle. The constructor reads the shape type
 * and corner radius from XML. Each onDraw rebuilds the clip path from the current size and
 * padding, then clips the canvas and lets the image view draw inside it. An empty path means the
 * image is drawn without a clip.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dalsalor.common.R;

/**
 * 圆角/圆形图片：把图片（及背景以外的内容）裁成圆角矩形或圆形。
 * <p>
 * XML: {@code app:riv_type="round|circle"} (default round) and {@code app:riv_radius} (the corner
 * radius of the round type, default 8dp).
 */
public class RoundImageView extends AppCompatImageView {

    private static final int TYPE_CIRCLE = 0;
    private static final int TYPE_ROUND = 1;

    private int type = TYPE_ROUND;
    private float radius;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 8dp default is turned into pixels, for example 24px at a density of 3.
        float defaultRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = a.getInt(R.styleable.RoundImageView_riv_type, TYPE_ROUND);
        radius = a.getDimension(R.styleable.RoundImageView_riv_radius, defaultRadius);
        a.recycle();
    }

    /**
     * The clip covers the content area (inside the padding), where the image is drawn. It is
     * rebuilt on each draw, so size and padding changes are always followed.
     */
    private void updateClipPath() {
        clipPath.reset();
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // Before layout, or when padding fills the view, the path stays empty, so onDraw skips
        // clipping.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        if (type == TYPE_CIRCLE) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            clipPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            // The radius is capped at half the shorter side: a 100x40 content area with radius 30
            // gets 20, which gives round ends.
            float r = Math.min(radius, Math.min(rect.width(), rect.height()) / 2f);
            clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateClipPath();
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // Saving first and restoring to that count ends the clip with the image, so later drawing
        // on the canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
