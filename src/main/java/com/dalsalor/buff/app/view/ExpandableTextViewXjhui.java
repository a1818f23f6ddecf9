package com.dalsalor.buff.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * 可展开/收起的文字：文字超过 {@code app:etv_maxCollapsedLines} 行（默认 1 行）时先收起，
 * 点击展开按钮显示全文，再点收起。
 * <p>
 * In XML it holds a TextView {@code @id/expandable_text} and a button {@code @id/expand_collapse}
 * (an ImageButton); whichever is missing is created, so the view also works with no children.
 * A button without an image gets a drawn arrow that flips; an image from the layout is turned
 * over while expanded. The button is only shown when the text is longer than the collapsed
 * lines. Each
 * {@link #setText(CharSequence)} starts collapsed again, so a recycled list row never keeps the
 * previous row's state.
 */
public class ExpandableTextViewXjhui extends LinearLayout implements View.OnClickListener {

    private static final int COLOR_TEXT = 0xFF8A8A8F;

    private TextView textView;
    private View toggleView;
    private final ArrowDrawable arrow;

    private int maxCollapsedLines;
    private boolean collapsed = true;
    /** Set when text or state changed, so the next measure re-checks the line count. */
    private boolean relayout = true;
    /** Width of the last line-count check; a new width needs a new check. */
    private int measuredForWidth = -1;

    public ExpandableTextViewXjhui(Context context) {
        this(context, null);
    }

    public ExpandableTextViewXjhui(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextViewXjhui(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewXjhui);
        maxCollapsedLines = Math.max(1, a.getInt(R.styleable.ExpandableTextViewXjhui_etv_maxCollapsedLines, 1));
        a.recycle();
        setOrientation(VERTICAL);
        arrow = new ArrowDrawable(COLOR_TEXT, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureChildren();
    }

    /**
     * Finds the text and the button among the children, creating what is missing.
     */
    private void ensureChildren() {
        if (textView != null && toggleView != null) {
            return;
        }
        View text = findViewById(R.id.expandable_text);
        View toggle = findViewById(R.id.expand_collapse);
        if (text == null && toggle == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.widget_expandable_text, this, true);
            text = findViewById(R.id.expandable_text);
            toggle = findViewById(R.id.expand_collapse);
        }
        if (text instanceof TextView) {
            textView = (TextView) text;
        } else {
            textView = new TextView(getContext());
            textView.setId(R.id.expandable_text);
            textView.setTextColor(COLOR_TEXT);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(textView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (toggle == null) {
            ImageButton button = new ImageButton(getContext());
            button.setId(R.id.expand_collapse);
            button.setBackgroundColor(0);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getResources().getDisplayMetrics());
            LayoutParams lp = new LayoutParams(size, size);
            lp.gravity = Gravity.END;
            addView(button, lp);
            toggle = button;
        }
        toggleView = toggle;
        if (toggleView instanceof ImageView && ((ImageView) toggleView).getDrawable() == null) {
            ((ImageView) toggleView).setImageDrawable(arrow);
        }
        toggleView.setOnClickListener(this);
        updateToggle();
    }

    /**
     * 设置文字，并回到收起状态。
     */
    public void setText(CharSequence text) {
        ensureChildren();
        collapsed = true;
        relayout = true;
        textView.setText(text);
        updateToggle();
        requestLayout();
    }

    public CharSequence getText() {
        return textView == null ? "" : textView.getText();
    }

    @Override
    public void onClick(View v) {
        if (toggleView == null || toggleView.getVisibility() != VISIBLE) {
            return;
        }
        collapsed = !collapsed;
        relayout = true;
        updateToggle();
        requestLayout();
    }

    private void updateToggle() {
        arrow.setPointingUp(!collapsed);
        if (toggleView != null) {
            toggleView.setContentDescription(collapsed ? "展开" : "收起");
            // A button with its own image (e.g. a down arrow from the layout) is turned over
            // while expanded.
            boolean ownImage = toggleView instanceof ImageView
                    && ((ImageView) toggleView).getDrawable() != arrow;
            if (ownImage) {
                toggleView.setRotation(collapsed ? 0 : 180);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width != measuredForWidth) {
            relayout = true;
        }
        if (textView == null || !relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        measuredForWidth = width;

        // Measure the full text first to learn how many lines it needs.
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= maxCollapsedLines) {
            return;
        }

        if (collapsed) {
            textView.setMaxLines(maxCollapsedLines);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setEllipsize(null);
        }
        toggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 展开按钮的箭头：朝下表示可展开，朝上表示可收起。
     */
    private static class ArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;
        private boolean pointingUp;

        ArrowDrawable(int color, int size) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        void setPointingUp(boolean pointingUp) {
            this.pointingUp = pointingUp;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float side = Math.min(w, h);
            if (side <= 0) {
                return;
            }
            paint.setStrokeWidth(side / 12f);
            float cx = getBounds().left + w / 2f;
            float cy = getBounds().top + h / 2f;
            float half = side / 5f;
            float dy = pointingUp ? -half / 2f : half / 2f;
            path.reset();
            path.moveTo(cx - half, cy - dy);
            path.lineTo(cx, cy + dy);
            path.lineTo(cx + half, cy - dy);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
