/*
 * Declares injection for HomeTestOpenFragmentFragment and a chained Builder whose module method
 * takes a ClassifyXjhuiListContract.View, alongside the app component, before the component is
 * built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListContract;
import com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment;

public interface HomeTestOpenFragmentComponent {
    void inject(HomeTestOpenFragmentFragment homeOpenServerFragment);

    interface Builder {
        Builder module(ClassifyXjhuiListContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeTestOpenFragmentComponent build();
    }
}
