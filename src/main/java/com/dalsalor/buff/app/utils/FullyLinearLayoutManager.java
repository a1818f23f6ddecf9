/*
 * Measures the RecyclerView from all of its items. onMeasure fetches each position from the
 * recycler, measures it with no limit along the scroll axis, and adds up the sizes and the
 * padding. It then fits the total to the parent's spec. Auto-measure is turned off so that
 * RecyclerView uses this onMeasure.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把全部条目都量进去的竖向 LinearLayoutManager：RecyclerView 的高度是所有条目高度之和，
 * 用于嵌在 ScrollView 里、自己不滚动的列表。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch objects reused for each item: measuredDimension receives the item's width and
     * height, and decorInsets receives its decoration offsets.
     */
    private final int[] measuredDimension = new int[2];
    private final Rect decorInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView hand measuring to onMeasure below instead of running
        // its own auto-measure pass.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < state.getItemCount(); i++) {
            if (getOrientation() == HORIZONTAL) {
                measureScrapChild(recycler, i, unspecified, heightSpec, measuredDimension);
                width += measuredDimension[0];
                height = Math.max(height, measuredDimension[1]);
            } else {
                // Each item is limited by the parent's width spec but not in height, so it takes
                // its natural height; the list's width is the widest item and its height is the
                // sum.
                measureScrapChild(recycler, i, widthSpec, unspecified, measuredDimension);
                width = Math.max(width, measuredDimension[0]);
                height += measuredDimension[1];
            }
        }
        // For example, items 40 px and 60 px tall with 8 px top and bottom padding give a height
        // of 116.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        // EXACTLY uses the parent's size, AT_MOST caps the total at it, and UNSPECIFIED keeps the
        // total; 116 under AT_MOST 100 gives 100.
        width = resolve(width, widthMode, widthSize);
        height = resolve(height, heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    private static int resolve(int wanted, int mode, int size) {
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            return Math.min(wanted, size);
        }
        return wanted;
    }

    /**
     * 取出第 position 个条目量一下（含外边距和分割线），量完放回回收池
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] out) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            out[0] = 0;
            out[1] = 0;
            return;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
        calculateItemDecorationsForChild(view, decorInsets);
        // Padding, margins and decoration are taken off the available space before the child's
        // spec is built.
        int horizontal = getPaddingLeft() + getPaddingRight() + p.leftMargin + p.rightMargin
                + decorInsets.left + decorInsets.right;
        int vertical = getPaddingTop() + getPaddingBottom() + p.topMargin + p.bottomMargin
                + decorInsets.top + decorInsets.bottom;
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontal, p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, vertical, p.height);
        view.measure(childWidthSpec, childHeightSpec);
        // The reported size adds the margins and decorations back but not the padding, which
        // onMeasure adds once for the whole list.
        out[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin + decorInsets.left + decorInsets.right;
        out[1] = view.getMeasuredHeight() + p.topMargin + p.bottomMargin + decorInsets.top + decorInsets.bottom;
        // The measured view goes back to the recycler so the real layout can reuse it.
        recycler.recycleView(view);
    }
}
