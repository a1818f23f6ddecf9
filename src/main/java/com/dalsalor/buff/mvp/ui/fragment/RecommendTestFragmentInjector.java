package com.dalsalor.buff.mvp.ui.fragment;

import com.dalsalor.buff.mvp.presenter.RecommendTestPresenter;

/**
 * Sets the presenter of a RecommendTestFragment that its component built.
 */
public final class RecommendTestFragmentInjector {

    private RecommendTestFragmentInjector() {
    }

    public static void inject(RecommendTestFragment instance, RecommendTestPresenter presenter) {
        com.jess.arms.base.c.a(instance, presenter);
    }
}
