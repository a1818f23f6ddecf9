/*
 * Reads a weight attribute from XML and, after the first layout, sets the view's height to its
 * laid-out width times that weight, then reports the new size through an optional callback. With
 * the attribute absent or zero, the view keeps its normal size.
 */
package com.dalsalor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dalsalor.common.R;

/**
 * 按宽度和权重自动调整高度
 */
public class AutoWeightImageView extends AppCompatImageView {

    private float mWeight;

    private OnHeightChange mOnHeightChange;

    /**
     * Must be set before the first layout pass to receive the single callback.
     */
    public void setOnHeightChange(OnHeightChange onHeightChange) {
        mOnHeightChange = onHeightChange;
    }

    public AutoWeightImageView(Context context) {
        this(context, null);
    }

    public AutoWeightImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoWeightImageView);
        mWeight = typedArray.getFloat(R.styleable.AutoWeightImageView_weight, 0);
        typedArray.recycle();
        init();
    }

    public void init() {
        if (mWeight == 0) {
            //没有权重值，不做处理
            return;
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the resize run once, since setLayoutParams
                // triggers another layout pass that would otherwise fire it again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int w = getWidth();
                // The cast truncates: width 300 with weight 0.75 gives 225, and weight 0.333 gives
                // 99.
                int h = (int) (w * mWeight);
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = h;
                setLayoutParams(layoutParams);
                if (mOnHeightChange != null) {
                    mOnHeightChange.onChange(w, h);
                }
            }
        });
    }

    public interface OnHeightChange {
        void onChange(int width, int height);
    }
}
