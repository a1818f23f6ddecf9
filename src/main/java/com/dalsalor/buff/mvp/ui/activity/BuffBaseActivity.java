package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * The app's activity base. It keeps the framework's lifecycle (inject, layout, bind, event bus,
 * start the work) and lets a screen name its layout through getLayoutId as well as through the
 * framework's initView.
 */
public abstract class BuffBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * The layout to show. A screen overrides either this or initView; 0 means no layout.
     */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return getLayoutId(savedInstanceState);
    }
}
