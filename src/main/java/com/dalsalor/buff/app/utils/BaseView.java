package com.dalsalor.buff.app.utils;

import android.view.View;

/**
 * 金额选择列表的回调：点中一个金额时调用。不关心选择的实现者沿用空的默认实现。
 */
public interface BaseView {

    /**
     * @param view     被点的条目
     * @param position 条目在列表中的位置
     */
    default void onPriceSelected(View view, int position) {
    }
}
