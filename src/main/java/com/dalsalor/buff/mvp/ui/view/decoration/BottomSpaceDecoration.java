/*
 * Adds a fixed gap below every RecyclerView item by reporting only a bottom offset to the layout.
 */
package com.dalsalor.buff.mvp.ui.view.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 底部间距
 */
public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpace = 0;
    public BottomSpaceDecoration(int bottomSpace) {
        super();
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set() overwrites whatever the super call put in outRect, so left, top and right become 0
        // and bottom becomes the pixel value given to the constructor; with 24, each item gets 24
        // px of empty space beneath it.
        outRect.set(0, 0, 0, bottomSpace);
    }
}
