/*
 * Declares injection for HomeYYFragmentFragment and a chained Builder whose module method takes a
 * ClassifyXjhuiListFragmentContract.View, alongside the app component, before the component is
 * built.
 */
package com.dalsalor.buff.di;

import com.dalsalor.buff.mvp.contract.ClassifyXjhuiListFragmentContract;
import com.dalsalor.buff.mvp.ui.fragment.HomeYYFragmentFragment;

public interface HomeYYFragmentComponent {
    void inject(HomeYYFragmentFragment homeyyfragmentfragment);

    interface Builder {
        Builder module(ClassifyXjhuiListFragmentContract.View view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        HomeYYFragmentComponent build();
    }
}
