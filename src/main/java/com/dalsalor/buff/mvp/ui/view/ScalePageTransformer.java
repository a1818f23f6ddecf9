/*
 * Shrinks ViewPager pages as they move off center, more in width than in height.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 左右中间缩小
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {

    /**
     * Public and static, so changing it affects every instance. It applies only to pages outside
     * [-1, 1].
     */
    public static float minScale = 0.94f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {    //[-Infinity,-1) or (1,+Infinity]
            //This page is way off-screen.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        } else if (position <= 1) { // [-1,1]
            // Position -0.5 gives scaleX 0.9 and scaleY 0.95; position 1 gives 0.8 and 0.9, both
            // below minScale.
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            if (position < 0) {
                view.setScaleX((1 + 0.2f * (position)));
                view.setScaleY((1 + 0.1f * (position)));
            } else {
                view.setScaleX((1 - 0.2f * (position)));
                view.setScaleY((1 - 0.1f * (position)));
            }
        }

    }
}
