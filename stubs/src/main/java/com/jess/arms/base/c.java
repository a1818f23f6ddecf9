/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. Sets the presenter of a fragment that a screen's component injects.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class c {

    private c() {
    }

    public static <P extends IPresenter> void a(BaseFragment<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
