/*
 * Makes every scroll started through either startScroll overload take scrollDuration milliseconds.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    /**
     * 滚动时长 1000ms，忽略调用方传入的时长
     */
    public int scrollDuration = 1000;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Delegates to the five-argument overload, which substitutes scrollDuration again.
        startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
