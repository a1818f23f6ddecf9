/*
 * Lays out children in rows that wrap at the available width, using the same fitting rule in both
 * passes so measure and layout break at the same children. onMeasure sizes the group from the
 * widest row and the sum of row heights. onLayout repeats the fitting line by line, places each
 * child and counts non-empty rows. It hands that count to reportLines, which posts it to the
 * listener only when it differs from the last reported value.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;

/**
 * 流式布局：子view（标签）从左到右依次排列，一行放不下时换到下一行。
 * <p>
 * Children sit {@code app:ol_horizontalSpacing} apart in a line (default 4dp) and lines sit
 * {@code app:ol_verticalSpacing} apart (default 4dp); child margins are honoured too. Each line
 * is as tall as its tallest child, and children are centred vertically in their line. When the
 * number of lines changes, {@link OnLineChange} is told after the layout pass.
 */
public class OrderLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;

    private OnLineChange onLineChange;
    /** Line count last reported to the listener, -1 when none was reported yet. */
    private int reportedLines = -1;

    public OrderLayout(Context context) {
        this(context, null);
    }

    public OrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both spacings default to 4dp converted to pixels, and an XML value overrides each one
        // separately.
        int defaultSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderLayout);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.OrderLayout_ol_horizontalSpacing, defaultSpacing);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.OrderLayout_ol_verticalSpacing, defaultSpacing);
        a.recycle();
    }

    /**
     * 设置行数变化监听；新的监听会在下一次布局后收到当前行数。
     */
    public void setOnLineChange(OnLineChange onLineChange) {
        this.onLineChange = onLineChange;
        // Resetting to -1 forces the next layout to report even if the line count is unchanged, so
        // a newly set listener always gets the current count.
        reportedLines = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Unbounded width keeps everything on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // lines stays 0 until the first visible child. lineWidth and lineHeight describe the open
        // line, while widest and totalHeight collect the lines already closed.
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int totalHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No space is marked as used, so each child is measured as if it had the whole content
            // area. From here on, widths and heights include margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The first visible child opens line one whatever its width, so a child wider than the
            // row still gets a line of its own.
            if (lines == 0) {
                lines = 1;
                lineWidth = childW;
                lineHeight = childH;
            } else if (lineWidth + horizontalSpacing + childW <= maxLineWidth) {
                lineWidth += horizontalSpacing + childW;
                lineHeight = Math.max(lineHeight, childH);
            } else {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight + verticalSpacing;
                lines++;
                lineWidth = childW;
                lineHeight = childH;
            }
        }
        // Closes the last open line. With no visible children both values stay 0, so the group
        // wants only its padding.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;

        int wantW = widest + getPaddingLeft() + getPaddingRight();
        int wantH = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is the rightmost content pixel relative to this view. Because x starts at the
        // left padding, this is the same limit onMeasure used.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lines = 0;
        int lineStart = 0;
        // Each outer pass consumes one line. lineStart always advances because the first visible
        // child of a line is always taken, and GONE children are absorbed into whichever line they
        // fall in.
        while (lineStart < getChildCount()) {
            // First pass over a line: which children fit, and how tall the line is.
            int lineEnd = lineStart;
            int x = left;
            int lineHeight = 0;
            boolean first = true;
            while (lineEnd < getChildCount()) {
                View child = getChildAt(lineEnd);
                if (child.getVisibility() == GONE) {
                    lineEnd++;
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int next = first ? x + childW : x + horizontalSpacing + childW;
                // A child that is not first on the line and would cross maxRight ends the line and
                // becomes the start of the next one.
                if (!first && next > maxRight) {
                    break;
                }
                x = next;
                first = false;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                lineEnd++;
            }

            // Second pass: place them, centred in the line's height.
            x = left;
            first = true;
            for (int i = lineStart; i < lineEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                if (!first) {
                    x += horizontalSpacing;
                }
                first = false;
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();
                int cl = x + lp.leftMargin;
                // Centres the child's margin box in the line. For example, a 20px child with no
                // margins in a 30px line gets (30 - 20) / 2 = 5px above it.
                int ct = top + lp.topMargin + (lineHeight - lp.topMargin - lp.bottomMargin - ch) / 2;
                child.layout(cl, ct, cl + cw, ct + ch);
                x += cw + lp.leftMargin + lp.rightMargin;
            }

            // Only lines that placed a visible child are counted, so with no visible children the
            // reported count is 0.
            if (!first) {
                lines++;
            }
            top += lineHeight + verticalSpacing;
            lineStart = lineEnd;
        }
        reportLines(lines);
    }

    /**
     * Reported from the layout pass, where the final width is known, and only on a change.
     */
    private void reportLines(int lines) {
        if (onLineChange == null || lines == reportedLines) {
            return;
        }
        reportedLines = lines;
        // Posted, so the listener may change other views' layout params safely.
        post(() -> {
            // The listener is read again when the post runs, so clearing it first drops the
            // report. The count delivered is the one captured at layout time.
            if (onLineChange != null) {
                onLineChange.onLineChange(lines);
            }
        });
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied when present. Any other params become margin params with zero
        // margins, which checkLayoutParams requires so the casts in measure and layout hold.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * 行数变化回调。
     */
    public interface OnLineChange {
        /**
         * @param lineCount 当前行数，没有可见子view时为 0
         */
        void onLineChange(int lineCount);
    }
}
