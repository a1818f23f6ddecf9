/*
 * Adds no drawing of its own; onDraw only delegates to View, so just the background is drawn.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class RebateLineView extends View {

    public RebateLineView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
