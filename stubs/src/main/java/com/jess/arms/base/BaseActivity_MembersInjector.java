/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. Sets the presenter of an activity that a screen's component injects.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static <P extends IPresenter> void a(BaseActivity<P> instance, P presenter) {
        injectMPresenter(instance, presenter);
    }
}
