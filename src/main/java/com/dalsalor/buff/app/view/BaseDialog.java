package com.dalsalor.buff.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 居中弹窗的基类：子类用 {@link #createRootView()} 提供内容，在 {@link #initView()} 里填数据、设点击。
 * <p>
 * The window has no title and a transparent background (the content draws its own), is 80% of
 * the screen width, wraps its height and dims what is behind it.
 */
public abstract class BaseDialog extends Dialog {

    private View rootView;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 创建弹窗的内容view，在 onCreate 时调用一次。
     */
    public abstract View createRootView();

    /**
     * 内容view 设置好之后调用，用 {@link #getRootView()} 查找子view。
     */
    public abstract void initView();

    /**
     * 弹窗的内容view；onCreate 之前为 null。
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = createRootView();
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        initView();
    }
}
