/*
 * Turns NestedScrollView scroll callbacks into position updates plus one start and one stop
 * signal. The scrolling flag and the posted stopCheck are the state shared between the scroll
 * callback and the timer that detects the stop.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可监听滚动的 NestedScrollView：每次滚动位置变化都告诉 {@link ScrollViewListener}，
 * 并在开始滚动和停止滚动（{@value #STOP_DELAY} ms 内没有新的滚动）时各通知一次。
 */
public class ObservableScrollView extends NestedScrollView {

    /** 多久没有滚动算作停止，毫秒 */
    private static final long STOP_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    private boolean scrolling;

    /**
     * Runs only when no scroll change has pushed it back within STOP_DELAY. It checks the listener
     * again because the listener may have been cleared while the callback was waiting.
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (scrollViewListener != null) {
                scrollViewListener.onScrollStop(true);
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // With no listener nothing is tracked, so scrolls made before a listener is set report no
        // start and no stop.
        if (scrollViewListener == null) {
            return;
        }
        scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        if (!scrolling) {
            scrolling = true;
            scrollViewListener.onScrollStop(false);
        }
        // Removing before posting keeps a single pending check, so a fling made of many changes
        // reports one stop after the last change.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending check means a view detached mid-scroll reports no stop. Clearing
        // the flag makes the first scroll after re-attach report a start again.
        removeCallbacks(stopCheck);
        scrolling = false;
        super.onDetachedFromWindow();
    }

    /**
     * 滚动监听。
     */
    public interface ScrollViewListener {

        /**
         * 滚动位置变化。
         *
         * @param v     发生滚动的 view
         * @param x     新的横向位置
         * @param y     新的纵向位置
         * @param old_x 原横向位置
         * @param old_y 原纵向位置
         */
        void onScrollChanged(NestedScrollView v, int x, int y, int old_x, int old_y);

        /**
         * @param isStop true 表示滚动停下，false 表示开始滚动
         */
        void onScrollStop(boolean isStop);
    }
}
