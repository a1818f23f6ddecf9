package com.dalsalor.buff.app.view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 游戏详情页的标签栏：design 库 TabLayout 加上详情页的样式，以及让选中指示条与标签标题同宽的排版。
 * <p>
 * {@link #setGameInfo()} applies the page's look: fixed, filling tabs, a short yellow indicator
 * under the tab content. Tabs there use custom views, which would make the indicator as wide as
 * the whole tab; {@link #onGlobalLayout(int)} narrows each custom view to its title, so the
 * indicator spans the title text only.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    private static final int COLOR_APP = 0xFFFFD43B;
    private static final int COLOR_TEXT = 0xFF141C20;
    private static final int COLOR_TEXT_GRAY = 0xFF8A8A8F;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 游戏详情页样式：标签等分，黄色指示条（3dp 高，与标签内容同宽），灰色未选中/黑色选中文字。
     */
    public void setGameInfo() {
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
        setTabIndicatorFullWidth(false);
        setSelectedTabIndicatorColor(COLOR_APP);
        setSelectedTabIndicatorHeight(dp(3));
        setTabTextColors(COLOR_TEXT_GRAY, COLOR_TEXT);
        setTabRippleColor(ColorStateList.valueOf(0));
    }

    /**
     * 布局完成后调用：把每个标签的自定义view收窄到其标题的宽度并居中，
     * 选中指示条（与标签内容同宽）因此与标题同宽。
     *
     * @param titleId 自定义view 中标题 TextView 的 id
     */
    public void onGlobalLayout(int titleId) {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null || tab.getCustomView() == null) {
                continue;
            }
            View customView = tab.getCustomView();
            View title = customView.findViewById(titleId);
            if (title == null || title.getWidth() <= 0) {
                continue;
            }
            ViewGroup.LayoutParams lp = customView.getLayoutParams();
            if (lp == null) {
                continue;
            }
            // The custom view keeps its own padding around the title.
            lp.width = title.getWidth() + customView.getPaddingLeft() + customView.getPaddingRight();
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            }
            customView.setLayoutParams(lp);
        }
        requestLayout();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
